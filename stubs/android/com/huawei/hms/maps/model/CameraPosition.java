/* Stand-in for CameraPosition of HMS Map Kit (com.huawei.hms:maps), a device service whose SDK the Maven
 * registry does not serve: where the camera looks and how far it is zoomed in. */
package com.huawei.hms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}

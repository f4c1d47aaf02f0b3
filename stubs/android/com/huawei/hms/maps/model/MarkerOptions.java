/* Stand-in for MarkerOptions of HMS Map Kit (com.huawei.hms:maps), a device service whose SDK the Maven
 * registry does not serve: what HuaweiMap.addMarker places. */
package com.huawei.hms.maps.model;

public final class MarkerOptions {
    LatLng position = new LatLng(0, 0);
    String title;
    String snippet;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}

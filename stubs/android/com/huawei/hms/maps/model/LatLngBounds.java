/* Stand-in for LatLngBounds of HMS Map Kit (com.huawei.hms:maps), a device service whose SDK the Maven registry
 * does not serve: the box between a south-west and a north-east corner. */
package com.huawei.hms.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        if (southwest.latitude > northeast.latitude)
            throw new IllegalArgumentException("southern latitude exceeds northern latitude (" + southwest.latitude + " > " + northeast.latitude + ")");
        this.southwest = southwest;
        this.northeast = northeast;
    }
}

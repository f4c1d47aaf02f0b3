/* Stand-in for OnMapReadyCallback of HMS Map Kit (com.huawei.hms:maps), a device service whose SDK the Maven
 * registry does not serve: SupportMapFragment.getMapAsync hands it the map. */
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}

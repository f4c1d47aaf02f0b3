/* Stand-in for CameraUpdateFactory of HMS Map Kit (com.huawei.hms:maps), a device service whose SDK the Maven
 * registry does not serve. Only what the app calls: newLatLngZoom. */
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(new CameraPosition(latLng, zoom));
    }
}

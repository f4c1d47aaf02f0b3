/* Stand-in for CameraUpdate of HMS Map Kit (com.huawei.hms:maps), a device service whose SDK the Maven registry
 * does not serve: where a camera move ends (made by CameraUpdateFactory). */
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}

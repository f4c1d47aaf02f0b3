/* Stand-in for BitmapDescriptor of HMS Map Kit (com.huawei.hms:maps), a device service whose SDK the Maven
 * registry does not serve: a marker's image, a bitmap or the default pin in a hue. */
package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;
    final float hue;

    BitmapDescriptor(Bitmap bitmap, float hue) {
        this.bitmap = bitmap;
        this.hue = hue;
    }
}

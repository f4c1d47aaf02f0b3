/* Stand-in for BitmapDescriptorFactory of HMS Map Kit (com.huawei.hms:maps), a device service whose SDK the
 * Maven registry does not serve: the default pin (red, or a hue in degrees) or a bitmap. */
package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {}

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(null, 0f);
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(null, ((hue % 360) + 360) % 360);
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image, 0f);
    }
}

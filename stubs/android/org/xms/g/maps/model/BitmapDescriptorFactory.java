/* Stand-in for BitmapDescriptorFactory of the XMS adapter (org.xms.g), glue code that Huawei's HMS Convertor
 * generates into an app and that no registry serves: passes on to the HMS Map Kit stand-in. Only what the
 * app calls: defaultMarker() and fromBitmap(bitmap). */
package org.xms.g.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {}

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(com.huawei.hms.maps.model.BitmapDescriptorFactory.defaultMarker());
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(com.huawei.hms.maps.model.BitmapDescriptorFactory.fromBitmap(image));
    }
}

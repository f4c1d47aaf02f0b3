/* Stand-in for BitmapDescriptor of the XMS adapter (org.xms.g), glue code that Huawei's HMS Convertor generates
 * into an app and that no registry serves: wraps the HMS Map Kit stand-in's descriptor. */
package org.xms.g.maps.model;

public final class BitmapDescriptor {
    private final com.huawei.hms.maps.model.BitmapDescriptor hInstance;

    BitmapDescriptor(com.huawei.hms.maps.model.BitmapDescriptor hInstance) {
        this.hInstance = hInstance;
    }

    public com.huawei.hms.maps.model.BitmapDescriptor getHInstance() {
        return hInstance;
    }
}

/* Stand-in for UiSettings of HMS Map Kit (com.huawei.hms:maps), a device service whose SDK the Maven registry
 * does not serve: whether the map shows its my-location button. */
package com.huawei.hms.maps;

public final class UiSettings {
    private boolean myLocationButtonEnabled;

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}

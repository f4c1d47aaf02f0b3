/*
 * Stand-in for ScanUtil of HMS Scan Kit (com.huawei.hms:scanplus): a device service whose SDK the Maven
 * registry does not serve. startScan(activity, requestCode, options) starts ScanKitActivity for a result;
 * it asks the camera for a scan and returns what the camera gives back as an HmsScan under RESULT.
 * ScanKitActivity has to be declared in the app's manifest, as Scan Kit's own manifest would add it.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public final class ScanUtil {
    public static final String RESULT = "SCAN_RESULT";
    private static final int SUCCESS = 0;
    private static final int ERROR_NO_SCANNER = 1;

    private ScanUtil() {}

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        Intent intent = new Intent(activity, ScanKitActivity.class);
        try {
            activity.startActivityForResult(intent, requestCode);
            return SUCCESS;
        } catch (ActivityNotFoundException e) {
            return ERROR_NO_SCANNER;
        }
    }
}

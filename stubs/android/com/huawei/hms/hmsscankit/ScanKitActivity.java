/*
 * Part of the stand-in for HMS Scan Kit (com.huawei.hms:scanplus), a device service whose SDK the Maven
 * registry does not serve. A screen without a view: it sends the camera's barcode-scan intent
 * (com.google.zxing.client.android.SCAN) and returns the text the camera app gives back as an HmsScan
 * under ScanUtil.RESULT (RESULT_CANCELED when the scan is cancelled or no camera app answers).
 * Manifest: <activity android:name="com.huawei.hms.hmsscankit.ScanKitActivity" android:exported="false" />
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import com.huawei.hms.ml.scan.HmsScan;

public class ScanKitActivity extends Activity {
    private static final String CAMERA_SCAN = "com.google.zxing.client.android.SCAN";
    private static final int REQUEST_SCAN = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        try {
            startActivityForResult(new Intent(CAMERA_SCAN), REQUEST_SCAN);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String text = data == null ? null : data.getStringExtra("SCAN_RESULT");
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && text != null) {
            HmsScan scan = new HmsScan(text);
            setResult(RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, scan));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}

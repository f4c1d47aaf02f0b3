package com.app.medexaapp.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions

/**
 * The HMS scan screen HomeFragment starts for request 100: it runs the Scan Kit scanner and hands
 * the scanner's result (the HmsScan under ScanUtil.RESULT) back unchanged.
 */
class DefinedActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            ScanUtil.startScan(
                this,
                REQUEST_CODE_SCAN,
                HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).create()
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setResult(resultCode, data)
        finish()
    }

    companion object {
        private const val REQUEST_CODE_SCAN = 100
    }
}

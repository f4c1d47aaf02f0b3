/* Stand-in for HmsScanAnalyzerOptions of HMS Scan Kit (com.huawei.hms:scanplus): a device service whose SDK
 * the Maven registry does not serve. Which code types a scan looks for; Creator builds it. The camera scan
 * of this stand-in reads every type, so the choice is only kept. */
package com.huawei.hms.ml.scan;

public final class HmsScanAnalyzerOptions {
    final int scanTypes;

    private HmsScanAnalyzerOptions(int scanTypes) {
        this.scanTypes = scanTypes;
    }

    public static final class Creator {
        private int scanTypes = HmsScan.ALL_SCAN_TYPE;

        public Creator setHmsScanTypes(int type) {
            scanTypes = type;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(scanTypes);
        }
    }
}

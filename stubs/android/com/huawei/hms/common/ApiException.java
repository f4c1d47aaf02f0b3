/* Stand-in for ApiException of Huawei Mobile Services (com.huawei.hms:base): a device service whose SDK the
 * Maven registry does not serve. What the HMS stand-ins throw, with a status code. */
package com.huawei.hms.common;

public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}

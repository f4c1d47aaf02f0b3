/* Stand-in for ApiException of the XMS adapter (org.xms.g), glue code that Huawei's HMS Convertor generates
 * into an app and that no registry serves: the adapter's exception for a failed Google/Huawei API call. */
package org.xms.g.common.api;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}

/*
 * Stand-in for HmsInstanceId of HMS Push Kit (com.huawei.hms:push): a device service whose SDK the Maven
 * registry does not serve. getToken(appId, scope) gives a push token for this install: the same one every
 * time for the same app id and scope, derived from an id made once and kept in SharedPreferences.
 */
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;
import com.huawei.hms.common.ApiException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public final class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) throws ApiException {
        if (appId == null || appId.isEmpty() || scope == null || scope.isEmpty())
            throw new ApiException(1, "app id and scope are required");
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((installId() + "|" + appId + "|" + scope).getBytes(StandardCharsets.UTF_8));
            StringBuilder token = new StringBuilder();
            for (byte b : digest) token.append(String.format("%02x", b));
            return token.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new ApiException(2, e.toString());
        }
    }

    private synchronized String installId() {
        SharedPreferences prefs = context.getSharedPreferences("hms_instance_id", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).commit();
        }
        return id;
    }
}

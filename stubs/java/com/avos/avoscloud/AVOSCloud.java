package com.avos.avoscloud;

import android.content.Context;

/**
 * Stand-in for the cloud SDK's set-up, which can't be had here: it keeps what it is given and
 * talks to no service.
 */
public class AVOSCloud {
    public static Context applicationContext;
    public static String appId;
    public static String appKey;
    public static boolean debugLogEnabled;

    public static void initialize(Context context, String applicationId, String clientKey) {
        applicationContext = context;
        appId = applicationId;
        appKey = clientKey;
    }

    public static void setDebugLogEnabled(boolean enabled) {
        debugLogEnabled = enabled;
    }
}

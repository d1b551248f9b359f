package cn.bmob.v3;

import android.content.Context;

/**
 * Stand-in for the second cloud SDK's set-up, which can't be had here: it keeps what it is given
 * and talks to no service.
 */
public class Bmob {
    public static Context applicationContext;
    public static String applicationId;

    public static void initialize(Context context, String appId) {
        applicationContext = context;
        applicationId = appId;
    }
}

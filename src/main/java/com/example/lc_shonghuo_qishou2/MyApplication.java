/*
 * Sets up process-wide state when the app process starts: a static self reference, the application
 * context, a preferences wrapper, screen adaptation and two cloud SDKs. Other classes read these
 * statics, so they hold nothing until onCreate has run.
 */
package com.example.lc_shonghuo_qishou2;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;

import cn.bmob.v3.Bmob;

import com.avos.avoscloud.AVOSCloud;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.SharedPreferences;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class MyApplication extends Application {

    public static SharedPreferences mSharedPreferences;
    public static MyApplication INSTANCE;
    public static Context mContext ;

    public static long responseTime = SystemClock.elapsedRealtime();
    public static long responseCurrentTime = SystemClock.elapsedRealtime();

    public static int workData = 0;
    public static String appInfoData = "";

    /**
     * Assigned in onCreate, so getInstance returns null before that.
     */
    private static MyApplication application;
    public static MyApplication getInstance() {
        return application;
    }

    /**
     * Adds the time elapsed since responseCurrentTime to responseTime, e.g. 1000 plus 250 ms
     * elapsed gives 1250. Both fields start from the same reading, so until something changes them
     * the result equals the current elapsedRealtime.
     */
    public static long currentServerTimeMillis() {
        return responseTime + (SystemClock.elapsedRealtime() - responseCurrentTime);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        mContext = getApplicationContext();
        mSharedPreferences = new SharedPreferences(mContext);

        ScreenAdapterTools.init(this);
        AVOSCloud.initialize(this,"YOUR_AVOS_APP_ID", "YOUR_AVOS_APP_KEY");
        AVOSCloud.setDebugLogEnabled(true);

        Bmob.initialize(this, "YOUR_BMOB_APP_ID");
    }
}

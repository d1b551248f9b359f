package com.example.lc_shonghuo_qishou2.utils;

/**
 * The app's log: one tag for all its messages.
 */
public class Log {
    private static final String TAG = "lc_shonghuo_qishou2";

    public static void e(String msg) {
        android.util.Log.e(TAG, msg);
    }
}

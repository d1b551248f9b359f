/*
 * Wraps the private preferences file "user", with one string key for each user attribute. Every
 * save goes through save, which writes with apply, and every read goes through read, which falls
 * back to the empty string.
 */
package com.example.lc_shonghuo_qishou2.utils.mianUtils.urils;

import android.content.Context;

/**
 * The logged-in user, kept in the app's preferences: name, sex, phone, id, token and the MD5 of the
 * login password.
 */
public class SharedPreferences {
    private static final String USER_NAME = "userName";
    private static final String USER_SEX = "userSex";
    private static final String PHONE = "phone";
    private static final String USER_ID = "userId";
    private static final String TOKEN = "token";
    private static final String LOGIN_PWD = "loginPwd";

    private final android.content.SharedPreferences preferences;

    public SharedPreferences(Context context) {
        preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    private void save(String key, String value) {
        // apply returns before the write reaches disk, but reads through the same preferences see
        // the new value at once.
        preferences.edit().putString(key, value).apply();
    }

    private String read(String key) {
        // A key that was never saved comes back as the empty string, so it cannot be told apart
        // from a key saved as empty.
        return preferences.getString(key, "");
    }

    public void saveUserName(String userName) {
        save(USER_NAME, userName);
    }

    public String readUserName() {
        return read(USER_NAME);
    }

    public void saveUserSex(String sex) {
        save(USER_SEX, sex);
    }

    public String readUserSex() {
        return read(USER_SEX);
    }

    public void savePhone(String phone) {
        save(PHONE, phone);
    }

    public String readPhone() {
        return read(PHONE);
    }

    public void saveUserID(String userId) {
        save(USER_ID, userId);
    }

    public void saveToken(String token) {
        save(TOKEN, token);
    }

    public String readToken() {
        return read(TOKEN);
    }

    public void saveLoginPwd(String loginPwd) {
        save(LOGIN_PWD, loginPwd);
    }

    public String readLoginPwd() {
        return read(LOGIN_PWD);
    }
}

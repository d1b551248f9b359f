/*
 * Covers the login screen. A good login saves the user and moves on to MainActivity_g_1, while
 * empty fields and a wrong password are refused with a toast. With the backend stopped, both the
 * login and the home list fail without closing their screen.
 */
package com.example.lc_shonghuo_qishou2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lc_shonghuo_qishou2.ui.LoginActivity;
import com.example.lc_shonghuo_qishou2.utils.MD5;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

    @Test
    public void logsInSavesTheUserAndOpensHome() {
        // The saved password is compared with its MD5 form, not with the plain text, and the saved
        // token must not be empty.
        LoginActivity login = login(PHONE, PASSWORD);
        await(login::isFinishing);
        assertEquals(MainActivity_g_1.class.getName(), next(login).getComponent().getClassName());
        assertEquals("张三", MyApplication.mSharedPreferences.readUserName());
        assertEquals(PHONE, MyApplication.mSharedPreferences.readPhone());
        assertEquals(MD5.MD5(PASSWORD), MyApplication.mSharedPreferences.readLoginPwd());
        assertFalse(MyApplication.mSharedPreferences.readToken().isEmpty());
    }

    @Test
    public void refusesEmptyFieldsAndAWrongPassword() {
        // Empty fields give their toast at once, so it is read directly. The wrong password's
        // toast comes only after the server answers, so it is awaited.
        LoginActivity login = login("", PASSWORD);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        login = login(PHONE, "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        login = login(PHONE, "654321");
        awaitToast("手机号或密码错误");
        assertFalse(login.isFinishing());
        assertNull(next(login));
    }

    @Test
    public void withTheServerDownTheScreensStayUsable() {
        stopBackend();
        LoginActivity login = login(PHONE, PASSWORD);
        awaitToast("连接服务器失败");
        assertFalse(login.isFinishing());
        MainActivity_g_1 home = start(MainActivity_g_1.class);
        // Waits for the loading dialog to close, so a count of zero means the failed load has
        // ended and not that it has yet to begin.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.dataList)).getAdapter().getItemCount());
        assertFalse(home.isFinishing());
    }
}

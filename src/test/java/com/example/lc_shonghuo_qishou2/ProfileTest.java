/*
 * Edits each profile field through UserActivity's dialogs and checks both the screen and the saved
 * preferences. It then checks that the new phone and password are what the next login accepts, and
 * that logging out clears the saved user. A second test shows that edits the server refuses leave
 * both the saved and the shown values unchanged.
 */
package com.example.lc_shonghuo_qishou2;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;

import com.example.lc_shonghuo_qishou2.ui.LoginActivity;
import com.example.lc_shonghuo_qishou2.ui.UserActivity;
import com.example.lc_shonghuo_qishou2.utils.MD5;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile: the saved user, each edit through the server, and logging out. */
public class ProfileTest extends AppTest {

    /**
     * Clicks a row, fills the first EditText of the latest dialog and presses its 确定 button. It
     * must run right after the click, because the dialog it fills is simply the latest one shown.
     */
    static void edit(UserActivity profile, int row, String value) {
        click(profile, row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) DrawerScreensTest.find(dialog, EditText.class, null)).setText(value);
        click(DrawerScreensTest.find(dialog, android.widget.TextView.class, "确定"));
    }

    @Test
    public void editsEachFieldThenLogsInAgainAndOut() {
        loginAs(PHONE);
        UserActivity profile = start(UserActivity.class);
        assertEquals("张三", text(profile, R.id.geren_nc));
        assertEquals("男", text(profile, R.id.geren_xb));
        assertEquals(PHONE, text(profile, R.id.geren_sjh));

        edit(profile, R.id.geren_nc_ll, "张小三");
        await(() -> text(profile, R.id.geren_nc).equals("张小三"));
        edit(profile, R.id.geren_xb_ll, "女");
        await(() -> text(profile, R.id.geren_xb).equals("女"));
        edit(profile, R.id.geren_sjh_ll, "13811112222");
        await(() -> text(profile, R.id.geren_sjh).equals("13811112222"));
        // The password edit shows nothing on screen, so the test waits for the saved MD5 to
        // change.
        edit(profile, R.id.geren_xgmm_ll, "abcdef");
        await(() -> MyApplication.mSharedPreferences.readLoginPwd().equals(MD5.MD5("abcdef")));

        // After the phone change, the old password is refused for the new number and the new
        // password is accepted. The saved name and sex then hold the edited values.
        login("13811112222", PASSWORD);
        awaitToast("手机号或密码错误");
        LoginActivity login = login("13811112222", "abcdef");
        await(login::isFinishing);
        assertEquals("张小三", MyApplication.mSharedPreferences.readUserName());
        assertEquals("女", MyApplication.mSharedPreferences.readUserSex());

        // Logging out opens LoginActivity and empties the saved name and token.
        click(profile, R.id.geren_tuichu);
        assertEquals(LoginActivity.class.getName(), next(profile).getComponent().getClassName());
        assertEquals("", MyApplication.mSharedPreferences.readUserName());
        assertEquals("", MyApplication.mSharedPreferences.readToken());
    }

    @Test
    public void editsTheServerRefusesAreNotSaved() {
        loginAs(PHONE);
        // With a saved password that does not match, the password change is refused and the saved
        // value stays as it was.
        MyApplication.mSharedPreferences.saveLoginPwd(MD5.MD5("wrong"));
        UserActivity profile = start(UserActivity.class);
        edit(profile, R.id.geren_xgmm_ll, "abcdef");
        awaitToast("数据出错");
        assertEquals(MD5.MD5("wrong"), MyApplication.mSharedPreferences.readLoginPwd());
        // Logging in again gives a working token and password for the second half of the test.
        LoginActivity login = login(PHONE, PASSWORD);
        await(login::isFinishing);

        // Clears toasts so that awaitToast cannot match the earlier 数据出错 toast.
        ShadowToast.reset();
        // An unknown token makes the nickname edit fail as well, so neither the saved name nor the
        // shown name changes.
        MyApplication.mSharedPreferences.saveToken("expired");
        edit(profile, R.id.geren_nc_ll, "张小三");
        awaitToast("数据出错");
        assertEquals("张三", MyApplication.mSharedPreferences.readUserName());
        assertEquals("张三", text(profile, R.id.geren_nc));
    }
}

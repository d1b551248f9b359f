/*
 * Opens RegisterActivity from the login screen's register link and submits four forms, each paired
 * with the toast expected after submitting.
 */
package com.example.lc_shonghuo_qishou2;

import static org.junit.Assert.assertEquals;

import com.example.lc_shonghuo_qishou2.ui.LoginActivity;
import com.example.lc_shonghuo_qishou2.ui.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RegisterTest extends AppTest {

    @Test
    public void opensFromLoginAndChecksTheForm() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.login_register);
        // The register screen is started with the intent that the click produced.
        RegisterActivity register = start(RegisterActivity.class, next(login));
        // Each row holds the three fields and the expected toast. A 3-character first field, a
        // 5-digit password and unequal passwords are each refused with their own text, and a valid
        // form shows 提交.
        String[][] cases = {
                {"abc", "123456", "123456", "密码不能小于4位"},
                {"abcd", "12345", "12345", "密码不能小于6位"},
                {"abcd", "123456", "654321", "两次密码不同,请确认后提交"},
                {"abcd", "123456", "123456", "提交"},
        };
        for (String[] form : cases) {
            type(register, R.id.register_name, form[0]);
            type(register, R.id.register_pass, form[1]);
            type(register, R.id.register_pass_qr, form[2]);
            click(register, R.id.register_rj);
            assertEquals(form[3], ShadowToast.getTextOfLatestToast());
        }
    }
}

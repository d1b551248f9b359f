/*
 * onCreate binds the views and titles the top bar. The @OnClick handler, wired through
 * LoginActivity_ViewBinding, either opens RegisterActivity or runs login. login checks that both
 * fields are filled, hashes the password and posts /user/login. On code 200 it saves the returned
 * user and token in MyApplication.mSharedPreferences, then opens MainActivity_g_1 and finishes.
 * RequestManager sends the saved token with every later request.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lc_shonghuo_qishou2.MainActivity_g_1;
import com.example.lc_shonghuo_qishou2.MyApplication;
import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.http.ApiResponse;
import com.example.lc_shonghuo_qishou2.http.AppCallBack;
import com.example.lc_shonghuo_qishou2.http.RequestManager;
import com.example.lc_shonghuo_qishou2.utils.MD5;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.MajorActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.HashMap;
import java.util.Map;

/**
 * Launcher screen: logs the rider in with phone and password, saves the user and opens the home
 * screen.
 */
public class LoginActivity extends MajorActivity {

    @BindView(R.id.topbar_page)
    QMUITopBar topbarPage;
    @BindView(R.id.LL_title_page)
    LinearLayout LLTitlePage;
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_pass)
    EditText loginPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The bind comes before topbarPage is used, since it fills that field.
        ButterKnife.bind(this);
        topbarPage.setBackgroundColor(getResources().getColor(R.color.white));
        topbarPage.setTitle("登录");
    }

    @OnClick({R.id.login_button, R.id.login_register})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick reach here; any other view does nothing.
        switch (view.getId()) {
            case R.id.login_button:
                login();
                break;
            case R.id.login_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
        }
    }

    /**
     * Sends the password as its MD5, which is also what is saved: the profile screen later sends
     * the saved one as the old password.
     */
    private void login() {
        // The phone is trimmed and the password is not, so spaces count as part of the password.
        String phone = loginPhone.getText().toString().trim();
        String password = loginPass.getText().toString();
        // An empty field shows a toast, and no request is sent.
        if (phone.isEmpty()) {
            showToast("手机号不能为空");
            return;
        }
        if (password.isEmpty()) {
            showToast("密码不能为空");
            return;
        }
        String md5 = MD5.MD5(password);
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", md5);
        showProgressDialog(this);
        RequestManager.getInstance(this).executeRequest("/user/login", params, new AppCallBack<ApiResponse<Map<String, Object>>>() {
            @Override
            public void next(ApiResponse<Map<String, Object>> response) {
                // A server-side refusal, such as a wrong password, shows the server's msg and
                // stays on this screen; complete still hides the dialog.
                if (!response.isSuccess()) {
                    showToast(response.getMsg());
                    return;
                }
                Map<String, Object> user = response.getData();
                // String.valueOf saves a missing key as the text null. Thanks to RequestManager's
                // Gson setting, a numeric id of 12 is saved as 12, not 12.0.
                MyApplication.mSharedPreferences.saveUserName(String.valueOf(user.get("nickname")));
                MyApplication.mSharedPreferences.saveUserSex(String.valueOf(user.get("sex")));
                MyApplication.mSharedPreferences.savePhone(String.valueOf(user.get("telephone")));
                MyApplication.mSharedPreferences.saveUserID(String.valueOf(user.get("id")));
                // The token is saved before the home screen starts, because requests read it when
                // they are queued.
                MyApplication.mSharedPreferences.saveToken(String.valueOf(user.get("token")));
                MyApplication.mSharedPreferences.saveLoginPwd(md5);
                // finish takes login off the back stack, so Back from the home screen doesn't
                // return here.
                startActivity(new Intent(LoginActivity.this, MainActivity_g_1.class));
                finish();
            }

            @Override
            public void error(Throwable e) {
                // Every network or parse failure gets this one message.
                hideProgressDialog();
                showToast("连接服务器失败");
            }

            @Override
            public void complete() {
                hideProgressDialog();
            }
        });
    }
}

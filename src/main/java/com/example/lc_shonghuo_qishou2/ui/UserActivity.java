/*
 * Shows the signed-in user's stored profile values and lets the user edit them through text
 * dialogs that post to the server. onResume fills three TextViews from
 * MyApplication.mSharedPreferences. Each row click in onViewClicked opens a dialog whose confirm
 * action sends a request through RequestManager. On a successful reply, the confirm action writes
 * the new value back to the same preferences and then refreshes the views from them. The
 * preferences are therefore the shared store that both display and edits go through, and the last
 * row blanks them and opens the login screen.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lc_shonghuo_qishou2.MyApplication;
import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.http.ApiResponse;
import com.example.lc_shonghuo_qishou2.http.AppCallBack;
import com.example.lc_shonghuo_qishou2.http.RequestManager;
import com.example.lc_shonghuo_qishou2.utils.Log;
import com.example.lc_shonghuo_qishou2.utils.MD5;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.MajorActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on MajorActivity for showToast and hideProgressDialog, which the request callbacks call.
 */
public class UserActivity extends MajorActivity {
    /**
     * All five view fields stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.LL_title_page)
    LinearLayout LLTitlePage;
    @BindView(R.id.topbar_page)
    QMUITopBar topbarPage;
    @BindView(R.id.geren_nc)
    TextView gerenNc;
    @BindView(R.id.geren_xb)
    TextView gerenXb;
    @BindView(R.id.geren_sjh)
    TextView gerenSjh;

    /**
     * The order is fixed: the layout must be set before bind can find the annotated views, and
     * bind must run before mainData touches topbarPage.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        ButterKnife.bind(this);
        // mainData runs once per creation; nothing repeats it on resume.
        mainData();
    }

    /**
     * Styles the top bar and adds a back button whose click finishes this activity, returning to
     * whatever screen started it.
     */
    public void mainData() {
        //设置顶部栏
        topbarPage.setBackgroundColor(getResources().getColor(R.color.white));
        topbarPage.setTitle("个人信息");
        topbarPage.addLeftImageButton(R.mipmap.fanhui, R.id.qmui_tab_segment_item_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Reading the values in onResume rather than onCreate means values saved elsewhere, by a
     * dialog here or by another screen, appear each time the activity comes back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        gerenNc.setText(MyApplication.mSharedPreferences.readUserName());
        gerenXb.setText(MyApplication.mSharedPreferences.readUserSex());
        gerenSjh.setText(MyApplication.mSharedPreferences.readPhone());
    }

    /**
     * Shared handler for all five rows: ButterKnife passes the clicked row, and the switch on its
     * id picks what to do, ignoring any other id.
     */
    @OnClick({R.id.geren_nc_ll, R.id.geren_sjh_ll, R.id.geren_xgmm_ll, R.id.geren_tuichu, R.id.geren_xb_ll})
    public void onViewClicked(View view) {

        // A fresh builder per click keeps an earlier dialog's title, placeholder and actions off
        // this one; the confirm listeners read its EditText later through this final reference.
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);

        switch (view.getId()) {
            case R.id.geren_nc_ll:
                builder.setTitle("修改昵称")
                        .setPlaceholder("请在此输入昵称")
                        .setInputType(InputType.TYPE_CLASS_TEXT)
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(final QMUIDialog dialog, int index) {

                                // getText returns the field's live contents, so each toString()
                                // below reads whatever the box holds at that moment, including
                                // when the reply arrives.
                                CharSequence textNc = builder.getEditText().getText();

                                // The update endpoint receives all three keys every time, with the
                                // unedited ones sent as empty strings; typing Tom sends
                                // nickname=Tom, sex="" and telephone="".
                                Map<String, String> param = new HashMap<>();
                                param.put("nickname", textNc.toString());
                                param.put("sex", "");
                                param.put("telephone", "");
                                // The reply comes back through the callback's next, error and
                                // complete methods; next logs the whole response with Log.e before
                                // checking isSuccess.
                                RequestManager.getInstance(UserActivity.this).executeRequest("/user/updateInfo", param, new AppCallBack<ApiResponse<List<Map<String, Object>>>>() {

                                    @Override
                                    public void next(ApiResponse<List<Map<String, Object>>> response) {
                                        Log.e(response.toString());

                                        // The local copy changes only after the server reports
                                        // success, so on a failed reply the refresh below shows
                                        // the old stored name again.
                                        if (response.isSuccess()) {
                                            showToast("修改成功");
                                            MyApplication.mSharedPreferences.saveUserName(textNc.toString());
                                        } else {
                                            showToast("数据出错");
                                        }
                                        gerenNc.setText(MyApplication.mSharedPreferences.readUserName());
                                        // Only this callback dismisses the dialog; if error() runs
                                        // instead, the dialog stays open with the typed text.
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void error(Throwable e) {
                                        // error and complete only hide MajorActivity's progress
                                        // dialog; neither shows a toast.
                                        hideProgressDialog();
                                    }

                                    @Override
                                    public void complete() {
                                        hideProgressDialog();
                                    }
                                });

                            }
                        })
                        .show();

                break;

            // Same flow as the nickname case, but the typed text goes in the sex key and is saved
            // with saveUserSex on success.
            case R.id.geren_xb_ll:
                builder.setTitle("修改性别")
                        .setPlaceholder("请在此输入性别")
                        .setInputType(InputType.TYPE_CLASS_TEXT)
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(final QMUIDialog dialog, int index) {

                                CharSequence textSex = builder.getEditText().getText();

                                Map<String, String> param = new HashMap<>();
                                param.put("sex", textSex.toString());
                                param.put("nickname", "");
                                param.put("telephone", "");
                                RequestManager.getInstance(UserActivity.this).executeRequest("/user/updateInfo", param, new AppCallBack<ApiResponse<List<Map<String, Object>>>>() {

                                    @Override
                                    public void next(ApiResponse<List<Map<String, Object>>> response) {
                                        Log.e(response.toString());

                                        if (response.isSuccess()) {
                                            showToast("修改成功");
                                            // The stored value is whatever text was typed; nothing
                                            // limits it to a fixed set.
                                            MyApplication.mSharedPreferences.saveUserSex(textSex.toString());
                                        } else {
                                            showToast("数据出错");
                                        }

                                        // All three views are refreshed here from the stored
                                        // values, not only the edited one.
                                        gerenNc.setText(MyApplication.mSharedPreferences.readUserName());
                                        gerenXb.setText(MyApplication.mSharedPreferences.readUserSex());
                                        gerenSjh.setText(MyApplication.mSharedPreferences.readPhone());

                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void error(Throwable e) {
                                        hideProgressDialog();
                                    }

                                    @Override
                                    public void complete() {
                                        hideProgressDialog();
                                    }
                                });

                            }
                        })
                        .show();
                break;

            // Same flow again, with the text sent as telephone and saved with savePhone; the input
            // type is plain text, so any characters are accepted.
            case R.id.geren_sjh_ll:
                builder.setTitle("修改手机号")
                        .setPlaceholder("请在此输入手机号")
                        .setInputType(InputType.TYPE_CLASS_TEXT)
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(final QMUIDialog dialog, int index) {

                                CharSequence textPhone = builder.getEditText().getText();

                                Map<String, String> param = new HashMap<>();
                                param.put("telephone", textPhone.toString());
                                param.put("nickname", "");
                                param.put("sex", "");
                                RequestManager.getInstance(UserActivity.this).executeRequest("/user/updateInfo", param, new AppCallBack<ApiResponse<List<Map<String, Object>>>>() {

                                    @Override
                                    public void next(ApiResponse<List<Map<String, Object>>> response) {
                                        Log.e(response.toString());

                                        if (response.isSuccess()) {
                                            showToast("修改成功");
                                            // savePhone stores the typed text as it is, with no
                                            // trimming or format check.
                                            MyApplication.mSharedPreferences.savePhone(textPhone.toString());
                                        } else {
                                            showToast("数据出错");
                                        }

                                        gerenNc.setText(MyApplication.mSharedPreferences.readUserName());
                                        gerenXb.setText(MyApplication.mSharedPreferences.readUserSex());
                                        gerenSjh.setText(MyApplication.mSharedPreferences.readPhone());
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void error(Throwable e) {
                                        hideProgressDialog();
                                    }

                                    @Override
                                    public void complete() {
                                        hideProgressDialog();
                                    }
                                });

                            }
                        })
                        .show();
                break;
            // Changes the password through a separate endpoint that takes the old and new values
            // instead of the three profile keys.
            case R.id.geren_xgmm_ll:

                builder.setTitle("修改修改密码")
                        .setPlaceholder("请在此输入修改密码")
                        .setInputType(InputType.TYPE_CLASS_TEXT)
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(final QMUIDialog dialog, int index) {

                                // The typed password is hashed with MD5.MD5 before it is sent, and
                                // the same hash is what gets stored on success.
                                String newPwd = MD5.MD5(builder.getEditText().getText().toString());

                                Map<String, String> param = new HashMap<>();
                                // oldPassword is sent exactly as stored, so after a successful
                                // change the next call sends the hash saved at that point.
                                param.put("oldPassword", MyApplication.mSharedPreferences.readLoginPwd());
                                param.put("newPassword", newPwd);
                                RequestManager.getInstance(UserActivity.this).executeRequest("/user/updatePassword", param, new AppCallBack<ApiResponse<List<Map<String, Object>>>>() {

                                    @Override
                                    public void next(ApiResponse<List<Map<String, Object>>> response) {
                                        Log.e(response.toString());

                                        if (response.isSuccess()) {
                                            showToast("修改成功");
                                            // saveLoginPwd runs only on success, so a rejected
                                            // change leaves the previous stored value to be sent
                                            // as oldPassword next time.
                                            MyApplication.mSharedPreferences.saveLoginPwd(newPwd);
                                        } else {
                                            showToast("数据出错");
                                        }

                                        // A password change does not alter the profile values, so
                                        // this refresh shows the same texts as before.
                                        gerenNc.setText(MyApplication.mSharedPreferences.readUserName());
                                        gerenXb.setText(MyApplication.mSharedPreferences.readUserSex());
                                        gerenSjh.setText(MyApplication.mSharedPreferences.readPhone());

                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void error(Throwable e) {
                                        // As in the other cases, a failed request leaves the
                                        // dialog open, so the user can confirm again or cancel.
                                        hideProgressDialog();
                                    }

                                    @Override
                                    public void complete() {
                                        hideProgressDialog();
                                    }
                                });

                            }
                        })
                        .show();
                break;
            // Signs out locally by writing empty strings over the name, id, phone, sex and token,
            // with no request to the server.
            case R.id.geren_tuichu:
                MyApplication.mSharedPreferences.saveUserName("");
                MyApplication.mSharedPreferences.saveUserID("");
                MyApplication.mSharedPreferences.savePhone("");
                MyApplication.mSharedPreferences.saveUserSex("");
                MyApplication.mSharedPreferences.saveToken("");
                // finish() is not called, so this screen stays on the back stack beneath
                // LoginActivity.
                startActivity(new Intent(this, LoginActivity.class));

                break;
        }
    }
}

/*
 * Shows a registration form with name, password and confirmation fields under a top bar whose left
 * button closes the screen. A click on register_rj checks the inputs in order, name length at
 * least 4, then password length at least 6, then that both passwords match, and stops with a toast
 * at the first check that fails.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.MajorActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class RegisterActivity extends MajorActivity {

    @BindView(R.id.topbar_page)
    QMUITopBar topbarPage;
    @BindView(R.id.LL_title_page)
    LinearLayout LLTitlePage;
    @BindView(R.id.register_name)
    EditText registerName;
    @BindView(R.id.register_pass)
    EditText registerPass;
    @BindView(R.id.register_pass_qr)
    EditText registerPassQr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        mainData();
    }

    public void mainData(){
        topbarPage.setBackgroundColor(getResources().getColor(R.color.white));
        topbarPage.setTitle("注册");
        View left = topbarPage.addLeftImageButton(R.mipmap.fanhui, R.id.qmui_tab_segment_item_id);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    @OnClick(R.id.register_rj)
    public void onViewClicked() {
        // getText().length() counts the Editable's characters directly, so a 3-character name
        // fails here and the password checks are skipped.
        if (registerName.getText().length() < 4){
            Toast.makeText(this, "密码不能小于4位", Toast.LENGTH_SHORT).show();
        }else if (registerPass.getText().length() < 6){
            Toast.makeText(this, "密码不能小于6位", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(this, registerPass.getText(), Toast.LENGTH_SHORT).show();
            Toast.makeText(this, registerPassQr.getText(), Toast.LENGTH_SHORT).show();
            // Both sides are turned into String before comparing, and spaces are not trimmed, so
            // "abc123" and "abc123 " count as different.
            if (!registerPass.getText().toString().equals(registerPassQr.getText().toString())){
                Toast.makeText(this, "两次密码不同,请确认后提交", Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(this, "提交", Toast.LENGTH_SHORT).show();
            }
        }
    }
}

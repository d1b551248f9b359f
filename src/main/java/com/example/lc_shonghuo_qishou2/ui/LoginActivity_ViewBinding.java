/*
 * A ButterKnife binding for LoginActivity. The constructor fills the four view fields by id and
 * gives login_button and login_register a debouncing listener that calls onViewClicked. unbind
 * nulls the fields, detaches both listeners and throws if it is called a second time.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lc_shonghuo_qishou2.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * These two views are kept only so unbind can remove their listeners; the activity has no
     * fields for them.
     */
    private View loginButtonView;
    private View loginRegisterView;

    /**
     * Searches the window's decor view, so it must run after setContentView, which LoginActivity
     * calls just before ButterKnife.bind.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        target.topbarPage = Utils.findRequiredViewAsType(source, R.id.topbar_page, "field 'topbarPage'", QMUITopBar.class);
        target.LLTitlePage = Utils.findRequiredViewAsType(source, R.id.LL_title_page, "field 'LLTitlePage'", LinearLayout.class);
        target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
        target.loginPass = Utils.findRequiredViewAsType(source, R.id.login_pass, "field 'loginPass'", EditText.class);
        View view;
        // The string is used in the exception message if login_button is missing from the layout.
        view = Utils.findRequiredView(source, R.id.login_button, "method 'onViewClicked'");
        loginButtonView = view;
        // Repeat taps that come before the first is handled are dropped, so a double tap starts
        // only one login request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_register, "method 'onViewClicked'");
        loginRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbarPage = null;
        target.LLTitlePage = null;
        target.loginPhone = null;
        target.loginPass = null;

        // Detaching the listeners stops the buttons from referring to the activity after unbind.
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        loginRegisterView.setOnClickListener(null);
        loginRegisterView = null;
    }
}

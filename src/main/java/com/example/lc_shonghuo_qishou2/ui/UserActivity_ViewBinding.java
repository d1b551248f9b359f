/*
 * Attaches UserActivity's top bar, title row and three TextViews to views found under a root. It
 * sends debounced clicks from five clickable rows to the activity's onViewClicked(View), which
 * tells them apart by id. The row views are kept in fields so that unbind() can detach their
 * listeners. unbind() then clears the activity's fields and may be called only once.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lc_shonghuo_qishou2.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class UserActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); null marks a binding already released.
     */
    private UserActivity target;

    /**
     * Held only so unbind() can reach these rows; the fields are private to this binding.
     */
    private View gerenNcLlView;
    private View gerenXbLlView;
    private View gerenSjhLlView;
    private View gerenXgmmLlView;
    private View gerenTuichuView;

    public UserActivity_ViewBinding(UserActivity target) {
        // A decor view root means the lookup covers the whole window, so setContentView must have
        // run first.
        this(target, target.getWindow().getDecorView());
    }

    public UserActivity_ViewBinding(final UserActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view cannot be cast, naming the field from the quoted
        // text.
        target.topbarPage = Utils.findRequiredViewAsType(source, R.id.topbar_page, "field 'topbarPage'", QMUITopBar.class);
        target.LLTitlePage = Utils.findRequiredViewAsType(source, R.id.LL_title_page, "field 'LLTitlePage'", LinearLayout.class);
        target.gerenNc = Utils.findRequiredViewAsType(source, R.id.geren_nc, "field 'gerenNc'", TextView.class);
        target.gerenXb = Utils.findRequiredViewAsType(source, R.id.geren_xb, "field 'gerenXb'", TextView.class);
        target.gerenSjh = Utils.findRequiredViewAsType(source, R.id.geren_sjh, "field 'gerenSjh'", TextView.class);
        // One local is reused for each row; every listener passes the clicked view v through, so
        // the switch in onViewClicked can read its id.
        View view;
        view = Utils.findRequiredView(source, R.id.geren_nc_ll, "method 'onViewClicked'");
        gerenNcLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.geren_xb_ll, "method 'onViewClicked'");
        gerenXbLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.geren_sjh_ll, "method 'onViewClicked'");
        gerenSjhLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.geren_xgmm_ll, "method 'onViewClicked'");
        gerenXgmmLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.geren_tuichu, "method 'onViewClicked'");
        gerenTuichuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        UserActivity target = this.target;
        // A second call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbarPage = null;
        target.LLTitlePage = null;
        target.gerenNc = null;
        target.gerenXb = null;
        target.gerenSjh = null;

        // Listeners are removed before the references are dropped, so the rows no longer call back
        // into the released activity.
        gerenNcLlView.setOnClickListener(null);
        gerenNcLlView = null;
        gerenXbLlView.setOnClickListener(null);
        gerenXbLlView = null;
        gerenSjhLlView.setOnClickListener(null);
        gerenSjhLlView = null;
        gerenXgmmLlView.setOnClickListener(null);
        gerenXgmmLlView = null;
        gerenTuichuView.setOnClickListener(null);
        gerenTuichuView = null;
    }
}

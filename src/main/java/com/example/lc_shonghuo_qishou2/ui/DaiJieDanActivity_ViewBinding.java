/*
 * The constructor looks up four views by id inside source and stores them in the activity's
 * package-visible fields. unbind clears those fields and the target reference. Because the
 * subclasses inherit the fields and the same layout, this one binding covers them too.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lc_shonghuo_qishou2.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the order list screens: DaiJieDanActivity and the screens that extend it.
 */
public class DaiJieDanActivity_ViewBinding implements Unbinder {
    private DaiJieDanActivity target;

    /**
     * Searches the activity's whole window, so it only works after setContentView has inflated the
     * layout.
     */
    public DaiJieDanActivity_ViewBinding(DaiJieDanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DaiJieDanActivity_ViewBinding(DaiJieDanActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type; the string names
        // the field in that message.
        target.topbarPage = Utils.findRequiredViewAsType(source, R.id.topbar_page, "field 'topbarPage'", QMUITopBar.class);
        target.LLTitlePage = Utils.findRequiredViewAsType(source, R.id.LL_title_page, "field 'LLTitlePage'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.myDataList = Utils.findRequiredViewAsType(source, R.id.dataList, "field 'myDataList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DaiJieDanActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbarPage = null;
        target.LLTitlePage = null;
        target.refreshLayout = null;
        target.myDataList = null;
    }
}

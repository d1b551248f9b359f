/*
 * Binds the top bar, title row and input box of an OpinionActivity into its fields and routes
 * clicks on the yijian_tj view to its no-argument onViewClicked. The lookups run in the
 * constructor, and unbind undoes them and may run only once.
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

public class OpinionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private OpinionActivity target;

  private View viewYijianTj;

  /**
   * Searches from the window's decor view, so it only finds the views once the activity has called
   * setContentView.
   */
  public OpinionActivity_ViewBinding(OpinionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpinionActivity_ViewBinding(final OpinionActivity target, View source) {
    this.target = target;

    View view;
    target.topbarPage = Utils.findRequiredViewAsType(source, R.id.topbar_page, "field 'topbarPage'", QMUITopBar.class);
    target.LLTitlePage = Utils.findRequiredViewAsType(source, R.id.LL_title_page, "field 'LLTitlePage'", LinearLayout.class);
    target.yijianData = Utils.findRequiredViewAsType(source, R.id.yijian_data, "field 'yijianData'", EditText.class);
    view = Utils.findRequiredView(source, R.id.yijian_tj, "method 'onViewClicked'");
    viewYijianTj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OpinionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarPage = null;
    target.LLTitlePage = null;
    target.yijianData = null;

    viewYijianTj.setOnClickListener(null);
    viewYijianTj = null;
  }
}

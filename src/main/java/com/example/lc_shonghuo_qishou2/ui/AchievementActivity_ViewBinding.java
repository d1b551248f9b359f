/*
 * Binds an AchievementActivity's views by id and sends taps on eight views to its onViewClicked.
 * The constructor fills ten target fields, attaches a debouncing listener to each clickable view
 * and keeps that view in a field. unbind nulls the target's fields and detaches the listeners. It
 * works only once, because it clears target first.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.codbking.view.ItemView;
import com.example.lc_shonghuo_qishou2.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class AchievementActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and a later unbind call uses that null to throw.
   */
  private AchievementActivity target;

  /**
   * Each clickable view is held here for unbind. The seven row views have no field on the target,
   * so this is their only reference.
   */
  private View aaTimeClickView;

  private View ljwcLlClickView;

  private View qjLlClickView;

  private View sjLlClickView;

  private View aslydLlClickView;

  private View cscsLlClickView;

  private View jdLlClickView;

  private View yqhyLlClickView;

  /**
   * Searches the window's decor view, so the target's layout must already be set.
   */
  public AchievementActivity_ViewBinding(AchievementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AchievementActivity_ViewBinding(final AchievementActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup fail, and the quoted text names
    // the field in the error.
    target.topbarPage = Utils.findRequiredViewAsType(source, R.id.topbar_page, "field 'topbarPage'", QMUITopBar.class);
    target.LLTitlePage = Utils.findRequiredViewAsType(source, R.id.LL_title_page, "field 'LLTitlePage'", LinearLayout.class);
    View view;
    // aaTime is both a field and a click target, so it is found once and then type-checked by
    // castView.
    view = Utils.findRequiredView(source, R.id.aa_time, "field 'aaTime' and method 'onViewClicked'");
    target.aaTime = Utils.castView(view, R.id.aa_time, "field 'aaTime'", ItemView.class);
    aaTimeClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Each listener calls the single onViewClicked, which switches on the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.yjLjwc = Utils.findRequiredViewAsType(source, R.id.yj_ljwc, "field 'yjLjwc'", TextView.class);
    target.yjQj = Utils.findRequiredViewAsType(source, R.id.yj_qj, "field 'yjQj'", TextView.class);
    target.yjSj = Utils.findRequiredViewAsType(source, R.id.yj_sj, "field 'yjSj'", TextView.class);
    target.yjAslyd = Utils.findRequiredViewAsType(source, R.id.yj_aslyd, "field 'yjAslyd'", TextView.class);
    target.yjCscs = Utils.findRequiredViewAsType(source, R.id.yj_cscs, "field 'yjCscs'", TextView.class);
    target.yjJd = Utils.findRequiredViewAsType(source, R.id.yj_jd, "field 'yjJd'", TextView.class);
    target.yjYqhy = Utils.findRequiredViewAsType(source, R.id.yj_yqhy, "field 'yjYqhy'", TextView.class);
    // The row views from here on are only click targets.
    view = Utils.findRequiredView(source, R.id.yj_ljwc_ll, "method 'onViewClicked'");
    ljwcLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yj_qj_ll, "method 'onViewClicked'");
    qjLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yj_sj_ll, "method 'onViewClicked'");
    sjLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yj_aslyd_ll, "method 'onViewClicked'");
    aslydLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yj_cscs_ll, "method 'onViewClicked'");
    cscsLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yj_jdll, "method 'onViewClicked'");
    jdLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yj_yqhy_ll, "method 'onViewClicked'");
    yqhyLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields makes a second call throw at once, without touching
    // any views.
    AchievementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarPage = null;
    target.LLTitlePage = null;
    target.aaTime = null;
    target.yjLjwc = null;
    target.yjQj = null;
    target.yjSj = null;
    target.yjAslyd = null;
    target.yjCscs = null;
    target.yjJd = null;
    target.yjYqhy = null;

    // The anonymous listeners capture target, so detaching them lets the views drop their hold on
    // the activity.
    aaTimeClickView.setOnClickListener(null);
    aaTimeClickView = null;
    ljwcLlClickView.setOnClickListener(null);
    ljwcLlClickView = null;
    qjLlClickView.setOnClickListener(null);
    qjLlClickView = null;
    sjLlClickView.setOnClickListener(null);
    sjLlClickView = null;
    aslydLlClickView.setOnClickListener(null);
    aslydLlClickView = null;
    cscsLlClickView.setOnClickListener(null);
    cscsLlClickView = null;
    jdLlClickView.setOnClickListener(null);
    jdLlClickView = null;
    yqhyLlClickView.setOnClickListener(null);
    yqhyLlClickView = null;
  }
}

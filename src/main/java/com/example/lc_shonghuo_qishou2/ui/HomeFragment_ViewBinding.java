/*
 * The constructor fills seven fragment fields and gives eight views a debouncing click listener,
 * each of which forwards to target.onViewClicked, which tells them apart by view id. Views that
 * only take clicks are kept in this binding's own fields so that unbind can detach their
 * listeners. unbind nulls the fragment's fields, detaches every listener and throws if it runs
 * twice. There is no one-argument constructor, so the fragment must pass the root view it
 * inflated.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lc_shonghuo_qishou2.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binds HomeFragment's views in the view that it inflates and routes its clicks to onViewClicked.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept only so that unbind can remove the listener; the fragment has no field for this view.
   */
  private View mainCsNumAnView;

  private View mainWcNumAnView;

  private View mainWorkView;

  private View mainDsmView;

  private View mainDwcView;

  private View mainYwcView;

  private View mainYqxView;

  private View mainXtxxView;

  /**
   * Every id must exist under source, or findRequiredView throws with the given string in its
   * message.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar_page, "field 'topbar'", QMUITopBar.class);
    target.mLL_title = Utils.findRequiredViewAsType(source, R.id.LL_title_page, "field 'mLL_title'", LinearLayout.class);
    target.mainNews = Utils.findRequiredViewAsType(source, R.id.main_news, "field 'mainNews'", TextView.class);
    target.mainDay = Utils.findRequiredViewAsType(source, R.id.main_day, "field 'mainDay'", TextView.class);
    target.mainCsNum = Utils.findRequiredViewAsType(source, R.id.main_cs_num, "field 'mainCsNum'", TextView.class);
    // main_cs_num_an is only a click target, not a fragment field.
    view = Utils.findRequiredView(source, R.id.main_cs_num_an, "method 'onViewClicked'");
    mainCsNumAnView = view;
    // The debouncing listener drops repeat taps that come before the first one is handled, so one
    // quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mainWcNum = Utils.findRequiredViewAsType(source, R.id.main_wc_num, "field 'mainWcNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_wc_num_an, "method 'onViewClicked'");
    mainWcNumAnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // main_work is both a field and a click target, so it is looked up once, cast for the field
    // and given the listener; the message names both uses.
    view = Utils.findRequiredView(source, R.id.main_work, "field 'mainWork' and method 'onViewClicked'");
    // castView throws if main_work is not an ImageView.
    target.mainWork = Utils.castView(view, R.id.main_work, "field 'mainWork'", ImageView.class);
    mainWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view and the next four are click-only, bound like main_cs_num_an.
    view = Utils.findRequiredView(source, R.id.main_dsm, "method 'onViewClicked'");
    mainDsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_dwc, "method 'onViewClicked'");
    mainDwcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_ywc, "method 'onViewClicked'");
    mainYwcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_yqx, "method 'onViewClicked'");
    mainYqxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_xtxx, "method 'onViewClicked'");
    mainXtxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment drop its views once they are gone.
    target.topbar = null;
    target.mLL_title = null;
    target.mainNews = null;
    target.mainDay = null;
    target.mainCsNum = null;
    target.mainWcNum = null;
    target.mainWork = null;

    // Removing the listeners stops the views from calling into the fragment after unbind.
    mainCsNumAnView.setOnClickListener(null);
    mainCsNumAnView = null;
    mainWcNumAnView.setOnClickListener(null);
    mainWcNumAnView = null;
    mainWorkView.setOnClickListener(null);
    mainWorkView = null;
    mainDsmView.setOnClickListener(null);
    mainDsmView = null;
    mainDwcView.setOnClickListener(null);
    mainDwcView = null;
    mainYwcView.setOnClickListener(null);
    mainYwcView = null;
    mainYqxView.setOnClickListener(null);
    mainYqxView = null;
    mainXtxxView.setOnClickListener(null);
    mainXtxxView = null;
  }
}

/*
 * Binds views from a root view into fields of a MainActivity_g_1 and sends taps on ten views to
 * its onViewClicked. The constructor looks up each id once, stores it in a target field, a local
 * click-view field, or both. unbind later reverses every step. Construction must come before
 * unbind, and unbind can run only once: the second call finds target null and throws.
 */
package com.example.lc_shonghuo_qishou2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MainActivity_g_1_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private MainActivity_g_1 target;

  /**
   * Each clickable view is kept here so unbind can detach its listener. Six of them have no field
   * on the target at all, so this is the only reference to them.
   */
  private View mainCsNumClickView;

  private View mainWcNumClickView;

  private View mainWorkClickView;

  private View dsmClickView;

  private View dwcClickView;

  private View ywcClickView;

  private View yqxClickView;

  private View xtxxClickView;

  private View wcNumAnClickView;

  private View csNumAnClickView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window. The target's content view must already be set.
   */
  public MainActivity_g_1_ViewBinding(MainActivity_g_1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_g_1_ViewBinding(final MainActivity_g_1 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type. The quoted
    // description names the field in that error.
    target.mainNews = Utils.findRequiredViewAsType(source, R.id.main_news, "field 'mainNews'", TextView.class);
    target.mainDay = Utils.findRequiredViewAsType(source, R.id.main_day, "field 'mainDay'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once. castView then checks its type,
    // so one lookup serves both roles.
    view = Utils.findRequiredView(source, R.id.main_cs_num, "field 'mainCsNum' and method 'onViewClicked'");
    target.mainCsNum = Utils.castView(view, R.id.main_cs_num, "field 'mainCsNum'", TextView.class);
    mainCsNumClickView = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the first one
    // has been handled, so a quick double tap reaches the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls the same method, and the target tells the views apart by
        // clicked.getId().
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_wc_num, "field 'mainWcNum' and method 'onViewClicked'");
    target.mainWcNum = Utils.castView(view, R.id.main_wc_num, "field 'mainWcNum'", TextView.class);
    mainWcNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_work, "field 'mainWork' and method 'onViewClicked'");
    target.mainWork = Utils.castView(view, R.id.main_work, "field 'mainWork'", ImageView.class);
    mainWorkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The toolbar field is filled from R.id.toolbar_2.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_2, "field 'toolbar'", Toolbar.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.myDataList = Utils.findRequiredViewAsType(source, R.id.dataList, "field 'myDataList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // From here on the views only take clicks and are assigned to no target field.
    view = Utils.findRequiredView(source, R.id.main_dsm, "method 'onViewClicked'");
    dsmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_dwc, "method 'onViewClicked'");
    dwcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_ywc, "method 'onViewClicked'");
    ywcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_yqx, "method 'onViewClicked'");
    yqxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_xtxx, "method 'onViewClicked'");
    xtxxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_wc_num_an, "method 'onViewClicked'");
    wcNumAnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_cs_num_an, "method 'onViewClicked'");
    csNumAnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears this.target first, so that a second call throws before touching anything. It then nulls
   * the target's view fields so the target stops holding views.
   */
  @Override
  public void unbind() {
    MainActivity_g_1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainNews = null;
    target.mainDay = null;
    target.mainCsNum = null;
    target.mainWcNum = null;
    target.mainWork = null;
    target.toolbar = null;
    target.drawerLayout = null;
    target.navigationView = null;
    target.myDataList = null;
    target.refreshLayout = null;

    // Each anonymous listener captures target, so removing it keeps the views from holding the
    // target after unbind.
    mainCsNumClickView.setOnClickListener(null);
    mainCsNumClickView = null;
    mainWcNumClickView.setOnClickListener(null);
    mainWcNumClickView = null;
    mainWorkClickView.setOnClickListener(null);
    mainWorkClickView = null;
    dsmClickView.setOnClickListener(null);
    dsmClickView = null;
    dwcClickView.setOnClickListener(null);
    dwcClickView = null;
    ywcClickView.setOnClickListener(null);
    ywcClickView = null;
    yqxClickView.setOnClickListener(null);
    yqxClickView = null;
    xtxxClickView.setOnClickListener(null);
    xtxxClickView = null;
    wcNumAnClickView.setOnClickListener(null);
    wcNumAnClickView = null;
    csNumAnClickView.setOnClickListener(null);
    csNumAnClickView = null;
  }
}

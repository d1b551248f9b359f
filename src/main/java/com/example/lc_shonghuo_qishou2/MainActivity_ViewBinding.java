/*
 * Connects MainActivity's @BindView fields and its @OnClick method to the inflated views.
 * ButterKnife.bind(this) finds this class by the target's name plus the _ViewBinding suffix and
 * builds it against the window's decor view. The constructor looks up each id, casts the views
 * that back fields to their declared types, and gives each of the ten clickable ids a listener
 * that forwards to target.onViewClicked. Each clickable view is kept in a field so unbind can
 * detach its listener. unbind then clears the activity's fields and can run only once.
 */
package com.example.lc_shonghuo_qishou2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

/**
 * 首页
 */

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null to mark them cleared.
   */
  private MainActivity target;

  /**
   * These view fields are kept only so unbind can remove their listeners.
   */
  private View mainCsNumView;

  private View mainWorkView;

  private View mainWcNumView;

  private View mainDwcView;

  private View mainDsmView;

  private View mainWcNumAnView;

  private View mainYwcView;

  private View mainYqxView;

  private View mainXtxxView;

  private View mainCsNumAnView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Using the decor view means an id anywhere in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the description string names the
    // field in the message.
    target.mainNews = Utils.findRequiredViewAsType(source, R.id.main_news, "field 'mainNews'", TextView.class);
    target.mainDay = Utils.findRequiredViewAsType(source, R.id.main_day, "field 'mainDay'", TextView.class);
    // Found and cast in two steps because the same view feeds both a field and the click listener,
    // as the description names.
    view = Utils.findRequiredView(source, R.id.main_cs_num, "field 'mainCsNum' and method 'onViewClicked'");
    target.mainCsNum = Utils.castView(view, R.id.main_cs_num, "field 'mainCsNum'", TextView.class);
    mainCsNumView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_wc_num, "field 'mainWcNum' and method 'onViewClicked'");
    target.mainWcNum = Utils.castView(view, R.id.main_wc_num, "field 'mainWcNum'", TextView.class);
    mainWcNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_work, "field 'mainWork' and method 'onViewClicked'");
    target.mainWork = Utils.castView(view, R.id.main_work, "field 'mainWork'", ImageView.class);
    mainWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_2, "field 'toolbar'", Toolbar.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    // From here on the views have no field in the activity; they are looked up only to attach the
    // click listener.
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
    view = Utils.findRequiredView(source, R.id.main_wc_num_an, "method 'onViewClicked'");
    mainWcNumAnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_cs_num_an, "method 'onViewClicked'");
    mainCsNumAnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight bound fields are cleared; userLl and userName are set by MainActivity itself
    // and stay as they are.
    target.mainNews = null;
    target.mainDay = null;
    target.mainCsNum = null;
    target.mainWcNum = null;
    target.mainWork = null;
    target.toolbar = null;
    target.drawerLayout = null;
    target.navigationView = null;

    // Each anonymous listener holds the activity, so removing it stops the views from keeping the
    // activity reachable.
    mainCsNumView.setOnClickListener(null);
    mainCsNumView = null;
    mainWcNumView.setOnClickListener(null);
    mainWcNumView = null;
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
    mainWcNumAnView.setOnClickListener(null);
    mainWcNumAnView = null;
    mainCsNumAnView.setOnClickListener(null);
    mainCsNumAnView = null;
  }
}

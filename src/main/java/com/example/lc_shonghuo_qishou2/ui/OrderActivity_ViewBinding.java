/*
 * Wires an OrderActivity to its layout: each annotated field is looked up by id and cast to its
 * declared type, and five views get click listeners that all call onViewClicked(View), which tells
 * them apart by id. The lookups run in the constructor, so a missing id or a wrong view type fails
 * at bind time rather than at first use. unbind reverses the work, nulling every field and
 * detaching every listener, and may be called only once.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lc_shonghuo_qishou2.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private OrderActivity target;

  /**
   * The five click views are kept here, apart from the target's fields, because four of them have
   * no field in the activity and unbind still has to remove their listeners.
   */
  private View viewOrderTj;

  private View viewOrderQudh;

  private View viewOrderQsDh;

  private View viewOrderSjdh;

  private View viewOrderShDh;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView; a view
   * not yet in the hierarchy makes the required lookup throw.
   */
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing or the view is not of the given class, so layout and field types must stay in step.
    target.topbarPage = Utils.findRequiredViewAsType(source, R.id.topbar_page, "field 'topbarPage'", QMUITopBar.class);
    target.LLTitlePage = Utils.findRequiredViewAsType(source, R.id.LL_title_page, "field 'LLTitlePage'", LinearLayout.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.orderJg = Utils.findRequiredViewAsType(source, R.id.order_jg, "field 'orderJg'", TextView.class);
    target.orderSj = Utils.findRequiredViewAsType(source, R.id.order_sj, "field 'orderSj'", TextView.class);
    target.orderSjType = Utils.findRequiredViewAsType(source, R.id.order_sj_type, "field 'orderSjType'", TextView.class);
    target.orderQjmc = Utils.findRequiredViewAsType(source, R.id.order_qjmc, "field 'orderQjmc'", TextView.class);
    target.orderQjdz = Utils.findRequiredViewAsType(source, R.id.order_qjdz, "field 'orderQjdz'", TextView.class);
    target.orderImgSong = Utils.findRequiredViewAsType(source, R.id.order_img_song, "field 'orderImgSong'", ImageView.class);
    target.orderDjdSjmc = Utils.findRequiredViewAsType(source, R.id.order_djd_sjmc, "field 'orderDjdSjmc'", TextView.class);
    target.orderDjdSjdz = Utils.findRequiredViewAsType(source, R.id.order_djd_sjdz, "field 'orderDjdSjdz'", TextView.class);
    target.orderImgSonghuo = Utils.findRequiredViewAsType(source, R.id.order_img_songhuo, "field 'orderImgSonghuo'", ImageView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    target.orderKhxm = Utils.findRequiredViewAsType(source, R.id.order_khxm, "field 'orderKhxm'", TextView.class);
    target.orderKhdh = Utils.findRequiredViewAsType(source, R.id.order_khdh, "field 'orderKhdh'", TextView.class);
    target.orderQjsj = Utils.findRequiredViewAsType(source, R.id.order_qjsj, "field 'orderQjsj'", TextView.class);
    target.orderBz = Utils.findRequiredViewAsType(source, R.id.order_bz, "field 'orderBz'", TextView.class);
    target.dataList = Utils.findRequiredViewAsType(source, R.id.dataList, "field 'dataList'", RecyclerView.class);
    target.orderBz2 = Utils.findRequiredViewAsType(source, R.id.order_bz_2, "field 'orderBz2'", TextView.class);
    target.orderYgjg = Utils.findRequiredViewAsType(source, R.id.order_ygjg, "field 'orderYgjg'", TextView.class);
    target.orderSjjg = Utils.findRequiredViewAsType(source, R.id.order_sjjg, "field 'orderSjjg'", TextView.class);
    target.orderQsUser = Utils.findRequiredViewAsType(source, R.id.order_qs_user, "field 'orderQsUser'", TextView.class);
    target.orderQsYps = Utils.findRequiredViewAsType(source, R.id.order_qs_yps, "field 'orderQsYps'", TextView.class);
    target.dataListImg1 = Utils.findRequiredViewAsType(source, R.id.dataListImg1, "field 'dataListImg1'", RecyclerView.class);
    target.orderShUser = Utils.findRequiredViewAsType(source, R.id.order_sh_user, "field 'orderShUser'", TextView.class);
    target.orderShYysj = Utils.findRequiredViewAsType(source, R.id.order_sh_yysj, "field 'orderShYysj'", TextView.class);
    target.dataListImg2 = Utils.findRequiredViewAsType(source, R.id.dataListImg2, "field 'dataListImg2'", RecyclerView.class);
    target.dataListImg3 = Utils.findRequiredViewAsType(source, R.id.dataListImg3, "field 'dataListImg3'", RecyclerView.class);
    // order_tj is both a bound field and a click target: it is found once as a plain View, cast
    // for the field, and the same instance is kept for the listener.
    view = Utils.findRequiredView(source, R.id.order_tj, "field 'orderTj' and method 'onViewClicked'");
    target.orderTj = Utils.castView(view, R.id.order_tj, "field 'orderTj'", TextView.class);
    viewOrderTj = view;
    // DebouncingOnClickListener drops further clicks until a reset posted after the first one has
    // run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured by this listener, so the listener
        // holds the activity until unbind clears it.
        target.onViewClicked(v);
      }
    });
    target.orderQsHp = Utils.findRequiredViewAsType(source, R.id.order_qs_hp, "field 'orderQsHp'", TextView.class);
    target.orderQsJc = Utils.findRequiredViewAsType(source, R.id.order_qs_jc, "field 'orderQsJc'", TextView.class);
    target.orderShJc = Utils.findRequiredViewAsType(source, R.id.order_sh_jc, "field 'orderShJc'", TextView.class);
    target.orderImg = Utils.findRequiredViewAsType(source, R.id.order_img, "field 'orderImg'", ImageView.class);
    target.orderQsLl = Utils.findRequiredViewAsType(source, R.id.order_qs_ll, "field 'orderQsLl'", LinearLayout.class);
    target.orderShLl = Utils.findRequiredViewAsType(source, R.id.order_sh_ll, "field 'orderShLl'", LinearLayout.class);
    target.orderType1 = Utils.findRequiredViewAsType(source, R.id.order_type1, "field 'orderType1'", LinearLayout.class);
    target.orderType2 = Utils.findRequiredViewAsType(source, R.id.order_type2, "field 'orderType2'", LinearLayout.class);
    target.orderZhuangtai = Utils.findRequiredViewAsType(source, R.id.order_zhuangtai, "field 'orderZhuangtai'", TextView.class);
    // This view and the three that follow are only click targets, so the lookup is untyped and no
    // activity field is set.
    view = Utils.findRequiredView(source, R.id.order_qudh, "method 'onViewClicked'");
    viewOrderQudh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_sjdh, "method 'onViewClicked'");
    viewOrderSjdh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_qs_dh, "method 'onViewClicked'");
    viewOrderQsDh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_sh_dh, "method 'onViewClicked'");
    viewOrderShDh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // A second unbind throws here instead of reaching the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references; any use of them after unbind
    // throws NullPointerException.
    target.topbarPage = null;
    target.LLTitlePage = null;
    target.orderNum = null;
    target.orderJg = null;
    target.orderSj = null;
    target.orderSjType = null;
    target.orderQjmc = null;
    target.orderQjdz = null;
    target.orderImgSong = null;
    target.orderDjdSjmc = null;
    target.orderDjdSjdz = null;
    target.orderImgSonghuo = null;
    target.orderType = null;
    target.orderKhxm = null;
    target.orderKhdh = null;
    target.orderQjsj = null;
    target.orderBz = null;
    target.dataList = null;
    target.orderBz2 = null;
    target.orderYgjg = null;
    target.orderSjjg = null;
    target.orderQsUser = null;
    target.orderQsYps = null;
    target.dataListImg1 = null;
    target.orderShUser = null;
    target.orderShYysj = null;
    target.dataListImg2 = null;
    target.dataListImg3 = null;
    target.orderTj = null;
    target.orderQsHp = null;
    target.orderQsJc = null;
    target.orderShJc = null;
    target.orderImg = null;
    target.orderQsLl = null;
    target.orderShLl = null;
    target.orderType1 = null;
    target.orderType2 = null;
    target.orderZhuangtai = null;

    // Removing each listener breaks the link from the view to the captured activity; the fields
    // are then nulled so this binding keeps no views either.
    viewOrderTj.setOnClickListener(null);
    viewOrderTj = null;
    viewOrderQudh.setOnClickListener(null);
    viewOrderQudh = null;
    viewOrderSjdh.setOnClickListener(null);
    viewOrderSjdh = null;
    viewOrderQsDh.setOnClickListener(null);
    viewOrderQsDh = null;
    viewOrderShDh.setOnClickListener(null);
    viewOrderShDh = null;
  }
}

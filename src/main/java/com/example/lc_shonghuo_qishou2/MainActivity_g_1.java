/*
 * Runs the rider home screen: a navigation drawer, a work on/off toggle, daily counters and a
 * pull-to-refresh list of orders loaded page by page from the server. onCreate binds the views and
 * calls mainData. mainData wires the drawer, sends the first order-list request and the
 * cancelled-count request, installs the refresh and load-more listeners, and finally attaches the
 * list adapter. The fields page and pageCount, and the list mDataList that the adapter wraps, are
 * shared by the refresh listeners and the data() callback. The on/off state is held in
 * MyApplication.workData, outside this activity.
 */
package com.example.lc_shonghuo_qishou2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lc_shonghuo_qishou2.http.ApiResponse;
import com.example.lc_shonghuo_qishou2.http.AppCallBack;
import com.example.lc_shonghuo_qishou2.http.RequestManager;
import com.example.lc_shonghuo_qishou2.ui.AchievementActivity;
import com.example.lc_shonghuo_qishou2.ui.DaiJieDanActivity;
import com.example.lc_shonghuo_qishou2.ui.DaiShangMenActivity;
import com.example.lc_shonghuo_qishou2.ui.DaiWanChengActivity;
import com.example.lc_shonghuo_qishou2.ui.NewsActivity;
import com.example.lc_shonghuo_qishou2.ui.OpinionActivity;
import com.example.lc_shonghuo_qishou2.ui.OrderActivity;
import com.example.lc_shonghuo_qishou2.ui.ProblemActivity;
import com.example.lc_shonghuo_qishou2.ui.UserActivity;
import com.example.lc_shonghuo_qishou2.ui.YiQuXiaoActivity;
import com.example.lc_shonghuo_qishou2.ui.YiWanChengActivity;
import com.example.lc_shonghuo_qishou2.ui.adapter.DaiJieDanLisAdapter2;
import com.example.lc_shonghuo_qishou2.ui.data.DaiJieDanData;
import com.example.lc_shonghuo_qishou2.utils.Log;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.TextActivity;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.MajorActivity;
import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Calls the inherited showToast, showProgressDialog and hideProgressDialog helpers throughout.
 */
public class MainActivity_g_1 extends MajorActivity {

    /**
     * These views are bound by ButterKnife.bind in onCreate and are null until that call, so
     * nothing may touch them before it.
     */
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.main_work)
    ImageView mainWork;
    @BindView(R.id.main_day)
    TextView mainDay;
    @BindView(R.id.main_news)
    TextView mainNews;
    @BindView(R.id.main_cs_num)
    TextView mainCsNum;
    @BindView(R.id.main_wc_num)
    TextView mainWcNum;
    @BindView(R.id.dataList)
    RecyclerView myDataList;
    @BindView(R.id.toolbar_2)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nav_view)
    NavigationView navigationView;

    /**
     * Drawer header views, looked up by hand in mainData from header 0 rather than bound by
     * ButterKnife. onResume writes to userName, so mainData must have run first.
     */
    LinearLayout userLl;
    TextView userName;
    /**
     * Backing list shared with the adapter: data() appends to it, refresh empties it, and item
     * clicks index into it by position.
     */
    private List<DaiJieDanData> mDataList = new ArrayList<>();
    private DaiJieDanLisAdapter2 mDataLisAdapter;

    /**
     * page is the page number to request next, and pageCount is the last page number that came
     * back full. For example, page 1 returns 10 rows, so pageCount becomes 1. Load-more makes page
     * 2, and since 2 - 1 == 1, page 2 is fetched. If page 2 returns 7 rows, pageCount stays 1, so
     * the next load-more (page 3) stops with no more data.
     */
    int page = 1;
    int pageCount = 1;

    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd.HH:mm");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView and come before mainData, which reads the bound
        // views.
        setContentView(R.layout.activity_main_g_1);
        ButterKnife.bind(this);

        mainData();

        // Runs after mainData, which has already cleared the toolbar title. The home button
        // enabled below is handled in onOptionsItemSelected.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {//显示home图标
            actionBar.setDisplayHomeAsUpEnabled(true);//给左上角图标的左边加上一个返回的图标
            actionBar.setHomeAsUpIndicator(R.mipmap.gerenzhongxin);//自定义一个home图标
        }
    }

    public void mainData() {
        // Shows only today's date, in yyyy-MM-dd form. This local formatter hides the field of the
        // same name.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        mainDay.setText("今日 " + formatter.format(new Date()));

        // Both counters start at zero. mainWcNum is overwritten later when work is switched on.
        mainCsNum.setText("0 单");
        mainWcNum.setText("0 单");

        // A null tint keeps the menu icons in their own colours instead of the default tint.
        navigationView.setItemIconTintList(null);
        View headerView = navigationView.getHeaderView(0);
        userName = headerView.findViewById(R.id.userName);
        userLl = headerView.findViewById(R.id.user_ll);
        // Tapping the header opens the user screen and closes the drawer.
        userLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity_g_1.this, UserActivity.class);
                startActivity(intent);

                drawerLayout.closeDrawer(navigationView);
            }
        });

        toolbar.setTitle("");
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                Intent intent = null;
                switch (item.getItemId()) {
                    case R.id.nav_yeji:
                        intent = new Intent(MainActivity_g_1.this, AchievementActivity.class);
                        break;
                    case R.id.nav_wenti:
                        intent = new Intent(MainActivity_g_1.this, ProblemActivity.class);
                        break;
                    case R.id.nav_yijian:
                        intent = new Intent(MainActivity_g_1.this, OpinionActivity.class);
                        break;
                    case R.id.nav_xieyi:
                        intent = new Intent(MainActivity_g_1.this, TextActivity.class);
                        // TextActivity receives the title under "dataName" and the body text under
                        // "dataValue"; both keys are used for each text page.
                        intent.putExtra("dataName", "服务协议");
                        intent.putExtra("dataValue", MainActivity_g_1.this.getResources().getString(R.string.app_yonghu));
                        break;
                    case R.id.nav_zhengce:
                        intent = new Intent(MainActivity_g_1.this, TextActivity.class);
                        intent.putExtra("dataName", "隐私政策");
                        intent.putExtra("dataValue", MainActivity_g_1.this.getResources().getString(R.string.app_yinsi));
                        break;
                }
                // Opens the chosen screen and closes the drawer. Returning false tells
                // NavigationView not to mark the item as selected.
                startActivity(intent);
                drawerLayout.closeDrawer(navigationView);
                return false;
            }
        });

        // Loads the first page of orders with state 1. The refresh and load-more listeners below
        // call the same method.
        data("1");

        Map map = new HashMap();
        // The server returns both cancelled counts in one string, split on '-' with the month
        // first and then today. For example, "12-3" shows 本月累积取消12单，今日取消3单.
        RequestManager.getInstance(this).executeRequest("/order/getOrderUserCount2", map, new AppCallBack<ApiResponse<String>>() {
            @Override
            public void next(ApiResponse<String> response) {
                Log.e(response.toString());
                if (response.isSuccess()) {
                    String counts = response.getData().toString();
                    String monthCount = counts.split("-")[0];
                    String todayCount = counts.split("-")[1];
                    mainNews.setText("本月累积取消" + monthCount + "单，今日取消" + todayCount + "单");

                } else {
                    showToast("数据出错");
                }
            }

            // The progress dialog is hidden in both error and complete, so it closes whichever way
            // the request ends.
            @Override
            public void error(Throwable throwable) {
                hideProgressDialog();
            }

            @Override
            public void complete() {
                hideProgressDialog();
            }
        });

        // Refresh empties the shared list, resets to page 1 and refetches. Clearing first matters
        // because data() only appends, so old rows would otherwise stay above the new page.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mDataList.removeAll(mDataList);
                refreshLayout.finishRefresh();
                page = 1;
                data("1");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced first and then compared with pageCount, so the next page is
                // only requested when the previous one came back with a full 10 rows.
                page++;
                if (page - 1 == pageCount) {
                    data("1");
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        // Builds a vertical, non-reversed list. The adapter wraps mDataList itself, so rows
        // appended by data() appear on notifyDataSetChanged.
        showList(true, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reread on every resume so that a name saved elsewhere shows on return. userName is found
        // in mainData, which onCreate runs before any resume.
        userName.setText(MyApplication.mSharedPreferences.readUserName());
    }

    /**
     * One click handler for the dashboard buttons, routed by view id.
     */
    @OnClick({R.id.main_work,R.id.main_cs_num_an,R.id.main_wc_num_an,R.id.main_yqx,R.id.main_ywc,R.id.main_dwc,R.id.main_dsm,R.id.main_xtxx,R.id.main_cjwt,R.id.main_gywm})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.main_work:
                // workData 0 means resting and 1 means taking orders. Switching on shows the
                // progress dialog, fetches page 1 of orders and puts the server's max count in
                // mainWcNum. Switching off only resets the icon, flag and counter locally, with no
                // request.
                if (MyApplication.workData == 0) {
                    mainWork.setImageResource(R.mipmap.jiedan);
                    MyApplication.workData = 1;
                    Map map = new HashMap();
                    map.put("pageNum", "1");
                    showProgressDialog(this);
                    RequestManager.getInstance(this).executeRequest("/order/getOrders", map, new AppCallBack<ApiResponse<List<Map>>>() {
                        @Override
                        public void next(ApiResponse<List<Map>> listApiResponse) {
                            if (listApiResponse.isSuccess()) {
                                showToast("已开启接单");
                                mainWcNum.setText(listApiResponse.getMaxCount() + " 单");
                            } else {
                                showToast("数据错误");
                            }
                        }

                        @Override
                        public void error(Throwable throwable) {
                            hideProgressDialog();
                        }

                        @Override
                        public void complete() {
                            hideProgressDialog();
                        }
                    });
                } else {
                    mainWork.setImageResource(R.mipmap.xiuxi);
                    MyApplication.workData = 0;
                    showToast("停止推送订单，已接单将继续进行");
                    mainWcNum.setText("0 单");
                }
                break;
            case R.id.main_wc_num_an:
                // The waiting-orders list opens only while work is switched on; otherwise the
                // rider is asked to change state.
                if (MyApplication.workData == 1) {
                    intent = new Intent(this, DaiJieDanActivity.class);
                    startActivity(intent);
                }else {
                    showToast("请切换当前状态后查看");
                }
                break;
            case R.id.main_cs_num_an:
                Toast.makeText(this, "今日未有超时订单", Toast.LENGTH_SHORT).show();
                break;
            case R.id.main_yqx:
                intent = new Intent(this, YiQuXiaoActivity.class);
                startActivity(intent);
                break;
            case R.id.main_ywc:
                intent = new Intent(this, YiWanChengActivity.class);
                startActivity(intent);
                break;
            case R.id.main_dwc:
                intent = new Intent(this, DaiWanChengActivity.class);
                startActivity(intent);
                break;
            case R.id.main_dsm:
                intent = new Intent(this, DaiShangMenActivity.class);
                startActivity(intent);
                break;
            case R.id.main_xtxx:
                intent = new Intent(this, NewsActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button opens the drawer. True is returned for every item, so no menu event is
        // passed on.
        if (item.getItemId() == android.R.id.home) {
            drawerLayout.openDrawer(Gravity.START);
        }
        return true;
    }

    /**
     * Time of the last back press that showed the exit hint. Starting at 0 means the first press
     * always shows the hint.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press within 2000 ms of the hint finishes the activity; otherwise it shows the
        // hint and restarts the window. Returning true stops the default back handling in both
        // cases.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();

                exitTime = System.currentTimeMillis();

            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showList(boolean isVertical, boolean isReverse) {

        mDataLisAdapter = new DaiJieDanLisAdapter2(this,mDataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(isVertical ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
        layoutManager.setReverseLayout(isReverse);
        myDataList.setLayoutManager(layoutManager);
        myDataList.setAdapter(mDataLisAdapter);

        // Row clicks are routed by the id of the view tapped, and position indexes mDataList
        // directly.
        mDataLisAdapter.setOnItemClickLitener(new DaiJieDanLisAdapter2.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, DaiJieDanLisAdapter2.ViewName name, int position) {
                switch (view.getId()) {
                    case R.id.order_djd_jd:
                        // Accepting sends orderState 6 with the row's order_id. The toast only
                        // reports the server's success flag.
                        Map map = new HashMap();
                        map.put("orderState", "6");
                        map.put("orderId", mDataList.get(position).order_id);
                        showProgressDialog(MainActivity_g_1.this);
                        RequestManager.getInstance(MainActivity_g_1.this).executeRequest("/order/setOrderType", map, new AppCallBack<ApiResponse<List<Map>>>() {
                            @Override
                            public void next(ApiResponse<List<Map>> listApiResponse) {
                                if (listApiResponse.isSuccess()) {
                                    showToast("已接单，请尽快上门取件");
                                } else {
                                    showToast("数据错误");
                                }
                            }

                            @Override
                            public void error(Throwable throwable) {
                                hideProgressDialog();
                            }

                            @Override
                            public void complete() {
                                hideProgressDialog();
                            }
                        });
                        break;
                    // The two phone buttons dial the pickup number and the other number stored on
                    // the row.
                    case R.id.order_djd_qudh:
                        callPhone(mDataList.get(position).qj_phone);
                        break;
                    case R.id.order_djd_sjdh:
                        callPhone(mDataList.get(position).sj_phone);
                        break;
                    // Any other tap opens the order detail with the row's raw data and type "1".
                    default:
                        Intent intent = new Intent(MainActivity_g_1.this, OrderActivity.class);
                        intent.putExtra("data", mDataList.get(position).data);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view) {

            }
        });

    }


    /**
     * Requests one page of orders, numbered by the page field, whose state is type, and appends
     * the converted rows. It never clears mDataList, so callers empty the list first when starting
     * over.
     */
    public void data(String type) {
        Map map = new HashMap();
        map.put("pageNum", String.valueOf(page));
        map.put("orderState", type);
        showProgressDialog(this);
        RequestManager.getInstance(this).executeRequest("/order/getOrders", map, new AppCallBack<ApiResponse<List<Map>>>() {
            @Override
            public void next(ApiResponse<List<Map>> listApiResponse) {
                if (listApiResponse.isSuccess()) {
                    // pageCount is set to page - 1 and raised by one only when exactly 10 rows
                    // arrive, treating 10 as the page size. For example, a page 3 reply with 10
                    // rows gives 3, while one with 4 rows gives 2.
                    pageCount = page - 1;
                    List<Map> data = listApiResponse.getData();
                    if (data.size() == 10) {
                        pageCount++;
                    }
                    for (int i = 0; i < data.size(); i++) {
                        mDataList.add(DaiJieDanData.fromOrder(data.get(i)));
                    }
                    mDataLisAdapter.notifyDataSetChanged();
                } else {
                    showToast("数据错误");
                }
            }

            @Override
            public void error(Throwable throwable) {
                hideProgressDialog();
            }

            @Override
            public void complete() {
                hideProgressDialog();
            }
        });

    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    public void callPhone(String phone) {//拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
}

/*
 * Home screen that shows today's date, two order counters and a line of cancellation totals, and
 * sends taps to the order-list, message, profile, policy and achievement screens. onCreate binds
 * the views through ButterKnife, and mainData then fills the counters, wires the drawer header and
 * menu, and fetches the cancellation counts from the server. The toolbar's home button opens the
 * drawer through onOptionsItemSelected. The work image switches the static MyApplication.workData
 * flag between 0 (resting) and 1 (taking orders), and the waiting-order list opens only while that
 * flag is 1. A back press exits only when it comes again within two seconds.
 */
package com.example.lc_shonghuo_qishou2;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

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
import com.example.lc_shonghuo_qishou2.ui.ProblemActivity;
import com.example.lc_shonghuo_qishou2.ui.UserActivity;
import com.example.lc_shonghuo_qishou2.ui.YiQuXiaoActivity;
import com.example.lc_shonghuo_qishou2.ui.YiWanChengActivity;
import com.example.lc_shonghuo_qishou2.utils.Log;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.TextActivity;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.MajorActivity;
import com.google.android.material.navigation.NavigationView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends MajorActivity {

    @BindView(R.id.toolbar_2)
    Toolbar toolbar;
    @BindView(R.id.main_news)
    TextView mainNews;
    @BindView(R.id.main_day)
    TextView mainDay;
    @BindView(R.id.main_cs_num)
    TextView mainCsNum;
    @BindView(R.id.main_wc_num)
    TextView mainWcNum;
    @BindView(R.id.main_work)
    ImageView mainWork;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    /**
     * These two live in the drawer header, so they are not bound by ButterKnife; mainData looks
     * them up, and onResume reads userName, so mainData must have run first.
     */
    LinearLayout userLl;
    TextView userName;
    /**
     * Holds the time of the last back press in milliseconds; starting at 0 puts the first press
     * always outside the 2000 ms window.
     */
    private long exitTime = 0; // 双击退出程序


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must come after setContentView, so the views exist, and before mainData, which uses the
        // bound fields right away.
        ButterKnife.bind(this);
        mainData();
        //创建左侧功能栏
        setSupportActionBar(toolbar);
        //设置navigation的导航按钮的显示 使能androidactionbar的应用程序图标
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);//显示导航按钮
            actionBar.setHomeAsUpIndicator(R.mipmap.gerenzhongxin);//设置导航图标
        }

    }

    public void mainData() { //日期
        // The pattern gives the local date as year-month-day with a zero-padded month and day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        mainDay.setText("今日 " + simpleDateFormat.format(new Date()));
        // Both counters start as placeholders; mainWcNum is replaced with a server count when work
        // mode is switched on.
        mainCsNum.setText("0 单");
        mainWcNum.setText("0 单");

        /**
         * 点击事件抽屉一侧的控件
         */
        navigationView.setItemIconTintList(null); //设置显示本地颜色图标

        // Index 0 is the first header view of the NavigationView, which holds the user name and
        // the clickable row.
        userName = navigationView.getHeaderView(0).findViewById(R.id.userName);
        userLl = navigationView.getHeaderView(0).findViewById(R.id.user_ll);
        userLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent( MainActivity.this, UserActivity.class);
                startActivity(intent);
                // The drawer is closed after the new screen starts, so it is shut when the user
                // comes back.
                drawerLayout.closeDrawer(navigationView);
            }
        });
        //设置去掉标题
        toolbar.setTitle("");

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                Intent intent = null;
                // Only these five menu ids set an intent.
                switch (menuItem.getItemId()) {
                    case R.id.nav_wenti:
                        intent = new Intent(MainActivity.this, ProblemActivity.class);
                        break;
                    case R.id.nav_yijian:
                        intent = new Intent(MainActivity.this, OpinionActivity.class);
                        break;
                    case R.id.nav_zhengce:
                        intent = new Intent( MainActivity.this, TextActivity.class);
                        // Title and body text go to TextActivity under the keys it reads.
                        intent.putExtra("dataName", "隐私政策");
                        intent.putExtra("dataValue", getResources().getString(R.string.app_yinsi));
                        break;
                    case R.id.nav_xieyi:
                        intent = new Intent( MainActivity.this, TextActivity.class);
                        intent.putExtra("dataName", "服务协议");
                        intent.putExtra("dataValue", getResources().getString(R.string.app_yonghu));
                        break;
                    case R.id.nav_yeji:
                        intent = new Intent(MainActivity.this, AchievementActivity.class);
                        break;
                }
                startActivity(intent);
                drawerLayout.closeDrawer(navigationView);
                // Returning false leaves the tapped item unhighlighted, so the drawer keeps no
                // lasting selection.
                return false;
            }
        });
        //首页滚动条数据
        Map params = new HashMap();
        // Sent with empty params. The data is read as "month-today": for example "12-3" splits on
        // "-" into month 12 and today 3, and the line then reads 本月累积取消12单，今日取消3单.
        RequestManager.getInstance(this).executeRequest("/order/getOrderUserCount2", params, new AppCallBack<ApiResponse<String>>() {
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

            @Override
            public void error(Throwable e) {
                // error and complete both hide the progress dialog, so it goes away however the
                // call ends.
                hideProgressDialog();
            }

            @Override
            public void complete() {
                hideProgressDialog();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored name is read again each time the screen returns, so a change made in
        // UserActivity shows on going back.
        userName.setText(MyApplication.mSharedPreferences.readUserName());
    }

    /**
     * One handler serves all ten ids, which the binding class forwards here. main_cs_num and
     * main_wc_num have no case, so taps on them do nothing.
     */
    @OnClick({R.id.main_cs_num, R.id.main_wc_num, R.id.main_dsm, R.id.main_dwc, R.id.main_ywc, R.id.main_yqx, R.id.main_xtxx, R.id.main_work, R.id.main_wc_num_an, R.id.main_cs_num_an})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_dsm:
                startActivity(new Intent(MainActivity.this, DaiShangMenActivity.class));
                break;
            case R.id.main_dwc:
                startActivity(new Intent(MainActivity.this, DaiWanChengActivity.class));
                break;
            case R.id.main_ywc:
                startActivity(new Intent(MainActivity.this, YiWanChengActivity.class));
                break;
            case R.id.main_yqx:
                startActivity(new Intent(MainActivity.this, YiQuXiaoActivity.class));
                break;
            case R.id.main_xtxx:
                startActivity(new Intent(MainActivity.this, NewsActivity.class));
                break;
            case R.id.main_wc_num_an:   //完成状态
                // The waiting-order list opens only while work mode is on (workData 1).
                if (MyApplication.workData == 1) {
                    startActivity(new Intent(MainActivity.this, DaiJieDanActivity.class));

                } else {
                    showToast("请切换当前状态后查看");
                }
                break;
            case R.id.main_cs_num_an:
                Toast.makeText(this, "今日未有超时订单", Toast.LENGTH_SHORT).show();
                break;
            case R.id.main_work:    //完成或者停止转态的图片
                // The image and the flag change before the request is sent, so the state stays 1
                // whatever the response. The request only supplies the count that is shown.
                if (MyApplication.workData == 0) { //当前状态为休息中
                    mainWork.setImageResource(R.mipmap.jiedan);
                    MyApplication.workData = 1;

                    Map params = new HashMap();
                    params.put("pageNum", "1");
                    // Shown here and hidden by error or complete below.
                    showProgressDialog(this);
                    RequestManager.getInstance(this).executeRequest("/order/getOrders", params, new AppCallBack<ApiResponse<List<Map>>>() {
                        @Override
                        public void next(ApiResponse<List<Map>> response) {
                            if (response.isSuccess()) {
                                showToast("已开启接单");
                                // getMaxCount from the page-1 request becomes the counter text,
                                // for example 7 gives "7 单".
                                mainWcNum.setText(response.getMaxCount() + " 单");

                            } else {
                                showToast("数据错误");
                            }
                        }

                        @Override
                        public void error(Throwable e) {
                            hideProgressDialog();
                        }

                        @Override
                        public void complete() {
                            hideProgressDialog();
                        }
                    });
                    break;
                } else {  //休息中
                    // Switching off is local only: no request is sent, and the counter goes back
                    // to "0 单".
                    mainWork.setImageResource(R.mipmap.xiuxi);
                    MyApplication.workData = 0;
                    showToast("停止推送订单，已接单将继续进行");
                    mainWcNum.setText("0 单");
                }
                break;
        }
    }

    /**
     * 工具栏的点击按钮，打开drawerLayout
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // START opens the drawer on the layout's start side, which is the left in
                // left-to-right locales.
                drawerLayout.openDrawer(GravityCompat.START);
                break;
            default:
                break;
        }
        // Returns true for every item, so even ids not handled here count as consumed.
        return true;
    }

    /**
     * 2秒内按两次返回退出应用程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down action counts, so one physical press is measured once and not again on
        // key-up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at t shows the toast and stores t; a press at t+1500 gives 1500,
            // not more than 2000, so the activity finishes. A press at t+2500 shows the toast
            // again and restarts the window.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Returning true consumes the key, so the default back handling does not close the
            // screen on the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

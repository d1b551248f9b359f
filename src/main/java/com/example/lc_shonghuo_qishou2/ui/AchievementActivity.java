/*
 * Shows the user's order counts for one chosen month. onCreate binds the views, sets up the top
 * bar, writes the current month into aaTime and asks the server for that month's counts. Choosing
 * a month in the date dialog runs the same request again. The reply is a list of maps with
 * orderState and countNum: every row adds to the total in yjLjwc, and states 3, 4 and 5 each fill
 * their own text.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codbking.view.ItemView;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.http.ApiResponse;
import com.example.lc_shonghuo_qishou2.http.AppCallBack;
import com.example.lc_shonghuo_qishou2.http.RequestManager;
import com.example.lc_shonghuo_qishou2.utils.Log;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.MajorActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AchievementActivity extends MajorActivity {

    @BindView(R.id.topbar_page)
    QMUITopBar topbarPage;
    @BindView(R.id.LL_title_page)
    LinearLayout LLTitlePage;
    @BindView(R.id.aa_time)
    ItemView aaTime;
    @BindView(R.id.yj_ljwc)
    TextView yjLjwc;
    @BindView(R.id.yj_qj)
    TextView yjQj;
    @BindView(R.id.yj_sj)
    TextView yjSj;
    @BindView(R.id.yj_aslyd)
    TextView yjAslyd;
    @BindView(R.id.yj_cscs)
    TextView yjCscs;
    @BindView(R.id.yj_jd)
    TextView yjJd;
    @BindView(R.id.yj_yqhy)
    TextView yjYqhy;

    /**
     * Shared by the first load and the dialog callback, so the shown text and the sent orderDate
     * are always the same year-month string.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement);
        // Binding must come before mainData, which uses topbarPage and aaTime.
        ButterKnife.bind(this);
        mainData();
    }
    public void mainData(){
        topbarPage.setBackgroundColor(getResources().getColor(R.color.white));
        topbarPage.setTitle("我的业绩");
        topbarPage.addLeftImageButton(R.mipmap.fanhui, R.id.qmui_tab_segment_item_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String format = formatter.format(new Date());
        aaTime.setText(format);
        selData(format);
    }

    /**
     * Sends orderDate to the order-count endpoint. A successful reply overwrites the totals on
     * screen, and a failed one leaves the old values in place.
     */
    public void selData(String orderDate){
        //查询用户接单完成情况
        Map<String,String> map=new HashMap<>();
        map.put("orderDate", orderDate);
        RequestManager.getInstance(this).executeRequest("/order/getOrderUserCount",
                map,
                new AppCallBack<ApiResponse<List<Map<String, Object>>>>() {
                    @Override
                    public void next(ApiResponse<List<Map<String, Object>>> data) {
                        Log.e(data.toString());
                        if (data.isSuccess()) {
                            List<Map<String, Object>> tempList = new ArrayList<>();
                            // ArrayList.addAll throws NullPointerException if getData() returns
                            // null.
                            tempList.addAll(data.getData());

                            int ljcount = 0;
                            // Resets the three state texts before the loop, so a month without
                            // rows for a state doesn't keep the previous month's number.
                            yjAslyd.setText("0");
                            yjCscs.setText("0");
                            yjJd.setText("0");
                            for (int i = 0; i < tempList.size(); i++) {
                                Map<String, Object> map = tempList.get(i);
                                // Every row adds to the total whatever its state; e.g. rows (3, 4)
                                // and (5, 2) give total 6, yjAslyd "4", yjJd "2", yjCscs "0".
                                // countNum is parsed from its string form, so a value such as
                                // "4.0" throws NumberFormatException.
                                ljcount += Integer.valueOf(map.get("countNum").toString());//总接单数量
                                // A row without orderState makes toString throw.
                                switch (map.get("orderState").toString()) {
                                    case "1":
                                        break;
                                    case "2":
                                        break;
                                    case "3":
                                        // Only states 3, 4 and 5 fill a text; one absent from the
                                        // reply shows the 0 set above.
                                        yjAslyd.setText(map.get("countNum").toString());
                                        break;
                                    case "4":
                                        yjCscs.setText(map.get("countNum").toString());
                                        break;
                                    case "5":
                                        yjJd.setText(map.get("countNum").toString());
                                        break;
                                    case "6":
                                        break;
                                    default:
                                        break;
                                }
                            }
                            yjLjwc.setText(ljcount+"");

                        } else {
                            showToast("数据出错");
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        // No dialog is shown in this class, so these calls only hide one opened
                        // elsewhere.
                        hideProgressDialog();
                        showToast("连接服务器失败");
                    }

                    @Override
                    public void complete() {
                        hideProgressDialog();
                    }
                });
    }


    @OnClick({R.id.aa_time, R.id.yj_ljwc_ll, R.id.yj_qj_ll, R.id.yj_sj_ll, R.id.yj_aslyd_ll,
            R.id.yj_cscs_ll, R.id.yj_jdll, R.id.yj_yqhy_ll})
    public void onViewClicked(View view) {
        // Only a tap on aaTime opens the year-month picker.
        switch (view.getId()) {
            case R.id.aa_time:
                showDatePickDialog(DateType.TYPE_YM);
                break;
            case R.id.yj_ljwc_ll:
                break;
            case R.id.yj_qj_ll:
                break;
            case R.id.yj_sj_ll:
                break;
            case R.id.yj_aslyd_ll:
                break;
            case R.id.yj_cscs_ll:
                break;
            case R.id.yj_jdll:
                break;
            case R.id.yj_yqhy_ll:
                break;
            default:
                break;
        }
    }

    //时间选择器
    private void showDatePickDialog(DateType type) {
        DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(5);
        //设置标题
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(type);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM");
        //设置选择回调
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                // The confirmed date goes through the same formatter for the text and the query,
                // so the two always agree.
                aaTime.setText(formatter.format(date));
                selData(formatter.format(date));
            }
        });
        dialog.show();
        dialog.setStartDate(new Date());
    }
}

/*
 * Home-screen fragment. It inflates the activity_main layout, scales it with ScreenAdapterTools,
 * binds its views and fills them with fixed texts and today's date. A tap on the work image flips
 * MyApplication.workData between 0 and 1 and swaps the image, and taps on the other bound ids show
 * a toast. onDestroyView releases the bindings made in onCreateView.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.lc_shonghuo_qishou2.MyApplication;
import com.example.lc_shonghuo_qishou2.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HomeFragment extends Fragment {
    /**
     * Root of the inflated layout, returned from onCreateView.
     */
    public View view;

    @BindView(R.id.topbar_page)
    QMUITopBar topbar;
    @BindView(R.id.LL_title_page)
    LinearLayout mLL_title;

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
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        view = inflater.inflate(R.layout.activity_main, container, false);
        ScreenAdapterTools.getInstance().loadView(view);
        // The Unbinder is kept so onDestroyView can release these views.
        unbinder = ButterKnife.bind(this,view);
        mainData();
        return view;
    }

    public void mainData() {
        mLL_title.setBackgroundColor(getResources().getColor(R.color.color1));
        topbar.setBackgroundColor(getResources().getColor(R.color.color1));
        topbar.setTitle("首页");
        topbar.addLeftImageButton(R.mipmap.gerenzhongxin, R.id.qmui_tab_segment_item_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // A day-level format, so mainDay shows the prefix followed by today's date.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // These counts are literals, not read from any request.
        mainNews.setText("本月累积取消5单，今日取消1单");
        mainDay.setText("今日 "+formatter.format(new Date()));
        mainCsNum.setText("5 单");
        mainWcNum.setText("20 单");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null, so nothing may touch them until onCreateView
        // binds again.
        unbinder.unbind();
    }

    /**
     * main_cs_num and main_wc_num are not in this list, so taps on them reach no case here.
     */
    @OnClick({R.id.main_work, R.id.main_dsm,R.id.main_dwc, R.id.main_ywc,R.id.main_yqx, R.id.main_xtxx, R.id.main_wc_num_an,R.id.main_cs_num_an})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_work:
                Toast.makeText(getActivity(), "工作",
                        Toast.LENGTH_SHORT).show();
                // Any value other than 0 counts as the second state. Starting from 0, the first
                // tap shows jiedan and sets 1, and the next tap shows xiuxi and sets 0. The flag
                // is static, so it outlives this fragment.
                if (MyApplication.workData == 0){
                    mainWork.setImageResource(R.mipmap.jiedan);
                    MyApplication.workData = 1;
                }else {
                    mainWork.setImageResource(R.mipmap.xiuxi);
                    MyApplication.workData = 0;
                }
                break;
            case R.id.main_dsm:
                Toast.makeText(getActivity(), "待上门",
                        Toast.LENGTH_SHORT).show();
                break;
            case R.id.main_dwc:
                Toast.makeText(getActivity(), "待完成",
                        Toast.LENGTH_SHORT).show();
                break;
            case R.id.main_ywc:
                Toast.makeText(getActivity(), "已完成",
                        Toast.LENGTH_SHORT).show();
                break;
            case R.id.main_yqx:
                Toast.makeText(getActivity(), "已取消",
                        Toast.LENGTH_SHORT).show();
                break;
            case R.id.main_xtxx:
                Toast.makeText(getActivity(), "系统消息",
                        Toast.LENGTH_SHORT).show();
                break;
            case R.id.main_wc_num_an:
                Toast.makeText(getActivity(), "完成",
                        Toast.LENGTH_SHORT).show();
                break;
            case R.id.main_cs_num_an:
                Toast.makeText(getActivity(), "超时",
                        Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

}

/*
 * onCreate binds the views, adds a back button and posts /news/getNews with no params. On success,
 * the answer's list of maps feeds a SimpleAdapter that copies each map's title, text and time into
 * an item_news row. Rows appear in the order the server sends them. The progress dialog shown
 * before the request is hidden by complete or by error.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.http.ApiResponse;
import com.example.lc_shonghuo_qishou2.http.AppCallBack;
import com.example.lc_shonghuo_qishou2.http.RequestManager;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.MajorActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * System messages from the server, newest first: title, text and time of each.
 */
public class NewsActivity extends MajorActivity {

    @BindView(R.id.topbar_page)
    QMUITopBar topbarPage;
    @BindView(R.id.LL_title_page)
    LinearLayout LLTitlePage;
    @BindView(R.id.news_list)
    ListView newsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);
        topbarPage.setBackgroundColor(getResources().getColor(R.color.white));
        topbarPage.setTitle("系统消息");
        topbarPage.addLeftImageButton(R.mipmap.fanhui, R.id.qmui_tab_segment_item_id).setOnClickListener(v -> finish());

        showProgressDialog(this);
        // The empty map gives an empty form body; the saved token is still sent as a header.
        RequestManager.getInstance(this).executeRequest("/news/getNews", new HashMap(), new AppCallBack<ApiResponse<List<Map<String, Object>>>>() {
            @Override
            public void next(ApiResponse<List<Map<String, Object>>> response) {
                if (response.isSuccess()) {
                    // SimpleAdapter matches keys to views by position in the two arrays, so title
                    // goes to news_title and so on; each value is shown with its toString, and a
                    // missing key leaves that view's text empty.
                    newsList.setAdapter(new SimpleAdapter(NewsActivity.this, response.getData(), R.layout.item_news,
                            new String[]{"title", "text", "time"}, new int[]{R.id.news_title, R.id.news_text, R.id.news_time}));
                } else {
                    // A refused answer only shows a toast and leaves the list empty.
                    showToast("数据错误");
                }
            }

            @Override
            public void error(Throwable throwable) {
                // A failed request hides the dialog and shows nothing else.
                hideProgressDialog();
            }

            @Override
            public void complete() {
                hideProgressDialog();
            }
        });
    }
}

/*
 * Feedback screen: the trimmed text of the input goes to the server's /opinion/add endpoint under
 * the key content. onCreate sets the layout, binds the views and adds a back button that finishes
 * the screen. The submit handler checks the text, shows the base class's loading dialog and sends
 * the request. Its callback closes the screen on success, toasts the server's message otherwise,
 * and hides the dialog when the request fails or completes.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
 * Feedback: sends the rider's text to the server, which keeps it.
 */
public class OpinionActivity extends MajorActivity {

    @BindView(R.id.topbar_page)
    QMUITopBar topbarPage;
    @BindView(R.id.LL_title_page)
    LinearLayout LLTitlePage;
    @BindView(R.id.yijian_data)
    EditText yijianData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion);
        // Binding must follow setContentView, because the bound fields are looked up in the
        // content just set.
        ButterKnife.bind(this);
        topbarPage.setBackgroundColor(getResources().getColor(R.color.white));
        topbarPage.setTitle("意见反馈");
        topbarPage.addLeftImageButton(R.mipmap.fanhui, R.id.qmui_tab_segment_item_id).setOnClickListener(v -> finish());
    }

    @OnClick(R.id.yijian_tj)
    public void onViewClicked() {
        // Trimming first means input made only of spaces counts as empty and is refused with a
        // toast before any request.
        String content = yijianData.getText().toString().trim();
        if (content.isEmpty()) {
            showToast("请输入反馈内容");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        showProgressDialog(this);
        RequestManager.getInstance(this).executeRequest("/opinion/add", map, new AppCallBack<ApiResponse<List<Map>>>() {
            @Override
            public void next(ApiResponse<List<Map>> response) {
                if (response.isSuccess()) {
                    showToast("感谢您的反馈");
                    finish();
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void error(Throwable throwable) {
                // The dialog is hidden here as well as in complete; hideProgressDialog checks that
                // it is showing, so a second call does nothing.
                hideProgressDialog();
            }

            @Override
            public void complete() {
                hideProgressDialog();
            }
        });
    }
}

/*
 * Shows a title in the top bar and a body of text under it, taking them from title() and text().
 * By default these read the launching intent's extras; subclasses override them to supply fixed
 * texts. onCreate binds the views before filling them.
 */
package com.example.lc_shonghuo_qishou2.utils.mianUtils;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.MajorActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * A page of text under a title, as the extras "dataName" (title) and "dataValue" (text) give them.
 */
public class TextActivity extends MajorActivity {

    @BindView(R.id.topbar_page)
    QMUITopBar topbarPage;
    @BindView(R.id.LL_title_page)
    LinearLayout LLTitlePage;
    @BindView(R.id.text_data)
    TextView textData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ButterKnife.bind(this);
        topbarPage.setBackgroundColor(getResources().getColor(R.color.white));
        // title() and text() are called inside onCreate, so an override cannot rely on state that
        // a subclass sets after super.onCreate.
        topbarPage.setTitle(title());
        topbarPage.addLeftImageButton(R.mipmap.fanhui, R.id.qmui_tab_segment_item_id).setOnClickListener(v -> finish());
        textData.setText(text());
    }

    /**
     * Returns null when the intent carries no dataName extra.
     */
    protected String title() {
        return getIntent().getStringExtra("dataName");
    }

    protected String text() {
        return getIntent().getStringExtra("dataValue");
    }
}

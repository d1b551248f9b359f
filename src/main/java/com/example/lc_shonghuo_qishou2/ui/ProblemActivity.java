package com.example.lc_shonghuo_qishou2.ui;

import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.TextActivity;

/**
 * The FAQ: its questions and answers are the string app_wenti.
 */
public class ProblemActivity extends TextActivity {

    @Override
    protected String title() {
        return "常见问题";
    }

    @Override
    protected String text() {
        return getString(R.string.app_wenti);
    }
}

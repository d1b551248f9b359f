/*
 * Reuses the DaiJieDanActivity screen with its order state set to "4" and its title to 已取消.
 */
package com.example.lc_shonghuo_qishou2.ui;

/**
 * The rider's orders cancelled (state 4).
 */
public class YiQuXiaoActivity extends DaiJieDanActivity {

    @Override
    protected String orderState() {
        return "4";
    }

    @Override
    protected String title() {
        return "已取消";
    }
}

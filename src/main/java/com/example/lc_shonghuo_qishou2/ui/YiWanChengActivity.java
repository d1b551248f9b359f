/*
 * Reuses the DaiJieDanActivity screen with its order state set to "3" and its title to 已完成.
 */
package com.example.lc_shonghuo_qishou2.ui;

/**
 * The rider's orders completed (state 3).
 */
public class YiWanChengActivity extends DaiJieDanActivity {

    @Override
    protected String orderState() {
        return "3";
    }

    @Override
    protected String title() {
        return "已完成";
    }
}

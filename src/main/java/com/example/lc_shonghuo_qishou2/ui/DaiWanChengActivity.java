package com.example.lc_shonghuo_qishou2.ui;

/**
 * The rider's orders picked up, to complete (state 2).
 */
public class DaiWanChengActivity extends DaiJieDanActivity {

    @Override
    protected String orderState() {
        return "2";
    }

    @Override
    protected String title() {
        return "待完成";
    }
}

package com.example.lc_shonghuo_qishou2.ui;

/**
 * The rider's orders taken, awaiting pickup (state 6).
 */
public class DaiShangMenActivity extends DaiJieDanActivity {

    @Override
    protected String orderState() {
        return "6";
    }

    @Override
    protected String title() {
        return "待上门";
    }
}

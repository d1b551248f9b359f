/*
 * Drives the five order-list screens, each started and cast as a DaiJieDanActivity. Each list
 * should show only orders in its own state and open them in OrderActivity. The pending list should
 * page in and lose a taken order, and a rider with no orders in a state should get an empty list.
 */
package com.example.lc_shonghuo_qishou2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lc_shonghuo_qishou2.ui.DaiJieDanActivity;
import com.example.lc_shonghuo_qishou2.ui.DaiShangMenActivity;
import com.example.lc_shonghuo_qishou2.ui.DaiWanChengActivity;
import com.example.lc_shonghuo_qishou2.ui.OrderActivity;
import com.example.lc_shonghuo_qishou2.ui.YiQuXiaoActivity;
import com.example.lc_shonghuo_qishou2.ui.YiWanChengActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The five order lists: each state's orders, details, paging, taking, and an empty state. */
public class OrderListsTest extends AppTest {

    /**
     * Waits until the adapter holds exactly count rows. The exact count also makes sure that a
     * later load has finished before the list is used.
     */
    static RecyclerView list(DaiJieDanActivity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.dataList);
        await(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    @Test
    public void eachListShowsItsStateAndOpensDetails() {
        loginAs(PHONE);
        // The three arrays are paired by index: the screen, the orderState its rows carry, and the
        // number of rows expected for the logged-in rider.
        Class<?>[] screens = {DaiJieDanActivity.class, DaiShangMenActivity.class, DaiWanChengActivity.class,
                YiWanChengActivity.class, YiQuXiaoActivity.class};
        String[] states = {"1", "6", "2", "3", "4"};
        int[] counts = {10, 2, 1, 3, 1};
        for (int i = 0; i < screens.length; i++) {
            // asSubclass lets each screen be started as a DaiJieDanActivity, and it throws if a
            // class is not a subclass of it.
            DaiJieDanActivity screen = start(screens[i].asSubclass(DaiJieDanActivity.class));
            RecyclerView list = list(screen, counts[i]);
            for (int row = 0; row < counts[i]; row++) {
                click(HomeBTest.rowView(list, row, 0));
                Intent details = next(screen);
                assertEquals(OrderActivity.class.getName(), details.getComponent().getClassName());
                assertEquals(states[i], details.getStringExtra("type"));
                assertTrue(details.getStringExtra("data").contains("\"orderState\":\"" + states[i] + "\""));
            }
            // Only the pending list (index 0) shows the take button; in the other four lists it is
            // GONE.
            int take = HomeBTest.rowView(list, 0, R.id.order_djd_jd).getVisibility();
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, take);
        }
    }

    @Test
    public void pendingPagesInAndATakenOrderLeavesIt() {
        loginAs(PHONE);
        DaiJieDanActivity pending = start(DaiJieDanActivity.class);
        RecyclerView list = list(pending, 10);
        SmartRefreshLayout refresh = pending.findViewById(R.id.refreshLayout);
        HomeBTest.pull(refresh, false);
        // The first page of 10 plus 2 from load-more gives 12 pending orders.
        list(pending, 12);
        click(HomeBTest.rowView(list, 0, R.id.order_djd_jd));
        awaitToast("已接单，请尽快上门取件");
        // Taking the top order drops the pending list to 11. DaiShangMenActivity then lists 3
        // orders, one more than the 2 that eachListShowsItsStateAndOpensDetails expects.
        list(pending, 11);
        list(start(DaiShangMenActivity.class), 3);

        // A refresh reloads from the first page, giving 10 rows again, now led by DD1002.
        HomeBTest.pull(refresh, true);
        list(pending, 10);
        click(HomeBTest.rowView(list, 0, 0));
        assertTrue(next(pending).getStringExtra("data").contains("\"orderId\":\"DD1002\""));
    }

    @Test
    public void anEmptyStateShowsAnEmptyList() {
        // A different rider, whose list of orders waiting to be completed is expected to be empty.
        loginAs("13800000002");
        DaiWanChengActivity screen = start(DaiWanChengActivity.class);
        // Waiting for the loading dialog to close first makes the zero count mean the load
        // finished empty.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.dataList)).getAdapter().getItemCount());
        assertFalse(screen.isFinishing());
    }
}

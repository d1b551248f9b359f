/*
 * Runs the shared home checks from HomeTest against MainActivity_g_1, then drives its
 * pending-order list. On that list it pages by pulling up, uses the two dial buttons and a click
 * on the first row, takes an order and refreshes afterwards. The static helpers rowView and pull
 * are also used by OrderListsTest. A rider is logged in as PHONE before each test.
 */
package com.example.lc_shonghuo_qishou2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lc_shonghuo_qishou2.ui.OrderActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;

/** Home B (MainActivity_g_1): all of home A, and the pending orders list. */
public class HomeBTest extends AppTest {

    @Before
    public void logIn() {
        loginAs(PHONE);
    }

    @Test
    public void homeB() {
        MainActivity_g_1 home = start(MainActivity_g_1.class);
        HomeTest.assertHome(home);
        HomeTest.assertDutyToggle(home);
        HomeTest.assertDrawerAndBack(home);
    }

    /**
     * Scrolls first so that the row gets bound, then waits, because
     * findViewHolderForAdapterPosition returns null for a position that has no view holder yet. An
     * id of 0 returns the whole row view, and any other id returns that child of the row.
     */
    static View rowView(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    /** Pulls the list down (refresh) or up (load more) once its last pull has settled. */
    static void pull(SmartRefreshLayout layout, boolean down) {
        // Waiting for the None state keeps a new pull from starting while the last refresh or load
        // is still running. The assert fails if the layout refuses to start the pull.
        await(() -> layout.getState() == RefreshState.None);
        assertTrue(down ? layout.autoRefresh() : layout.autoLoadMore());
    }

    @Test
    public void pendingListPagesDialsOpensAndTakes() {
        MainActivity_g_1 home = start(MainActivity_g_1.class);
        RecyclerView list = home.findViewById(R.id.dataList);
        SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        // The first page holds 10 orders and one load-more brings 2 more, so 12 in all. A second
        // load-more must settle without adding any row.
        await(() -> list.getAdapter().getItemCount() == 10);
        pull(refresh, false);
        await(() -> list.getAdapter().getItemCount() == 12);
        pull(refresh, false);
        await(() -> refresh.getState() == RefreshState.None);
        assertEquals(12, list.getAdapter().getItemCount());

        click(rowView(list, 0, R.id.order_djd_qudh));
        Intent dial = next(home);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
        click(rowView(list, 0, R.id.order_djd_sjdh));
        assertEquals("tel:13700000001", next(home).getDataString());
        // Clicking the row itself (id 0) opens OrderActivity with type 1, the pending state, and
        // with the order as JSON in the data extra.
        click(rowView(list, 0, 0));
        Intent details = next(home);
        assertEquals(OrderActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("type"));
        assertTrue(details.getStringExtra("data").contains("\"orderId\":\"DD1001\""));

        // Taking DD1001 removes it from the pending list. A refresh gives back a full first page
        // of 10, load-more now adds only 1 for 11 rows, and DD1002 is at the top.
        click(rowView(list, 0, R.id.order_djd_jd));
        awaitToast("已接单，请尽快上门取件");
        pull(refresh, true);
        await(() -> list.getAdapter().getItemCount() == 10);
        pull(refresh, false);
        await(() -> list.getAdapter().getItemCount() == 11);
        click(rowView(list, 0, 0));
        assertTrue(next(home).getStringExtra("data").contains("\"orderId\":\"DD1002\""));
        // Once on duty, the count tile shows the 11 orders still pending after the take.
        click(home, R.id.main_work);
        awaitToast("已开启接单");
        assertEquals("11 单", text(home, R.id.main_wc_num));
    }
}

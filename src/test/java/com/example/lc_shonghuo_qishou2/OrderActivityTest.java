/*
 * Opens OrderActivity with a fixed order JSON and a type from 1 to 6. It checks which of four
 * sections each type shows, along with the order number, the price, the time text and the status
 * label. It then checks that the three phone buttons dial the pickup, receiver and rider numbers.
 */
package com.example.lc_shonghuo_qishou2;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.example.lc_shonghuo_qishou2.ui.OrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Order details for each type 1 to 6, and their dial buttons. */
public class OrderActivityTest extends AppTest {

    static OrderActivity open(String type) throws Exception {
        // Both timestamps are derived from the pickup time: createtime is an hour before it and
        // updatetime 45 minutes before it. Type 1 is expected to show the createtime as
        // date.HH:mm, and the other types the 45-minute gap between updatetime and pickup.
        long pickup = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-12-18 12:30:00").getTime();
        String order = "{\"id\":5,\"orderId\":\"DD1005\",\"takeName\":\"王五\",\"takePhone\":\"13900000005\","
                + "\"takeAddress\":\"和平路5号\",\"receiptName\":\"赵五\",\"receiptPhone\":\"13700000005\","
                + "\"receiptAddress\":\"人民路5号\",\"orderDataType\":\"2026-12-18 12:30:00\",\"orderRemarks\":\"易碎\","
                + "\"createtime\":" + (pickup - 3_600_000) + ",\"updatetime\":" + (pickup - 45 * 60_000) + ","
                + "\"orderCost\":12,\"orderIco\":\"\",\"orderUserName\":\"张三\",\"orderUserPhone\":\"13800000001\",\"orderState\":\"" + type + "\"}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class);
        intent.putExtra("data", order);
        intent.putExtra("type", type);
        return start(OrderActivity.class, intent);
    }

    static String shown(OrderActivity order) {
        StringBuilder parts = new StringBuilder();
        // Each section adds one character, 1 when VISIBLE and 0 otherwise, in this order, so type
        // 5 with all four sections shown gives 1111.
        int[] sections = {R.id.order_type1, R.id.order_qs_ll, R.id.order_sh_ll, R.id.order_type2};
        for (int id : sections) {
            parts.append(order.findViewById(id).getVisibility() == View.VISIBLE ? "1" : "0");
        }
        return parts.toString();
    }

    @Test
    public void showsEachTypeWithItsSections() throws Exception {
        // sections: in progress, rider, receiver, finished
        String[] expected = {"1000", "1010", "0111", "0001", "1111", "1000"};
        // expected[type - 1] holds the pattern for each type. For example, type 3 gives 0111,
        // which hides only the in-progress section.
        for (int type = 1; type <= 6; type++) {
            OrderActivity order = open(String.valueOf(type));
            assertEquals("type " + type, expected[type - 1], shown(order));
            assertEquals("订单编号：DD1005", text(order, R.id.order_num));
            // orderCost 12 is shown with two decimals.
            assertEquals("12.00", text(order, R.id.order_ygjg));
            String time = text(order, R.id.order_sj);
            assertEquals(type == 1 ? "2026-12-18.11:30" : "45 分钟", time);
        }
        assertEquals("已完成", text(open("3"), R.id.order_zhuangtai));
        assertEquals("已取消", text(open("4"), R.id.order_zhuangtai));
    }

    @Test
    public void dialsThePickupReceiverAndRider() throws Exception {
        // Type 5 is used because it shows all four sections, so the rider's dial button is visible
        // too.
        OrderActivity order = open("5");
        int[] buttons = {R.id.order_qudh, R.id.order_sjdh, R.id.order_qs_dh};
        String[] phones = {"tel:13900000005", "tel:13700000005", "tel:13800000001"};
        for (int i = 0; i < buttons.length; i++) {
            click(order, buttons[i]);
            Intent dial = next(order);
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals(phones[i], dial.getDataString());
        }
    }
}

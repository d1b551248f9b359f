/*
 * Checks MainActivity: the date and name header, the cancel summary, the screens each tile and
 * drawer item opens, the duty toggle, and the drawer with the double-back exit. Each check is a
 * static method that takes the activity, so HomeBTest runs the same checks on MainActivity_g_1.
 * homeA logs in as PHONE and runs them in order on a freshly started MainActivity. The order
 * matters: assertDutyToggle ends off duty with workData back at 0, and assertDrawerAndBack leaves
 * the activity finishing, so it has to come last.
 */
package com.example.lc_shonghuo_qishou2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.example.lc_shonghuo_qishou2.ui.AchievementActivity;
import com.example.lc_shonghuo_qishou2.ui.DaiJieDanActivity;
import com.example.lc_shonghuo_qishou2.ui.DaiShangMenActivity;
import com.example.lc_shonghuo_qishou2.ui.DaiWanChengActivity;
import com.example.lc_shonghuo_qishou2.ui.NewsActivity;
import com.example.lc_shonghuo_qishou2.ui.OpinionActivity;
import com.example.lc_shonghuo_qishou2.ui.ProblemActivity;
import com.example.lc_shonghuo_qishou2.ui.UserActivity;
import com.example.lc_shonghuo_qishou2.ui.YiQuXiaoActivity;
import com.example.lc_shonghuo_qishou2.ui.YiWanChengActivity;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.TextActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Home A (MainActivity): what it shows, the drawer, the tiles, the duty toggle and leaving. */
public class HomeTest extends AppTest {

    @Before
    public void logIn() {
        loginAs(PHONE);
    }

    /**
     * Clicks the view, then compares the class of the next started activity's component with the
     * expected class.
     */
    static void assertOpens(Activity screen, int id, Class<?> expected) {
        click(screen, id);
        assertEquals(expected.getName(), next(screen).getComponent().getClassName());
    }

    /** Both home screens show the date and the server's cancel summary and open the same screens. */
    static void assertHome(Activity home) {
        // Built from the current date when the test runs, in yyyy-MM-dd form, so the assert holds
        // on any day.
        assertEquals("今日 " + new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(home, R.id.main_day));
        // The summary shows up later than the date, so it is awaited rather than read at once.
        await(() -> text(home, R.id.main_news).equals("本月累积取消1单，今日取消1单"));
        assertEquals("张三", text(home, R.id.userName));

        NavigationView nav = home.findViewById(R.id.nav_view);
        assertOpens(home, R.id.user_ll, UserActivity.class);
        // The two arrays are paired by index. The last two items both open TextActivity, so the
        // agreement item is selected again and told apart by its dataValue extra.
        int[] items = {R.id.nav_yeji, R.id.nav_wenti, R.id.nav_yijian, R.id.nav_zhengce, R.id.nav_xieyi};
        Class<?>[] screens = {AchievementActivity.class, ProblemActivity.class, OpinionActivity.class, TextActivity.class, TextActivity.class};
        for (int i = 0; i < items.length; i++) {
            nav.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), next(home).getComponent().getClassName());
        }
        nav.getMenu().performIdentifierAction(R.id.nav_xieyi, 0);
        assertEquals(home.getString(R.string.app_yonghu), next(home).getStringExtra("dataValue"));

        assertOpens(home, R.id.main_dsm, DaiShangMenActivity.class);
        assertOpens(home, R.id.main_dwc, DaiWanChengActivity.class);
        assertOpens(home, R.id.main_ywc, YiWanChengActivity.class);
        assertOpens(home, R.id.main_yqx, YiQuXiaoActivity.class);
        assertOpens(home, R.id.main_xtxx, NewsActivity.class);
        // The overtime tile opens no screen; it only shows a toast.
        click(home, R.id.main_cs_num_an);
        assertEquals("今日未有超时订单", ShadowToast.getTextOfLatestToast());
    }

    /** Off duty the pending tile only explains; on duty it opens the list and shows the count of orders waiting. */
    static void assertDutyToggle(Activity home) {
        ImageView work = home.findViewById(R.id.main_work);
        // Clicked while still off duty, before the toggle, so it only shows the explaining toast.
        click(home, R.id.main_wc_num_an);
        assertEquals("请切换当前状态后查看", ShadowToast.getTextOfLatestToast());

        // Going on duty shows its toast only later, so the toast is awaited. After it, workData 1
        // and the jiedan image mark the on state.
        click(work);
        awaitToast("已开启接单");
        assertEquals(1, MyApplication.workData);
        assertEquals(R.mipmap.jiedan, shadowOf(work.getDrawable()).getCreatedFromResId());
        assertEquals("12 单", text(home, R.id.main_wc_num));
        assertOpens(home, R.id.main_wc_num_an, DaiJieDanActivity.class);

        // Going off duty is checked with no toast awaited: workData, the image and the 0 count
        // change straight away.
        click(work);
        assertEquals(0, MyApplication.workData);
        assertEquals(R.mipmap.xiuxi, shadowOf(work.getDrawable()).getCreatedFromResId());
        assertEquals("0 单", text(home, R.id.main_wc_num));
    }

    /** The home button opens the drawer; back twice within two seconds leaves. */
    static void assertDrawerAndBack(Activity home) {
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        // Selecting the home item starts the drawer's open animation. The loop drives it with
        // computeScroll and 20 ms steps of the main looper, up to 100 steps (2 seconds of looper
        // time), until the start drawer reports open.
        home.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        for (int i = 0; i < 100 && !drawer.isDrawerOpen(GravityCompat.START); i++) {
            drawer.computeScroll();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Both key presses are sent with no looper time passing between them, so the second lands
        // inside the exit window. The first press only warns and leaves the activity running.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeA() {
        MainActivity home = start(MainActivity.class);
        assertHome(home);
        assertDutyToggle(home);
        assertDrawerAndBack(home);
    }
}

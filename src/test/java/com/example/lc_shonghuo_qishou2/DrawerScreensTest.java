/*
 * Drives drawer screens against the backend that AppTest starts. It covers achievements for the
 * current month and a picked past month, feedback, the FAQ and terms text pages, and the message
 * list. Screens that fetch data are opened after loginAs, and each wait for a server answer goes
 * through await. views and find walk a dialog's view tree to reach the picker's NumberPickers and
 * its confirm button.
 */
package com.example.lc_shonghuo_qishou2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.example.lc_shonghuo_qishou2.ui.AchievementActivity;
import com.example.lc_shonghuo_qishou2.ui.NewsActivity;
import com.example.lc_shonghuo_qishou2.ui.OpinionActivity;
import com.example.lc_shonghuo_qishou2.ui.ProblemActivity;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.TextActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** Achievements, feedback, FAQ, policy and terms, and the system messages. */
public class DrawerScreensTest extends AppTest {

    /** The views of a dialog, depth first. */
    static List<View> views(View view, List<View> found) {
        // Adds the view before its children, so the list is in pre-order and the first
        // NumberPicker found is the first one in the tree.
        found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    static View find(Dialog dialog, Class<?> type, String text) {
        for (View view : views(dialog.getWindow().getDecorView(), new ArrayList<>())) {
            // A null text matches any view of the type; otherwise the view is cast to TextView, so
            // text may only be given with TextView types.
            if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
                return view;
            }
        }
        // Throws when nothing matches, so a missing confirm button fails the test at once.
        throw new AssertionError("no " + type.getSimpleName() + " " + text);
    }

    @Test
    public void achievementsShowThisMonthAndAnotherPickedOne() {
        loginAs(PHONE);
        AchievementActivity screen = start(AchievementActivity.class);
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new java.util.Date()), text(screen, R.id.aa_time));
        // Only yj_ljwc is awaited; the two figures checked after it must already be filled once it
        // shows 6.
        await(() -> text(screen, R.id.yj_ljwc).equals("6"));
        assertEquals("2", text(screen, R.id.yj_aslyd));
        assertEquals("1", text(screen, R.id.yj_cscs));

        Calendar old = Calendar.getInstance(); // the data file's oldest order is 40 days old
        old.add(Calendar.DAY_OF_MONTH, -40);
        click(screen, R.id.aa_time);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> pickers = views(picker.getWindow().getDecorView(), new ArrayList<>());
        // Keeps only the NumberPickers; the first is taken as the year and the second as the
        // month, set to Calendar's zero-based month plus one, so March is 2 in Calendar and 3 in
        // the picker.
        pickers.removeIf(view -> !(view instanceof NumberPicker));
        ((NumberPicker) pickers.get(0)).setValue(old.get(Calendar.YEAR));
        ((NumberPicker) pickers.get(1)).setValue(old.get(Calendar.MONTH) + 1);
        click(find(picker, TextView.class, "确定"));
        assertEquals(new SimpleDateFormat("yyyy-MM").format(old.getTime()), text(screen, R.id.aa_time));
        await(() -> text(screen, R.id.yj_ljwc).equals("1"));
        assertEquals("1", text(screen, R.id.yj_aslyd));
        assertEquals("0", text(screen, R.id.yj_cscs));
    }

    @Test
    public void feedbackRefusesAnEmptyTextAndSendsARealOne() {
        loginAs(PHONE);
        OpinionActivity screen = start(OpinionActivity.class);
        click(screen, R.id.yijian_tj);
        // The empty submit is refused on the spot without a request, so the toast is already there
        // and no await is needed.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        type(screen, R.id.yijian_data, "取件地址常常写错");
        click(screen, R.id.yijian_tj);
        // The thanks toast comes only after the server answers, hence awaitToast; finish is called
        // right after it.
        awaitToast("感谢您的反馈");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void faqPolicyAndTermsShowTheirTexts() {
        // The FAQ needs no login because its text is a resource, while TextActivity is given both
        // extras because its title and text come from them.
        ProblemActivity faq = start(ProblemActivity.class);
        assertEquals(faq.getString(R.string.app_wenti), text(faq, R.id.text_data));
        Intent terms = new Intent(RuntimeEnvironment.getApplication(), TextActivity.class);
        terms.putExtra("dataName", "服务协议");
        terms.putExtra("dataValue", faq.getString(R.string.app_yonghu));
        assertEquals(faq.getString(R.string.app_yonghu), text(start(TextActivity.class, terms), R.id.text_data));
    }

    @Test
    public void messagesShowTheServersListNewestFirst() {
        loginAs(PHONE);
        ListView news = start(NewsActivity.class).findViewById(R.id.news_list);
        // The test takes a set adapter as the sign that the server's list has arrived.
        await(() -> news.getAdapter() != null);
        assertEquals(3, news.getAdapter().getCount());
        assertEquals("安全提醒", ((Map<?, ?>) news.getAdapter().getItem(0)).get("title"));
        assertEquals("奖励活动", ((Map<?, ?>) news.getAdapter().getItem(2)).get("title"));
    }
}

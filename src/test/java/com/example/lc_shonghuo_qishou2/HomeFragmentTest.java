/*
 * Hosts HomeFragment in a bare FragmentActivity and checks the figures it shows. It then checks
 * that tapping the work image flips MyApplication.workData between 1 and 0 with the matching
 * image, and that the cancelled tile only shows a toast.
 */
package com.example.lc_shonghuo_qishou2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.lc_shonghuo_qishou2.ui.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class HomeFragmentTest extends AppTest {

    @Test
    public void showsItsFiguresTogglesDutyAndToastsTiles() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Set before commitNow, which inflates the fragment's views under this theme.
        host.setTheme(R.style.QMUI_Compat_NoActionBar);
        HomeFragment home = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        // Read right after commitNow with no waiting. These figures differ from the ones HomeTest
        // expects on the home activities, which show 1 cancelled this month and a pending count of
        // 12 or 0.
        assertEquals("本月累积取消5单，今日取消1单", ((TextView) home.view.findViewById(R.id.main_news)).getText().toString());
        assertEquals("20 单", ((TextView) home.view.findViewById(R.id.main_wc_num)).getText().toString());
        ImageView work = home.view.findViewById(R.id.main_work);
        click(work);
        assertEquals(1, MyApplication.workData);
        assertEquals(R.mipmap.jiedan, shadowOf(work.getDrawable()).getCreatedFromResId());
        click(work);
        assertEquals(0, MyApplication.workData);
        assertEquals(R.mipmap.xiuxi, shadowOf(work.getDrawable()).getCreatedFromResId());
        click(home.view.findViewById(R.id.main_yqx));
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
    }
}

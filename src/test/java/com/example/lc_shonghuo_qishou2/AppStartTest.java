/*
 * One end-to-end start-up check. It asserts that the application singleton, the preferences and
 * the screen tool are set, and that both cloud SDKs hold the app as their context. It then checks
 * that the launcher intent resolves to LoginActivity and logs in with the data file's rider.
 * Finally it follows the intent the login screen started into MainActivity_g_1 and waits for its
 * list to fill.
 */
package com.example.lc_shonghuo_qishou2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.avos.avoscloud.AVOSCloud;
import com.example.lc_shonghuo_qishou2.ui.LoginActivity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import cn.bmob.v3.Bmob;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The app's start: MyApplication's set-up, the launcher's login screen, and on to home. */
public class AppStartTest extends AppTest {

    @Test
    public void startsFromTheLauncherAndLogsInToHome() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.getInstance());
        assertNotNull(MyApplication.mSharedPreferences);
        assertNotNull(ScreenAdapterTools.getInstance());
        assertSame(app, AVOSCloud.applicationContext);
        assertSame(app, Bmob.applicationContext);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        // login returns before the server answers; await runs the main looper until the screen
        // finishes, and only then does next yield the intent it started.
        LoginActivity login = login(PHONE, PASSWORD);
        await(login::isFinishing);
        Intent home = next(login);
        MainActivity_g_1 main = start(MainActivity_g_1.class, home);
        RecyclerView pending = main.findViewById(R.id.dataList);
        // The row count must reach ten within await's ten-second limit, or the test fails.
        await(() -> pending.getAdapter().getItemCount() == 10);
    }
}

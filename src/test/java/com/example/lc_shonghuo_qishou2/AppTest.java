package com.example.lc_shonghuo_qishou2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.example.lc_shonghuo_qishou2.ui.LoginActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.BindException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: each test runs the app against a fresh backend stand-in (stubs/), on
 * the port of the app's server_url setting, loaded from the shipped data file.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** The first rider of the data file and the password whose MD5 it holds. */
    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "123456";

    private HttpServer server;

    @Before
    public void startBackend() throws IOException {
        MyApplication.workData = 0;
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort();
        try {
            server = BackendServer.start(port, Paths.get("stubs/backend-data.json"));
        } catch (BindException alreadyStarted) {
            server = null; // the README's stand-in runs there already
        }
    }

    @After
    public void stopBackend() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Runs the main looper, where the answers of the background requests land, until done holds. */
    protected static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Clicks as a user would: ButterKnife drops a second click until the main looper has run. */
    protected static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        return controller.setup().get();
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Logs in on the login screen as a user would; returns the screen, finished on success. */
    protected static LoginActivity login(String phone, String password) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_phone, phone);
        type(login, R.id.login_pass, password);
        click(login, R.id.login_button);
        return login;
    }

    protected static void loginAs(String phone) {
        LoginActivity login = login(phone, PASSWORD);
        await(login::isFinishing);
    }

    /** The next screen the activity opened, or null. */
    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}

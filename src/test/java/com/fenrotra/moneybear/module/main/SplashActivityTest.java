/*
 * Checks where the launcher's splash screen sends the user. With nothing stored, it starts the
 * login and finishes; with a user stored through TestSupport.storeUser, it starts MainActivity.
 * The first test uses no backend. The second starts one and stops it in a finally block, because
 * this class has no @After.
 */
package com.fenrotra.moneybear.module.main;

import android.content.Intent;

import com.fenrotra.backend.BackendServer;
import com.fenrotra.moneybear.TestSupport;
import com.fenrotra.moneybear.module.login.ui.LoginActivity;
import com.fenrotra.moneybear.module.main.ui.MainActivity;
import com.fenrotra.moneybear.module.main.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher routes to the login or, for a stored user, to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void withoutStoredUserOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, TestSupport.launcher()).setup().get();
        // Read before anything else is started, so this is the splash's own intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Builds the login from the splash's intent and checks that the phone field, the password
        // field and the login button are all shown.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertTrue(login.findViewById(com.fenrotra.moneybear.R.id.et_login_phone).isShown());
        assertTrue(login.findViewById(com.fenrotra.moneybear.R.id.et_login_pwd).isShown());
        assertTrue(login.findViewById(com.fenrotra.moneybear.R.id.btn_login_goto).isShown());
    }

    @Test
    public void withStoredUserOpensHome() throws Exception {
        // Started before the user is stored, and stopped in finally even when an assertion fails.
        BackendServer server = TestSupport.startBackend();
        try {
            TestSupport.storeUser(TestSupport.PHONE, TestSupport.PASSWORD);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, TestSupport.launcher()).setup().get();
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            server.stop();
        }
    }
}

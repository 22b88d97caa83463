/*
 * Tests the login screen reached from the launcher when no user is stored. Before each test the
 * backend is started, the splash screen is built, and the login activity it starts is kept. The
 * tests then type into the phone and password fields. A successful login is checked through what
 * it leaves behind: the next intent targeting MainActivity, the user JSON in the money_bear
 * preferences, the application's in-memory user, and the backend's recent-login list. Refused
 * input and a wrong password must leave the screen open and nothing stored.
 */
package com.fenrotra.moneybear.module.login;

import android.os.Build;
import android.widget.EditText;

import com.fenrotra.backend.BackendServer;
import com.fenrotra.component_base.utils.SPUtils;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.TestSupport;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.entity.RecentLogin;
import com.fenrotra.moneybear.entity.User;
import com.fenrotra.moneybear.module.login.ui.LoginActivity;
import com.fenrotra.moneybear.module.main.ui.MainActivity;
import com.fenrotra.moneybear.module.main.ui.SplashActivity;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.LoginApi;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in from the launcher's login screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private BackendServer server;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, TestSupport.launcher()).setup().get();
        // The splash routes here because no user has been stored yet in this test.
        login = TestSupport.next(splash, LoginActivity.class).get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Both fields are set on each call, so passing "" clears one of them.
     */
    private void type(String phone, String password) {
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText(password);
    }

    private String clickLoginAndWaitForToast() throws Exception {
        return TestSupport.clickForToast(login.findViewById(R.id.btn_login_goto));
    }

    @Test
    public void logInStoresUserAndOpensHome() throws Exception {
        type(TestSupport.PHONE, TestSupport.PASSWORD);
        assertTrue(login.findViewById(R.id.btn_login_goto).isEnabled());
        login.findViewById(R.id.btn_login_goto).performClick();
        // Waits for the login activity to finish before its started intent is read.
        TestSupport.waitForFinish(login);

        TestSupport.nextIntent(login, MainActivity.class);
        // The user is read back by parsing the Gson JSON stored under user_info in the money_bear
        // preferences.
        User stored = new Gson().fromJson(SPUtils.getInstance("money_bear").getString("user_info"), User.class);
        assertEquals(1001, stored.getShop().getShopId());
        assertEquals("13912345678", stored.getShop().getMobile());
        // The application object holds the same user in memory.
        assertEquals(1001, AppApplication.getInstance().getUser_2().getShop().getShopId());
        // The backend recorded this login, with the device model, at the head of the recent-login list.
        List<RecentLogin> recent = RetrofitClient.getInstance().create(LoginApi.class)
                .recentLoginGet(1001).blockingFirst().getResult();
        assertEquals(Build.MODEL, recent.get(0).getPhoneType());
    }

    @Test
    public void fieldChecksShowTheirMessagesAndSendNothing() throws Exception {
        // The button is enabled only for a 6-20 character name with a password.
        type("12345", TestSupport.PASSWORD);
        // A five-character name keeps the button disabled, even with a password filled in.
        assertFalse(login.findViewById(R.id.btn_login_goto).isEnabled());
        type(TestSupport.PHONE, "");
        assertFalse(login.findViewById(R.id.btn_login_goto).isEnabled());

        // Each input below leaves exactly one check failing, so the asserted messages show the
        // order of the checks: empty name, name format, empty password.
        type("", TestSupport.PASSWORD);
        assertEquals("请输入用户名", clickLoginAndWaitForToast());
        type("12345", TestSupport.PASSWORD);
        assertEquals("请输入正确的用户名", clickLoginAndWaitForToast());
        type(TestSupport.PHONE, "");
        assertEquals("请输入密码", clickLoginAndWaitForToast());
        assertFalse(login.isFinishing());
        // No screen was started, so none of the failed attempts reached the home screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        type(TestSupport.PHONE, "wrong-password");
        assertEquals("密码错误", clickLoginAndWaitForToast());
        assertFalse(login.isFinishing());
        // getString returns "" here, which shows that no user JSON was written for the refused
        // login.
        assertEquals("", SPUtils.getInstance("money_bear").getString("user_info"));
    }
}

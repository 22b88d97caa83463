/*
 * Drives the forgotten-password screen under Robolectric. Before each test the backend is started,
 * the launcher is walked to the login screen, its 忘记密码 view is clicked, and the FindPwdActivity
 * that click starts is kept; the backend is stopped after each test. The helpers fill the four
 * form fields, find the send and submit views, and retry a login on the kept login activity, so
 * one test can reset the password and then check which password the backend accepts. Looper time
 * is advanced with idleFor, so the countdown and the delayed close run without real waiting.
 */
package com.fenrotra.moneybear.module.login;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrotra.backend.BackendServer;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.TestSupport;
import com.fenrotra.moneybear.module.login.ui.FindPwdActivity;
import com.fenrotra.moneybear.module.login.ui.LoginActivity;
import com.fenrotra.moneybear.module.main.ui.MainActivity;
import com.fenrotra.moneybear.module.main.ui.SplashActivity;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.LoginApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Resetting a forgotten password from the login screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FindPwdActivityTest {

    /**
     * resetPasswordThenOnlyTheNewOneLogsIn expects TestSupport.PASSWORD to be refused after the
     * reset to this value, so the two must differ.
     */
    private static final String NEW_PASSWORD = "honey654321";

    private BackendServer server;
    /**
     * Kept after the forgot-password screen opens, so the first test can log in again on this same
     * activity once the reset is done.
     */
    private LoginActivity login;
    private FindPwdActivity findPwd;

    @Before
    public void setUp() throws Exception {
        // Started first, so the backend is up before any screen below is built or clicked.
        server = TestSupport.startBackend();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, TestSupport.launcher()).setup().get();
        // The login is built from the intent the splash started, so it gets whatever the splash
        // passed on.
        login = Robolectric.buildActivity(LoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // Checks that the link text is on screen before its view is clicked.
        assertTrue(TestSupport.shows(login, "忘记密码"));
        login.findViewById(R.id.ll_login_forget).performClick();
        findPwd = TestSupport.next(login, FindPwdActivity.class).get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * All four fields are overwritten on each call, so passing "" clears a value left by an
     * earlier fill.
     */
    private void fill(String phone, String code, String pwd, String confirm) {
        ((EditText) findPwd.findViewById(R.id.et_forget_phone)).setText(phone);
        ((EditText) findPwd.findViewById(R.id.et_forget_code)).setText(code);
        ((EditText) findPwd.findViewById(R.id.et_forget_pwd)).setText(pwd);
        ((EditText) findPwd.findViewById(R.id.et_forget_pwd_confirm)).setText(confirm);
    }

    private View sendButton() {
        return findPwd.findViewById(R.id.tv_forget_send);
    }

    /** The 确定 button: the last view of the screen, it has no id. */
    private View submitButton() {
        // Relies on ll_forget_pwd being a direct child of the screen's root; a view added after
        // the button would be returned in its place.
        ViewGroup root = (ViewGroup) findPwd.findViewById(R.id.ll_forget_pwd).getParent();
        return root.getChildAt(root.getChildCount() - 1);
    }

    /**
     * Types TestSupport.PHONE and the given password on the kept login screen, clicks login and
     * returns what clickForToast gives back.
     */
    private String loginWith(String password) throws Exception {
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(TestSupport.PHONE);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText(password);
        return TestSupport.clickForToast(login.findViewById(R.id.btn_login_goto));
    }

    @Test
    public void resetPasswordThenOnlyTheNewOneLogsIn() throws Exception {
        // Only the phone is filled in; the other fields stay empty when a code is requested.
        fill(TestSupport.PHONE, "", "", "");
        assertEquals("已发送验证码", TestSupport.clickForToast(sendButton()));
        assertFalse(sendButton().isEnabled());
        // While counting down, the button's label is a number of seconds followed by "s", for
        // example "60s".
        assertTrue(((TextView) sendButton()).getText().toString().matches("\\d+s"));
        // The countdown's end offers sending again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // Sixty seconds of looper time is enough for the countdown to end, which re-enables the
        // button and restores its label.
        assertTrue(sendButton().isEnabled());
        assertEquals("发送验证码", ((TextView) sendButton()).getText().toString());

        // server.code reads the code the backend issued for this phone, so the submit carries the
        // real code.
        fill(TestSupport.PHONE, server.code(TestSupport.PHONE), NEW_PASSWORD, NEW_PASSWORD);
        assertEquals("修改完成", TestSupport.clickForToast(submitButton()));
        // The screen is expected to finish within 2000 ms of looper time after a successful reset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(findPwd.isFinishing());

        // After the reset, the backend refuses the old password.
        assertEquals("密码错误", loginWith(TestSupport.PASSWORD));
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText(NEW_PASSWORD);
        // The new password logs in: the login activity finishes and its next intent targets
        // MainActivity.
        login.findViewById(R.id.btn_login_goto).performClick();
        TestSupport.waitForFinish(login);
        TestSupport.nextIntent(login, MainActivity.class);
    }

    @Test
    public void phoneChecksBeforeSendingCode() throws Exception {
        // With the phone still empty, the first check fires.
        assertEquals("请输入手机号", TestSupport.clickForToast(sendButton()));
        // A ten-digit number fails the format check.
        fill("1380013800", "", "", "");
        assertEquals("请输入正确的手机号", TestSupport.clickForToast(sendButton()));
        // After a rejected phone the button stays enabled, so no countdown started, and the null
        // from server.code shows that no code was issued.
        assertTrue(sendButton().isEnabled());
        assertNull(server.code("1380013800"));
    }

    @Test
    public void fieldChecksInOrderBeforeSubmitting() throws Exception {
        // Each step fixes the field that failed last and breaks the next one, so the messages
        // prove the order of the checks: phone present, phone format, code, password,
        // confirmation, match.
        assertEquals("请输入手机号", TestSupport.clickForToast(submitButton()));
        fill("1380013800", "123456", NEW_PASSWORD, NEW_PASSWORD);
        assertEquals("请输入正确的手机号", TestSupport.clickForToast(submitButton()));
        fill(TestSupport.PHONE, "", NEW_PASSWORD, NEW_PASSWORD);
        assertEquals("请输入验证码", TestSupport.clickForToast(submitButton()));
        fill(TestSupport.PHONE, "123456", "", NEW_PASSWORD);
        assertEquals("请输入密码", TestSupport.clickForToast(submitButton()));
        fill(TestSupport.PHONE, "123456", NEW_PASSWORD, "");
        assertEquals("请输入确认密码", TestSupport.clickForToast(submitButton()));
        // The confirmation differs from the password only by one trailing character.
        fill(TestSupport.PHONE, "123456", NEW_PASSWORD, NEW_PASSWORD + "0");
        assertEquals("两次输入密码不一致", TestSupport.clickForToast(submitButton()));
        // No attempt got past the checks, so the screen is still open.
        assertFalse(findPwd.isFinishing());
    }

    @Test
    public void wrongCodeShowsServerMessageAndKeepsPassword() throws Exception {
        fill(TestSupport.PHONE, "", "", "");
        TestSupport.clickForToast(sendButton());
        // Picks a code sure to differ from the issued one: 111111 if the issued code is 000000,
        // otherwise 000000.
        String wrong = server.code(TestSupport.PHONE).equals("000000") ? "111111" : "000000";
        fill(TestSupport.PHONE, wrong, NEW_PASSWORD, NEW_PASSWORD);
        // The message shown is the one the backend returned for the wrong code.
        assertEquals("验证码错误", TestSupport.clickForToast(submitButton()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Unlike after a successful reset, the screen is still open once the same 2000 ms have
        // passed.
        assertFalse(findPwd.isFinishing());
        // Logs in through the API directly, without the UI, to show that the old password still
        // works.
        assertTrue(RetrofitClient.getInstance().create(LoginApi.class)
                .loginPost(TestSupport.PHONE, TestSupport.PASSWORD, "test").blockingFirst().isSuccess());
    }
}

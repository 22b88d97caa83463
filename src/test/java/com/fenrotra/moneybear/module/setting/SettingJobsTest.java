/*
 * Covers the settings screens: the help page, the recent logins list, showing and editing the
 * emergency contact, adding a contact for a shop that has none, the edit form's checks, the
 * service call, and switching account or logging out. setUp only starts the backend; each test
 * stores its own user, because one test logs in a different shop and the last test needs a fresh
 * user on every pass of its loop. Most screens are reached by clicking from home through settings
 * and the account and security screen, with TestSupport.next building the screen each click
 * started; where the path is not under test, the screen is built directly.
 */
package com.fenrotra.moneybear.module.setting;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenrotra.backend.BackendServer;
import com.fenrotra.component_base.utils.SPUtils;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.TestSupport;
import com.fenrotra.moneybear.module.login.ui.LoginActivity;
import com.fenrotra.moneybear.module.qrcode.ui.WebViewActivity;
import com.fenrotra.moneybear.module.setting.ui.ContactActivity;
import com.fenrotra.moneybear.module.setting.ui.ContactUpdateActivity;
import com.fenrotra.moneybear.module.setting.ui.RecentLoginActivity;
import com.fenrotra.moneybear.module.setting.ui.SafeActivity;
import com.fenrotra.moneybear.module.setting.ui.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screens, reached from the home screen's settings icon. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // No user is stored here; see the overview for why each test stores its own.
        server = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static SettingActivity openSettings() {
        return TestSupport.fromHome(R.id.iv_home_set, SettingActivity.class).get();
    }

    @Test
    public void helpOpensTheBundledQuestionPage() {
        TestSupport.storeUser(TestSupport.PHONE, TestSupport.PASSWORD);
        SettingActivity setting = openSettings();
        // Items are clicked by their visible text rather than by id.
        TestSupport.click(setting, "常见问题");

        WebViewActivity web = TestSupport.next(setting, WebViewActivity.class).get();
        assertEquals("常见问题", ((TextView) web.findViewById(R.id.tv_web_view_title)).getText().toString());
        WebView webView = (WebView) web.findViewById(R.id.web_common);
        // The help page is a bundled asset, so no request reaches the backend for it.
        assertEquals("file:///android_asset/question.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void recentLoginsListsTheRecordedLogins() throws Exception {
        TestSupport.storeUser(TestSupport.PHONE, TestSupport.PASSWORD);
        SettingActivity setting = openSettings();
        TestSupport.click(setting, "账号与安全");
        SafeActivity safe = TestSupport.next(setting, SafeActivity.class).get();
        TestSupport.click(safe, "最近登录");

        final RecentLoginActivity recent = TestSupport.next(safe, RecentLoginActivity.class).get();
        final RecyclerView list = (RecyclerView) recent.findViewById(R.id.rv_recent_login);
        // Holds only until the list is non-empty; the exact count is asserted next.
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
            }
        });
        // three seeded logins of shop 1001 and the one storeUser made, newest first
        assertEquals(4, list.getAdapter().getItemCount());
        // Measuring with zero, that is unspecified, specs and then laying out at 1000 by 2000
        // creates the row views, so getChildAt returns rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Row 0 is the login storeUser recorded, the newest; row 1 is the newest seeded login.
        assertNotNull(TestSupport.find(list.getChildAt(0), "test"));
        assertNotNull(TestSupport.find(list.getChildAt(1), "MI 8"));
    }

    @Test
    public void contactIsShownAndEdited() throws Exception {
        TestSupport.storeUser(TestSupport.PHONE, TestSupport.PASSWORD);
        SettingActivity setting = openSettings();
        TestSupport.click(setting, "账号与安全");
        SafeActivity safe = TestSupport.next(setting, SafeActivity.class).get();
        TestSupport.click(safe, "联系人");
        // The controller is kept so the contact screen can be cycled through its lifecycle after
        // the edit.
        ActivityController<ContactActivity> contactController = TestSupport.next(safe, ContactActivity.class);
        ContactActivity contact = contactController.get();
        TestSupport.waitForView(contact, "13612345678");
        assertNotNull(TestSupport.find(contact, "王芳"));

        TestSupport.click(contact, "编辑");
        ContactUpdateActivity update = TestSupport.next(contact, ContactUpdateActivity.class).get();
        // The edit screen opens filled with the current name; fields are found through their hint
        // text.
        assertEquals("王芳", ((TextView) TestSupport.find(update, "请输入紧急联系人姓名")).getText().toString());
        TestSupport.type(update, "请输入紧急联系人姓名", "李雷");
        TestSupport.type(update, "请输入紧急联系人手机号", "13512345678");
        TestSupport.click(update, "保存");
        // Saving finishes the edit screen, so the test holds until it is finishing before checking
        // the result.
        TestSupport.waitForFinish(update);

        // Stops and restarts the contact screen, which the test expects to show the saved values
        // afterwards.
        contactController.pause().stop().restart().start().resume();
        TestSupport.waitForView(contact, "13512345678");
        assertNotNull(TestSupport.find(contact, "李雷"));
    }

    @Test
    public void shopWithoutContactAddsOne() throws Exception {
        // A different account, whose shop has no emergency contact yet.
        TestSupport.storeUser("13900139000", "city123456");
        ActivityController<ContactActivity> contactController = Robolectric.buildActivity(ContactActivity.class).setup();
        final ContactActivity contact = contactController.get();
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The add button is expected only while the shop has no contact.
                return TestSupport.find(contact, "添加").isShown();
            }
        });
        TestSupport.click(contact, "添加");
        ContactUpdateActivity update = TestSupport.next(contact, ContactUpdateActivity.class).get();
        TestSupport.type(update, "请输入紧急联系人姓名", "韩梅梅");
        TestSupport.type(update, "请输入紧急联系人手机号", "13712345678");
        TestSupport.click(update, "保存");
        TestSupport.waitForFinish(update);

        contactController.pause().stop().restart().start().resume();
        TestSupport.waitForView(contact, "13712345678");
        // Once a contact exists, the edit button is shown in place of add.
        assertTrue(TestSupport.find(contact, "编辑").isShown());
    }

    @Test
    public void contactChecksNameAndPhoneBeforeSending() {
        TestSupport.storeUser(TestSupport.PHONE, TestSupport.PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactUpdateActivity.class)
                .putExtra("bar_right", "添加");
        // Built directly, since every save below is rejected before anything is sent.
        ContactUpdateActivity update = Robolectric.buildActivity(ContactUpdateActivity.class, intent).setup().get();

        // The checks run in order: an empty name is reported first, then an empty phone, then a
        // malformed one.
        TestSupport.click(update, "保存");
        assertEquals("请输入紧急联系人姓名", ShadowToast.getTextOfLatestToast());
        TestSupport.type(update, "请输入紧急联系人姓名", "李雷");
        TestSupport.click(update, "保存");
        assertEquals("请输入紧急联系人手机号", ShadowToast.getTextOfLatestToast());
        // A ten-digit number is refused as not a valid mobile number.
        TestSupport.type(update, "请输入紧急联系人手机号", "1351234567");
        TestSupport.click(update, "保存");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // After each refused save the screen stays open.
        assertTrue(!update.isFinishing());
    }

    @Test
    public void serviceCallDialsTheShopMobileAfterConfirming() {
        TestSupport.storeUser(TestSupport.PHONE, TestSupport.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        // CALL_PHONE is granted before the click, and the test expects the confirm dialog straight
        // after it.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        SafeActivity safe = Robolectric.buildActivity(SafeActivity.class).setup().get();
        TestSupport.click(safe, "联系客服");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(TestSupport.find(dialog.getWindow().getDecorView(), "是否拨打13912345678？"));
        // Confirming starts an ACTION_CALL intent whose tel URI carries the number the dialog
        // asked about.
        TestSupport.click(dialog.getWindow().getDecorView(), "确定");
        Intent call = shadowOf(safe).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13912345678", call.getData().toString());
    }

    @Test
    public void switchAccountAndLogoutReturnToLoginWithTheUserCleared() {
        // Each pair is the settings button's text and its dialog's confirm text; both actions must
        // lead to the same end state.
        String[][] buttons = {{"切换账号", "切换"}, {"退出登录", "确认"}};
        for (String[] button : buttons) {
            // A user is stored again on each pass, since the pass before cleared it.
            TestSupport.storeUser(TestSupport.PHONE, TestSupport.PASSWORD);
            SettingActivity setting = openSettings();
            TestSupport.click(setting, button[0]);
            TestSupport.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button[1]);

            Intent login = shadowOf(setting).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            // NEW_TASK together with CLEAR_TASK empties the task, so the login screen becomes its
            // only activity.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
            assertTrue(setting.isFinishing());
            // The stored user entry in the money_bear preferences reads back as an empty string
            // after either action.
            assertEquals("", SPUtils.getInstance("money_bear").getString("user_info"));
        }
    }
}

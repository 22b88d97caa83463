package com.fenrotra.moneybear.module.setting;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenrotra.backend.BackendServer;
import com.fenrotra.component_base.utils.SPUtils;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.TestSupport;
import com.fenrotra.moneybear.module.login.ui.LoginActivity;
import com.fenrotra.moneybear.module.main.ui.MainActivity;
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

/** J36 to J41: the settings screens, reached from the home screen's settings icon. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The first view under root whose text, hint or content description is the given text. */
    private static View find(View root, String text) {
        if (text.equals(String.valueOf(root.getContentDescription()))) {
            return root;
        }
        if (root instanceof TextView) {
            TextView tv = (TextView) root;
            if (text.equals(tv.getText().toString()) || text.equals(String.valueOf(tv.getHint()))) {
                return root;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view showing the text, or the nearest parent that takes the click. */
    private static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        TestSupport.idle();
    }

    private static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Builds the activity that the given activity started last. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static SettingActivity openSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_home_set).performClick();
        return next(main, SettingActivity.class).get();
    }

    private static void waitForText(final Activity activity, final String text) throws Exception {
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(activity.getWindow().getDecorView(), text) != null;
            }
        });
    }

    @Test
    public void helpOpensTheBundledQuestionPage() {
        TestSupport.storeUser(TestSupport.PHONE, TestSupport.PASSWORD);
        SettingActivity setting = openSettings();
        click(setting, "常见问题");

        WebViewActivity web = next(setting, WebViewActivity.class).get();
        assertEquals("常见问题", ((TextView) web.findViewById(R.id.tv_web_view_title)).getText().toString());
        WebView webView = (WebView) web.findViewById(R.id.web_common);
        assertEquals("file:///android_asset/question.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void recentLoginsListsTheRecordedLogins() throws Exception {
        TestSupport.storeUser(TestSupport.PHONE, TestSupport.PASSWORD);
        SettingActivity setting = openSettings();
        click(setting, "账号与安全");
        SafeActivity safe = next(setting, SafeActivity.class).get();
        click(safe, "最近登录");

        final RecentLoginActivity recent = next(safe, RecentLoginActivity.class).get();
        final RecyclerView list = (RecyclerView) recent.findViewById(R.id.rv_recent_login);
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
            }
        });
        // three seeded logins of shop 1001 and the one storeUser made, newest first
        assertEquals(4, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertNotNull(find(list.getChildAt(0), "test"));
        assertNotNull(find(list.getChildAt(1), "MI 8"));
    }

    @Test
    public void contactIsShownAndEdited() throws Exception {
        TestSupport.storeUser(TestSupport.PHONE, TestSupport.PASSWORD);
        SettingActivity setting = openSettings();
        click(setting, "账号与安全");
        SafeActivity safe = next(setting, SafeActivity.class).get();
        click(safe, "联系人");
        ActivityController<ContactActivity> contactController = next(safe, ContactActivity.class);
        ContactActivity contact = contactController.get();
        waitForText(contact, "13612345678");
        assertNotNull(find(contact.getWindow().getDecorView(), "王芳"));

        click(contact, "编辑");
        ContactUpdateActivity update = next(contact, ContactUpdateActivity.class).get();
        View root = update.getWindow().getDecorView();
        assertEquals("王芳", ((TextView) find(root, "请输入紧急联系人姓名")).getText().toString());
        ((TextView) find(root, "请输入紧急联系人姓名")).setText("李雷");
        ((TextView) find(root, "请输入紧急联系人手机号")).setText("13512345678");
        click(update, "保存");
        TestSupport.waitFor(finished(update));

        contactController.pause().stop().restart().start().resume();
        waitForText(contact, "13512345678");
        assertNotNull(find(contact.getWindow().getDecorView(), "李雷"));
    }

    @Test
    public void shopWithoutContactAddsOne() throws Exception {
        TestSupport.storeUser("13900139000", "city123456");
        ActivityController<ContactActivity> contactController = Robolectric.buildActivity(ContactActivity.class).setup();
        final ContactActivity contact = contactController.get();
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(contact.getWindow().getDecorView(), "添加").isShown();
            }
        });
        click(contact, "添加");
        ContactUpdateActivity update = next(contact, ContactUpdateActivity.class).get();
        View root = update.getWindow().getDecorView();
        ((TextView) find(root, "请输入紧急联系人姓名")).setText("韩梅梅");
        ((TextView) find(root, "请输入紧急联系人手机号")).setText("13712345678");
        click(update, "保存");
        TestSupport.waitFor(finished(update));

        contactController.pause().stop().restart().start().resume();
        waitForText(contact, "13712345678");
        assertTrue(find(contact.getWindow().getDecorView(), "编辑").isShown());
    }

    @Test
    public void contactChecksNameAndPhoneBeforeSending() {
        TestSupport.storeUser(TestSupport.PHONE, TestSupport.PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactUpdateActivity.class)
                .putExtra("bar_right", "添加");
        ContactUpdateActivity update = Robolectric.buildActivity(ContactUpdateActivity.class, intent).setup().get();
        View root = update.getWindow().getDecorView();

        click(update, "保存");
        assertEquals("请输入紧急联系人姓名", ShadowToast.getTextOfLatestToast());
        ((TextView) find(root, "请输入紧急联系人姓名")).setText("李雷");
        click(update, "保存");
        assertEquals("请输入紧急联系人手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) find(root, "请输入紧急联系人手机号")).setText("1351234567");
        click(update, "保存");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(!update.isFinishing());
    }

    @Test
    public void serviceCallDialsTheShopMobileAfterConfirming() {
        TestSupport.storeUser(TestSupport.PHONE, TestSupport.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        SafeActivity safe = Robolectric.buildActivity(SafeActivity.class).setup().get();
        click(safe, "联系客服");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(find(dialog.getWindow().getDecorView(), "是否拨打13912345678？"));
        click(dialog.getWindow().getDecorView(), "确定");
        Intent call = shadowOf(safe).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13912345678", call.getData().toString());
    }

    @Test
    public void switchAccountAndLogoutReturnToLoginWithTheUserCleared() {
        String[][] buttons = {{"切换账号", "切换"}, {"退出登录", "确认"}};
        for (String[] button : buttons) {
            TestSupport.storeUser(TestSupport.PHONE, TestSupport.PASSWORD);
            SettingActivity setting = openSettings();
            click(setting, button[0]);
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button[1]);

            Intent login = shadowOf(setting).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
            assertTrue(setting.isFinishing());
            assertEquals("", SPUtils.getInstance("money_bear").getString("user_info"));
        }
    }

    private static Callable<Boolean> finished(final Activity activity) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        };
    }
}

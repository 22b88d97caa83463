package com.fenrotra.moneybear.module.shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrotra.backend.BackendServer;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.TestSupport;
import com.fenrotra.moneybear.module.main.ui.MainActivity;
import com.fenrotra.moneybear.module.shop.ui.ReplaceUserActivity;
import com.fenrotra.moneybear.module.shop.ui.ShopManagerActivity;
import com.fenrotra.moneybear.module.shop.ui.ShopPreviewActivity;
import com.fenrotra.moneybear.module.shop.ui.ShopUpdateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J42 to J45: shop management, reached from the home screen's shop entry. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    private static final String NOTE = "社区便利店，零食饮料日用品一应俱全，满39元免费配送，营业时间7:00-23:00。";

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.storeUser(TestSupport.PHONE, TestSupport.PASSWORD);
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

    private static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the view showing the text, or the nearest parent that takes the click. */
    private static void click(Activity activity, String text) {
        View view = find(activity, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        TestSupport.idle();
    }

    private static void type(Activity activity, String hint, String text) {
        ((TextView) find(activity, hint)).setText(text);
    }

    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static void waitForText(final Activity activity, final String text) throws Exception {
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(activity, text) != null;
            }
        });
    }

    private static Callable<Boolean> toast(final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        };
    }

    private static ActivityController<ShopManagerActivity> openShopManager() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_home_shop).performClick();
        ActivityController<ShopManagerActivity> controller = next(main, ShopManagerActivity.class);
        waitForText(controller.get(), "杭州市西湖区文三路88号");
        return controller;
    }

    @Test
    public void shopManagementShowsTheShopAndItsPreview() throws Exception {
        ShopManagerActivity manager = openShopManager().get();
        assertNotNull(find(manager, NOTE));
        assertNotNull(find(manager, "13912345678"));
        assertNotNull(find(manager, "7条评论"));
        assertNotNull(find(manager, "小熊便利店"));

        click(manager, "店铺预览");
        ShopPreviewActivity preview = next(manager, ShopPreviewActivity.class).get();
        waitForText(preview, "人均消费 44 元");
        assertNotNull(find(preview, "小熊便利店"));
        assertNotNull(find(preview, "7条评论"));
        assertNotNull(find(preview, "周一至周日营业，节假日照常配送"));
    }

    @Test
    public void editingStoresTheUploadedBannerAndTheNote() throws Exception {
        ActivityController<ShopManagerActivity> controller = openShopManager();
        ShopManagerActivity manager = controller.get();
        manager.findViewById(R.id.activity_shop_manager_2).performClick();
        final ShopUpdateActivity update = next(manager, ShopUpdateActivity.class).get();
        assertEquals(NOTE, ((TextView) update.findViewById(R.id.et_shop_update_content)).getText().toString());

        type(update, "请输入店铺简介", "社区便利店，24小时营业。");
        update.findViewById(R.id.iv_shop_update_banner).performClick();
        Intent picker = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "banner.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(update).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        click(update, "保存");
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return update.isFinishing();
            }
        });
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        controller.pause().stop().restart().start().resume();
        waitForText(manager, "社区便利店，24小时营业。");
        manager.findViewById(R.id.activity_shop_manager_2).performClick();
        String banner = shadowOf(manager).getNextStartedActivity().getStringExtra("shop_banner");
        assertTrue(banner, banner.startsWith("file:") && banner.contains("/oss/sqx/portrait/"));
        assertTrue(new File(Uri.parse(banner).getPath()).isFile());
    }

    @Test
    public void editingChecksTheNoteAndThePickedImage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopUpdateActivity.class)
                .putExtra("shop_note", NOTE).putExtra("shop_banner", "http://img.shop.example/shop/1001/banner.jpg");
        ShopUpdateActivity update = Robolectric.buildActivity(ShopUpdateActivity.class, intent).setup().get();

        click(update, "保存");
        assertEquals("店铺信息未更改", ShadowToast.getTextOfLatestToast());
        type(update, "请输入店铺简介", "  ");
        click(update, "保存");
        assertEquals("请输入店铺信息", ShadowToast.getTextOfLatestToast());
        type(update, "请输入店铺简介", "社区便利店，24小时营业。");
        click(update, "保存");
        assertEquals("请选择店铺展示图片", ShadowToast.getTextOfLatestToast());
        assertFalse(update.isFinishing());
    }

    @Test
    public void changingTheBoundAccountChecksTheCodeThenBindsTheNewOne() throws Exception {
        ShopManagerActivity manager = openShopManager().get();
        click(manager, "消费者账号绑定");
        ReplaceUserActivity replace = next(manager, ReplaceUserActivity.class).get();
        waitForText(replace, "13700000001");

        click(replace, "更换绑定");
        assertNotNull(find(replace, "原号码"));
        type(replace, "请输入手机号", "13700000001");
        click(replace, "发送验证码");
        TestSupport.waitFor(toast("已发送验证码"));
        type(replace, "请输入验证码", server.code("13700000001") + "9");
        click(replace, "提交");
        TestSupport.waitFor(toast("验证码错误"));
        type(replace, "请输入验证码", server.code("13700000001"));
        click(replace, "提交");
        TestSupport.waitFor(toast("已解除原号码绑定，请绑定新号码"));

        replace = Robolectric.buildActivity(ReplaceUserActivity.class).setup().get();
        waitForText(replace, "绑定");
        type(replace, "请输入手机号", "13700000002");
        click(replace, "发送验证码");
        TestSupport.waitFor(toast("已发送验证码"));
        type(replace, "请输入验证码", server.code("13700000002"));
        click(replace, "绑定");
        TestSupport.waitFor(toast("绑定成功"));

        replace = Robolectric.buildActivity(ReplaceUserActivity.class).setup().get();
        waitForText(replace, "13700000002");
        assertNotNull(find(replace, "更换绑定"));
    }
}

/*
 * Robolectric tests that drive the shop screens from the home screen's shop entry. They check the
 * shop manager and its preview, editing the note and banner, the editor's own checks, and changing
 * the consumer account bound to the shop with verification codes. Every test gets its own backend
 * and stored login in setUp, and tearDown stops that backend. The screens are driven through
 * TestSupport by visible text, hint text or view id.
 */
package com.fenrotra.moneybear.module.shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.fenrotra.backend.BackendServer;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.TestSupport;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop management, reached from the home screen's shop entry. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /**
     * The note the manager and the editor must show at first; the editor test compares the field's
     * prefilled text with it exactly.
     */
    private static final String NOTE = "社区便利店，零食饮料日用品一应俱全，满39元免费配送，营业时间7:00-23:00。";

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // A backend is started and the login user stored before each test, ahead of any screen;
        // server.code later reads the verification codes it sent.
        server = TestSupport.startBackend();
        TestSupport.storeUser(TestSupport.PHONE, TestSupport.PASSWORD);
    }

    @After
    public void tearDown() {
        // Stopped after every test; the next setUp starts another one.
        server.stop();
    }

    private static ActivityController<ShopManagerActivity> openShopManager() throws Exception {
        // The controller, not the activity, is returned so that a test can move the manager
        // through its lifecycle.
        ActivityController<ShopManagerActivity> controller = TestSupport.fromHome(R.id.ll_home_shop, ShopManagerActivity.class);
        // Waiting for the shop address shows that the shop's data has loaded, so callers can
        // assert on the rest right away.
        TestSupport.waitForView(controller.get(), "杭州市西湖区文三路88号");
        return controller;
    }

    @Test
    public void shopManagementShowsTheShopAndItsPreview() throws Exception {
        ShopManagerActivity manager = openShopManager().get();
        assertNotNull(TestSupport.find(manager, NOTE));
        assertNotNull(TestSupport.find(manager, "13912345678"));
        assertNotNull(TestSupport.find(manager, "7条评论"));
        assertNotNull(TestSupport.find(manager, "小熊便利店"));
        // These three entries are only checked for being shown; two of them are opened by later
        // tests.
        assertTrue(TestSupport.shows(manager, "消费者账号绑定") && TestSupport.shows(manager, "店铺二维码")
                && TestSupport.shows(manager, "店铺预览"));

        TestSupport.click(manager, "店铺预览");
        ShopPreviewActivity preview = TestSupport.next(manager, ShopPreviewActivity.class).get();
        // The preview loads on its own, so its average-spend line is awaited before the other
        // texts are checked.
        TestSupport.waitForView(preview, "人均消费 44 元");
        assertNotNull(TestSupport.find(preview, "小熊便利店"));
        assertNotNull(TestSupport.find(preview, "7条评论"));
        assertNotNull(TestSupport.find(preview, "周一至周日营业，节假日照常配送"));
    }

    @Test
    public void editingStoresTheUploadedBannerAndTheNote() throws Exception {
        ActivityController<ShopManagerActivity> controller = openShopManager();
        ShopManagerActivity manager = controller.get();
        // This view opens the editor, and the next assertion expects its note field to be
        // prefilled with NOTE.
        manager.findViewById(R.id.activity_shop_manager_2).performClick();
        final ShopUpdateActivity update = TestSupport.next(manager, ShopUpdateActivity.class).get();
        assertEquals(NOTE, ((TextView) update.findViewById(R.id.et_shop_update_content)).getText().toString());

        // A note of 130 characters: the manager shows its first 120 and "...", the editor gets it whole.
        StringBuilder note = new StringBuilder();
        // Each pass adds ten characters and one digit (0 to 9, then 0 to 2), so eleven per pass
        // and 143 in all; that is longer than the 120 characters the manager shows.
        for (int i = 0; i < 13; i++) {
            note.append("社区便利店24小时营").append(i % 10);
        }
        TestSupport.type(update, "请输入店铺简介", note.toString());
        update.findViewById(R.id.iv_shop_update_banner).performClick();
        // The banner click only starts a picker intent. The test checks its GET_CONTENT action and
        // then answers it itself.
        Intent picker = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // A real 40 by 20 PNG is written to the cache dir so that the URI returned as the picked
        // image points at an existing file.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "banner.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers RESULT_OK with the file URI to the editor, as if the user had picked that
        // image.
        shadowOf(update).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        TestSupport.click(update, "保存");
        // The success toast is read only after the editor finishes, so it is the toast from the
        // save.
        TestSupport.waitForFinish(update);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Takes the manager through pause, stop, restart, start and resume, as when a covering
        // screen closes. The wait below then expects the saved note cut to its first 120
        // characters plus "...".
        controller.pause().stop().restart().start().resume();
        TestSupport.waitForView(manager, note.substring(0, 120) + "...");
        manager.findViewById(R.id.activity_shop_manager_2).performClick();
        // The second edit intent is read rather than opened: its extras must carry the whole
        // 143-character note and the stored banner.
        Intent edit = shadowOf(manager).getNextStartedActivity();
        assertEquals(note.toString(), edit.getStringExtra("shop_note"));
        String banner = edit.getStringExtra("shop_banner");
        // The banner is passed as the failure message. It must be a file: URI whose path contains
        // /oss/sqx/portrait/, and the next line checks that this file exists.
        assertTrue(banner, banner.startsWith("file:") && banner.contains("/oss/sqx/portrait/"));
        assertTrue(new File(Uri.parse(banner).getPath()).isFile());
    }

    @Test
    public void editingChecksTheNoteAndThePickedImage() {
        // The editor is built directly from an intent holding NOTE and an http banner, with no
        // manager in between.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopUpdateActivity.class)
                .putExtra("shop_note", NOTE).putExtra("shop_banner", "http://img.shop.example/shop/1001/banner.jpg");
        ShopUpdateActivity update = Robolectric.buildActivity(ShopUpdateActivity.class, intent).setup().get();

        TestSupport.click(update, "保存");
        // Saving with nothing changed is refused first.
        assertEquals("店铺信息未更改", ShadowToast.getTextOfLatestToast());
        // A note of only two spaces counts as empty.
        TestSupport.type(update, "请输入店铺简介", "  ");
        TestSupport.click(update, "保存");
        assertEquals("请输入店铺信息", ShadowToast.getTextOfLatestToast());
        // With a new note but the banner still the given http URL and no image picked, the editor
        // asks for an image.
        TestSupport.type(update, "请输入店铺简介", "社区便利店，24小时营业。");
        TestSupport.click(update, "保存");
        assertEquals("请选择店铺展示图片", ShadowToast.getTextOfLatestToast());
        // None of the three refused saves closes the editor.
        assertFalse(update.isFinishing());
    }

    @Test
    public void changingTheBoundAccountChecksTheCodeThenBindsTheNewOne() throws Exception {
        ShopManagerActivity manager = openShopManager().get();
        TestSupport.click(manager, "消费者账号绑定");
        ReplaceUserActivity replace = TestSupport.next(manager, ReplaceUserActivity.class).get();
        // The currently bound number is awaited before the change starts.
        TestSupport.waitForView(replace, "13700000001");

        TestSupport.click(replace, "更换绑定");
        // After the change button is clicked, the screen must show the field for the original
        // number.
        assertNotNull(TestSupport.find(replace, "原号码"));
        TestSupport.type(replace, "请输入手机号", "13700000001");
        TestSupport.click(replace, "发送验证码");
        TestSupport.waitForToast("已发送验证码");
        // Adding "9" to the code the server sent makes it wrong on purpose; the next step then
        // sends the right code.
        TestSupport.type(replace, "请输入验证码", server.code("13700000001") + "9");
        TestSupport.click(replace, "提交");
        TestSupport.waitForToast("验证码错误");
        TestSupport.type(replace, "请输入验证码", server.code("13700000001"));
        TestSupport.click(replace, "提交");
        // Unbinding the old number only succeeds after the wrong code has been refused.
        TestSupport.waitForToast("已解除原号码绑定，请绑定新号码");

        // A new ReplaceUserActivity built with no intent now shows the bind state, whose button
        // reads "绑定".
        replace = Robolectric.buildActivity(ReplaceUserActivity.class).setup().get();
        TestSupport.waitForView(replace, "绑定");
        TestSupport.type(replace, "请输入手机号", "13700000002");
        TestSupport.click(replace, "发送验证码");
        TestSupport.waitForToast("已发送验证码");
        // The new number goes through the same check: first a wrong code, then the right one.
        TestSupport.type(replace, "请输入验证码", server.code("13700000002") + "9");
        TestSupport.click(replace, "绑定");
        TestSupport.waitForToast("验证码错误");
        TestSupport.type(replace, "请输入验证码", server.code("13700000002"));
        TestSupport.click(replace, "绑定");
        TestSupport.waitForToast("绑定成功");

        // Opening the screen again must show the new number and offer to change it again.
        replace = Robolectric.buildActivity(ReplaceUserActivity.class).setup().get();
        TestSupport.waitForView(replace, "13700000002");
        assertNotNull(TestSupport.find(replace, "更换绑定"));
    }
}

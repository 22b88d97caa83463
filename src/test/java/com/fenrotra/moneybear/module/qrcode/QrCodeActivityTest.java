/*
 * Opens the two QR code screens by clicking through from home, one through the scan popup and one
 * through shop management, and reads each code back from its drawn bitmap with the ZXing reader.
 * open() clicks a view and builds whatever activity that click started, so each step of a path is
 * a click followed by the next screen. scan() turns the ImageView's bitmap into a luminance source
 * and decodes it, so the test checks the encoded text rather than the picture. The payment
 * screen's explanation link is followed to a WebView showing a bundled asset page.
 */
package com.fenrotra.moneybear.module.qrcode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotra.backend.BackendServer;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.TestSupport;
import com.fenrotra.moneybear.module.main.ui.MainActivity;
import com.fenrotra.moneybear.module.qrcode.ui.PayQrCodeActivity;
import com.fenrotra.moneybear.module.qrcode.ui.QrCodeActivity;
import com.fenrotra.moneybear.module.qrcode.ui.WebViewActivity;
import com.fenrotra.moneybear.module.shop.ui.ShopManagerActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The shop's QR code from the home popup, and the payment QR code from shop management. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeActivityTest {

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

    /** Clicks the view and starts, as the system would, the screen it asks for. */
    private static <T extends Activity> T open(Activity from, View view, Class<T> screen) {
        view.performClick();
        return TestSupport.next(from, screen).get();
    }

    /** The text of the QR code shown by the screen's iv_qr_code. */
    private static String scan(Activity activity) throws Exception {
        // Assumes the code image holds a BitmapDrawable; any other drawable fails this cast.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row after row with a stride of the width, which
        // is the layout RGBLuminanceSource takes; a 300 by 300 bitmap gives 90000 ints.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // HybridBinarizer turns luminance into black and white; when no code is found decode
        // throws, and the exception fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void popupShowsTheShopQrCode() throws Exception {
        MainActivity home = TestSupport.home();
        home.findViewById(R.id.iv_home_scan).performClick();
        // The popup is not part of the activity's view tree, so its button is found through the
        // application shadow's latest popup window.
        View code = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_pop_code);
        QrCodeActivity page = open(home, code, QrCodeActivity.class);
        // The shop name is read as the third child of the logo's parent, so it depends on that
        // layout's order.
        assertEquals("小熊便利店", ((TextView) ((ViewGroup) page.findViewById(R.id.iv_code_logo).getParent()).getChildAt(2)).getText().toString());
        assertEquals("http://app.shop.example/shop/1001", scan(page));
    }

    @Test
    public void shopManagementShowsThePayCodeAndItsExplanation() throws Exception {
        MainActivity home = TestSupport.home();
        ShopManagerActivity shop = open(home, home.findViewById(R.id.ll_home_shop), ShopManagerActivity.class);
        PayQrCodeActivity pay = open(shop, TestSupport.described(shop, "店铺二维码"), PayQrCodeActivity.class);
        assertEquals("小熊便利店", ((TextView) ((ViewGroup) pay.findViewById(R.id.iv_code_logo).getParent()).getChildAt(2)).getText().toString());
        // The decoded text is compared exactly, trailing spaces included.
        assertEquals("{\"codetype\":\"saveShop\",\"uid\":1001}                 ", scan(pay));

        // The explanation link is found by its text, taking the first view that matches.
        WebViewActivity web = open(pay, TestSupport.viewsWith(pay, "收款码说明", View.FIND_VIEWS_WITH_TEXT).get(0), WebViewActivity.class);
        assertEquals("二维码说明", ((TextView) web.findViewById(R.id.tv_web_view_title)).getText().toString());
        assertEquals("file:///android_asset/qrcode.html", shadowOf((WebView) web.findViewById(R.id.web_common)).getLastLoadedUrl());
    }
}

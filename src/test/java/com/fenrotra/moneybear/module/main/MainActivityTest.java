/*
 * Tests the home screen that MainActivity shows once a user is stored. It covers the dashboard
 * figures loaded from the backend, the reload on pull-to-refresh, the navigation buttons and
 * module tiles, and the scan flow with its permission handling. Each test starts the backend,
 * stores a user through TestSupport.storeUser and builds the home with TestSupport.home. tiles()
 * lays the grid out by hand so its rows exist, and opens() clicks a view and reads the activity
 * intent the click started. The PermissionCamera shadow, installed for the whole class through
 * @Config, makes Camera.open depend on the app's camera permission, so a refused camera can be
 * tested.
 */
package com.fenrotra.moneybear.module.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenrotra.backend.BackendServer;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.TestSupport;
import com.fenrotra.moneybear.entity.User;
import com.fenrotra.moneybear.module.analyse.ui.AnalyseActivity;
import com.fenrotra.moneybear.module.charts.ui.ChartsActivity;
import com.fenrotra.moneybear.module.customer.ui.CustomerActivity;
import com.fenrotra.moneybear.module.extend.ui.ExtendActivity;
import com.fenrotra.moneybear.module.goods.ui.GoodsActivity;
import com.fenrotra.moneybear.module.main.ui.MainActivity;
import com.fenrotra.moneybear.module.order.ui.OrderActivity;
import com.fenrotra.moneybear.module.packet.ui.PacketActivity;
import com.fenrotra.moneybear.module.profit.ui.ProfitActivity;
import com.fenrotra.moneybear.module.qrcode.ui.WebViewActivity;
import com.fenrotra.moneybear.module.setting.ui.SettingActivity;
import com.fenrotra.moneybear.module.shop.ui.ShopManagerActivity;
import com.fenrotra.moneybear.module.todo.ui.TodoActivity;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.TodoApi;
import com.google.zxing.activity.CaptureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home dashboard, module navigation and scanning, from the home screen the launcher opens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.PermissionCamera.class)
public class MainActivityTest {

    /** A device camera: it opens only while the app holds the camera permission, as Camera.open() does. */
    @Implements(Camera.class)
    public static class PermissionCamera extends ShadowCamera {
        /**
         * Replaces Camera.open for every test in this class.
         */
        @Implementation
        protected static Camera open() {
            // Checks the application context, so granting or denying through shadowOf(application)
            // decides whether the camera opens.
            if (RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                // Without the permission, the call throws instead of returning a camera.
                throw new RuntimeException("Fail to connect to camera service");
            }
            // Otherwise returns camera 0 from the stock shadow.
            return ShadowCamera.open(0);
        }
    }

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads the label from the tile's child at index 1, so a tile must be a ViewGroup whose second
     * child is a TextView.
     */
    private static String tileName(View tile) {
        return ((TextView) ((ViewGroup) tile).getChildAt(1)).getText().toString();
    }

    /** The class of the screen a click on the view opens, or null when it opens none. */
    private static String opens(Activity activity, View view) {
        // performClick runs the listener at once; getNextStartedActivity then removes the intent
        // it returns, so each call sees only the screen its own click started.
        view.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static List<View> tiles(Activity activity) {
        // The grid is measured at an exact 1080 px width with unbounded height and laid out at
        // that size, so the RecyclerView has rows for TestSupport.rows to read.
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.rv_main_module);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        return TestSupport.rows(grid);
    }

    @Test
    public void dashboardShowsShopEarningsAndReloadsOnPull() throws Exception {
        // The returned user supplies the login time that the header is expected to show.
        User user = TestSupport.storeUser(TestSupport.PHONE, TestSupport.PASSWORD);
        final MainActivity home = TestSupport.home();
        // The total profit is filled in only once the backend answers, so the figures are read
        // only after it appears.
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return TestSupport.text(home, R.id.tv_home_total_profit).length() > 0;
            }
        });
        // The demo shop's paid orders, by days ago: today 76.41 + 30.60, yesterday 37.71 + 43.20.
        int[] ago = {60, 3, 0, 1, 40, 20, 45, 50, 2, 5, 0, 12, 15, 90, 1, 8};
        // Each income belongs to the ago entry at the same index, so the two arrays must stay the
        // same length.
        double[] income = {43.11, 61.2, 76.41, 37.71, 28.8, 46.35, 18.9, 49.32, 26.46, 40.5, 30.6, 35.82, 40.05, 26.91, 43.2, 22.68};
        // The month figure depends on today's date, so it is computed here: an order counts only
        // when its day falls in the current month. For example, on the 2nd the orders 0, 1 and 2
        // days ago count, while the one 3 days ago falls in the previous month.
        double month = 0;
        for (int i = 0; i < ago.length; i++) {
            month += LocalDate.now().minusDays(ago[i]).getMonth() == LocalDate.now().getMonth() ? income[i] : 0;
        }
        // Today's figure is 76.41 + 30.60 = 107.01, and yesterday's is 37.71 + 43.20 = 80.91.
        assertEquals("￥107.01", TestSupport.text(home, R.id.tv_home_today_profit));
        assertEquals("￥80.91", TestSupport.text(home, R.id.tv_home_yesterday_profit));
        // Locale.ROOT keeps a dot as the decimal mark whatever the default locale is.
        assertEquals(String.format(Locale.ROOT, "￥%.2f", month), TestSupport.text(home, R.id.tv_home_month_profit));
        // The total is the sum of all sixteen incomes: 628.02.
        assertEquals("￥628.02", TestSupport.text(home, R.id.tv_home_total_profit));
        // The open to-do count is the first child of the to-do card; it is final so that the wait
        // callbacks below can read it.
        final TextView todo = (TextView) ((ViewGroup) home.findViewById(R.id.cl_home_todo)).getChildAt(0);
        // Twelve to-dos are open before any of them is answered.
        assertEquals("12", todo.getText().toString());

        // Header from the stored user, title from its role.
        ViewGroup header = (ViewGroup) home.findViewById(R.id.ll_home_shop);
        // In the header, child 1 holds the shop name and child 2 the stored user's login time.
        assertEquals("小熊便利店", ((TextView) header.getChildAt(1)).getText().toString());
        assertEquals(user.getLoginLog().getLoginTime(), ((TextView) header.getChildAt(2)).getText().toString());
        assertEquals("种子商户", ((TextView) ((ViewGroup) home.findViewById(R.id.ll_home_title)).getChildAt(1)).getText().toString());
        // The shop arrow is visible for this role; for the same-city role it is GONE.
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_home_next).getVisibility());

        // A to-do answered elsewhere leaves one fewer open after a pull to refresh; the answer
        // ends the refresh, so the next pull refreshes again.
        SmartRefreshLayout refresh = (SmartRefreshLayout) home.findViewById(R.id.srl_main_refresh);
        // Each pair is a to-do id to answer and the open count expected afterwards: answering 703
        // leaves 11, then answering 702 leaves 10.
        for (int[] answer : new int[][] {{703, 11}, {702, 10}}) {
            // The answer goes straight to the backend, not through the home screen, so only a
            // refresh can show its effect.
            assertTrue(RetrofitClient.getInstance().create(TodoApi.class).todoCommentOrderPost("谢谢惠顾", answer[0]).blockingFirst().isSuccess());
            // true makes this a pull-down refresh; OrderActivityTest passes false for its
            // load-more pull.
            TestSupport.pull(refresh, true);
            final String open = String.valueOf(answer[1]);
            TestSupport.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return open.equals(todo.getText().toString());
                }
            });
        }
    }

    @Test
    public void everyButtonAndTileOpensItsModule() throws Exception {
        TestSupport.storeUser(TestSupport.PHONE, TestSupport.PASSWORD);
        MainActivity home = TestSupport.home();
        // Both labels must be on screen before their views are clicked.
        assertTrue(TestSupport.shows(home, "英雄榜") && TestSupport.shows(home, "推广"));
        // Each line clicks one entry and compares the class of the screen that click started.
        assertEquals(ProfitActivity.class.getName(), opens(home, home.findViewById(R.id.btn_home_1)));
        assertEquals(OrderActivity.class.getName(), opens(home, home.findViewById(R.id.btn_home_2)));
        assertEquals(AnalyseActivity.class.getName(), opens(home, home.findViewById(R.id.btn_home_3)));
        assertEquals(CustomerActivity.class.getName(), opens(home, home.findViewById(R.id.btn_home_4)));
        assertEquals(GoodsActivity.class.getName(), opens(home, home.findViewById(R.id.btn_home_5)));
        assertEquals(PacketActivity.class.getName(), opens(home, home.findViewById(R.id.btn_home_6)));
        assertEquals(ChartsActivity.class.getName(), opens(home, home.findViewById(R.id.cl_home_hero)));
        assertEquals(TodoActivity.class.getName(), opens(home, home.findViewById(R.id.cl_home_todo)));
        // The 推广 entry is found through TestSupport.described with that text, not by an id.
        assertEquals(ExtendActivity.class.getName(), opens(home, TestSupport.described(home, "推广")));
        assertEquals(SettingActivity.class.getName(), opens(home, home.findViewById(R.id.iv_home_set)));
        assertEquals(ShopManagerActivity.class.getName(), opens(home, home.findViewById(R.id.ll_home_shop)));

        // The seed role's grid; its 经营分析 tile opens the analysis.
        List<String> names = new ArrayList<>();
        List<String> screens = new ArrayList<>();
        // Tiles are read and clicked in grid order, so names and screens stay aligned by index.
        for (View tile : tiles(home)) {
            names.add(tileName(tile));
            screens.add(opens(home, tile));
        }
        assertEquals(Arrays.asList("订单收益", "英雄榜", "经营分析", "客户管理", "推广"), names);
        assertEquals(Arrays.asList(ProfitActivity.class.getName(), ChartsActivity.class.getName(),
                AnalyseActivity.class.getName(), CustomerActivity.class.getName(), ExtendActivity.class.getName()), screens);
    }

    @Test
    public void sameCityRoleHidesShopManagementAndGetsGoods() throws Exception {
        // A second account whose role is the same-city one.
        TestSupport.storeUser("13900139000", "city123456");
        MainActivity home = TestSupport.home();
        assertEquals("同城企业", ((TextView) ((ViewGroup) home.findViewById(R.id.ll_home_title)).getChildAt(1)).getText().toString());
        // For this role the shop arrow is hidden, and clicking the header starts nothing.
        assertEquals(View.GONE, home.findViewById(R.id.iv_home_next).getVisibility());
        assertNull(opens(home, home.findViewById(R.id.ll_home_shop)));
        List<String> names = new ArrayList<>();
        List<String> screens = new ArrayList<>();
        for (View tile : tiles(home)) {
            names.add(tileName(tile));
            screens.add(opens(home, tile));
        }
        // This role has four tiles: 英雄榜 and 推广 are absent, and 商品管理 is added, which opens
        // GoodsActivity.
        assertEquals(Arrays.asList("订单收益", "经营分析", "客户管理", "商品管理"), names);
        assertEquals(GoodsActivity.class.getName(), screens.get(3));
    }

    @Test
    public void scannedTextOpensInWebView() throws Exception {
        TestSupport.storeUser(TestSupport.PHONE, TestSupport.PASSWORD);
        // All three permissions are granted before the home is built, so the camera shadow lets
        // the camera open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity home = TestSupport.home();
        home.findViewById(R.id.iv_home_scan).performClick();
        // The scan icon shows a popup, taken here as the application's latest popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_pop_scan).performClick();
        // Choosing scan closes the popup and starts the scanner for a result.
        assertFalse(popup.isShowing());
        ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());

        String url = "http://app.shop.example/promote?id=7";
        // Sends back result code 161 with the scanned text under qr_scan_result as the reply to
        // the scan request above.
        shadowOf(home).receiveResult(scan.intent, 161, new Intent().putExtra("qr_scan_result", url));
        WebViewActivity page = TestSupport.next(home, WebViewActivity.class).get();
        // The scanned URL is loaded in a web page titled 推广.
        assertEquals("推广", TestSupport.text(page, R.id.tv_web_view_title));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_common)).getLastLoadedUrl());
    }

    @Test
    public void firstStartAsksForLocationAndCameraInOneRequest() throws Exception {
        // No permission is granted in this test, so the home screen asks for all three.
        TestSupport.storeUser(TestSupport.PHONE, TestSupport.PASSWORD);
        MainActivity home = TestSupport.home();
        // A second request made while the first shows would be dropped.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA}, shadowOf(home).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void refusedCameraOnlyToasts() throws Exception {
        TestSupport.storeUser(TestSupport.PHONE, TestSupport.PASSWORD);
        // Location is granted and the camera is denied before the home screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        MainActivity home = TestSupport.home();
        // The home screen asks for what it lacks: the camera only.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(home).getLastRequestedPermission().requestedPermissions);

        // With the camera refused, choosing scan closes the popup, shows the toast and starts no
        // scanner.
        home.findViewById(R.id.iv_home_scan).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_pop_scan).performClick();
        assertFalse(popup.isShowing());
        assertEquals("请打开此应用的摄像头权限！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}

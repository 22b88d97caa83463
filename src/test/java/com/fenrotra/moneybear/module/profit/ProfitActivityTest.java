/*
 * Checks the profit screen reached from home: the shop summary, the paid and refunded order lists
 * held as two pages of a pager, a pull to refresh after a refund is agreed through the API, and
 * the order detail that a row opens. open() holds until the summary total and a full first page of
 * ten rows in both lists are shown, then clears the activities home started, so that later reads
 * of the next started activity see only the profit screen's own. list() reaches a page's
 * RecyclerView through the pager adapter. Each test has its own backend and stored user; the
 * user's shop id is what the refund call sends.
 */
package com.fenrotra.moneybear.module.profit;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenrotra.backend.BackendServer;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.TestSupport;
import com.fenrotra.moneybear.entity.User;
import com.fenrotra.moneybear.module.profit.ui.ProfitActivity;
import com.fenrotra.moneybear.module.profit.ui.ProfitInfoActivity;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.TodoApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profit overview from the home screen, pull to refresh, and an order's detail from a row. */
@RunWith(RobolectricTestRunner.class)
public class ProfitActivityTest {

    private BackendServer server;
    /**
     * Kept because the refund call in the first test needs the shop's user id.
     */
    private User user;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        user = TestSupport.storeUser(TestSupport.PHONE, TestSupport.PASSWORD);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeOpensProfitSummaryAndPullRefreshes() throws Exception {
        final ProfitActivity profit = open();
        // Paid orders (status 1 to 4): 2 paid today, 2 yesterday, 16 in all for 697.80.
        assertTrue(TestSupport.shownTexts(profit.findViewById(R.id.ll_profit_shop)).containsAll(Arrays.asList(
                "小熊便利店", "您一共产生了 16 个订单", "2 单", "￥ 697.80")));
        // Only the tab titles are checked here; the lists themselves are reached through list().
        assertTrue(TestSupport.shownTexts(profit.findViewById(R.id.tab_profit_type)).containsAll(Arrays.asList("已付款", "已退款")));
        // Row 0 of page 0 is the newest paid order, shown with its profit line.
        assertTrue(TestSupport.shownTexts(TestSupport.row(list(profit, 0), 0)).containsAll(Arrays.asList("纯牛奶", "收益：￥76.41")));

        // The shop agrees to yesterday's refund request of P100100015 (48.00), then pulls to refresh.
        RetrofitClient.getInstance().create(TodoApi.class)
                .todoReturnMoneyPost("P100100015", "同意退款", user.getShop().getUserId()).blockingFirst();
        // The agreed refund changes only the server's data; the screen shows it only after this
        // pull down reloads.
        TestSupport.pull((SmartRefreshLayout) profit.findViewById(R.id.srl_profit_flex), true);
        // Worked numbers: dropping the 48.00 order takes 16 orders to 15 and 697.80 to 649.80;
        // yesterday's paid count falls from 2 to 1 while today's 2 stays, and the refund list
        // still shows a full first page of 10.
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return TestSupport.shownTexts(profit.findViewById(R.id.ll_profit_shop)).containsAll(Arrays.asList(
                        "您一共产生了 15 个订单", "2 单", "1 单", "￥ 649.80"))
                        && list(profit, 1).getAdapter().getItemCount() == 10;
            }
        });
        // The newly refunded order is row 1 of the refund list, shown with its refund amount
        // rather than a profit.
        assertTrue(TestSupport.shownTexts(TestSupport.row(list(profit, 1), 1)).containsAll(Arrays.asList("矿泉水", "退款金额：￥48.00")));
    }

    @Test
    public void rowOpensOrderDetailAndCopiesNumber() throws Exception {
        ProfitActivity profit = open();
        // Paid orders, newest first: the third is P100100004.
        TestSupport.row(list(profit, 0), 2).performClick();
        // The detail loads after it opens, so the test holds until the review text, the last part
        // to arrive here, is shown.
        final ProfitInfoActivity info = TestSupport.next(profit, ProfitInfoActivity.class).get();
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return TestSupport.shownTexts(info.getWindow().getDecorView()).contains("日用品价格实惠，会再来。");
            }
        });
        // The summary lines agree: 44.90 less the 0.00 and 3.00 lines gives the 41.90 shown.
        assertTrue(TestSupport.shownTexts(info.getWindow().getDecorView()).containsAll(Arrays.asList(
                "订单已付款", "订单完成收益为：", "37.71", "￥44.90", "-￥0.00", "-￥3.00", "￥41.90", "￥0.84", "41.00",
                "P100100004", "微信", "3", "抽纸", "牙膏", "￥ 12.50", "￥ 15.00", "x 2")));

        // The copy button puts the order number on the system clipboard as the first item of its
        // primary clip and confirms with a toast.
        TestSupport.find(info.getWindow().getDecorView(), "复制").performClick();
        ClipboardManager clipboard = (ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("P100100004", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("订单号已复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refundedOrderShowsRefundInRowAndDetail() throws Exception {
        ProfitActivity profit = open();
        View paid = TestSupport.row(list(profit, 0), 0);
        assertTrue(TestSupport.shownTexts(paid).contains("收益：￥76.41"));
        // The bottom flag separates the two lists' rows: hidden on a paid row, visible on a
        // refunded one.
        assertEquals(View.GONE, paid.findViewById(R.id.tv_item_profit_bottom_flag).getVisibility());

        View refunded = TestSupport.row(list(profit, 1), 0);
        assertTrue(TestSupport.shownTexts(refunded).contains("退款金额：￥29.90"));
        assertEquals(View.VISIBLE, refunded.findViewById(R.id.tv_item_profit_bottom_flag).getVisibility());

        refunded.performClick();
        // Builds the detail from the intent the click recorded, the same thing TestSupport.next is
        // used for in the test above.
        final ProfitInfoActivity info = Robolectric.buildActivity(ProfitInfoActivity.class,
                shadowOf(profit).getNextStartedActivity()).setup().get();
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // This refunded order has no review, so its placeholder text marks the detail as
                // loaded.
                return TestSupport.shownTexts(info.getWindow().getDecorView()).contains("暂无评价");
            }
        });
        assertTrue(TestSupport.shownTexts(info.getWindow().getDecorView()).containsAll(Arrays.asList("订单已退款", "退款金额为：", "29.90")));
    }

    private static ProfitActivity open() throws Exception {
        final ProfitActivity profit = TestSupport.fromHome(R.id.btn_home_1, ProfitActivity.class).get();
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both conditions are needed: the summary and the two lists load separately, and a
                // test could otherwise read a list still being filled.
                return TestSupport.shownTexts(profit.findViewById(R.id.ll_profit_shop)).contains("￥ 697.80")
                        && list(profit, 0).getAdapter().getItemCount() == 10 && list(profit, 1).getAdapter().getItemCount() == 10;
            }
        });
        // Drops the home screen's permission requests.
        shadowOf(profit).clearNextStartedActivities();
        // Returned only after the waits, so each test starts with every part of the screen loaded.
        return profit;
    }

    private static RecyclerView list(ProfitActivity profit, int page) {
        ViewPager pager = (ViewPager) profit.findViewById(R.id.vp_profit_content);
        // Asks the pager's adapter for the fragment at that page; page 0 holds the paid list, any
        // other page the refund list.
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, page);
        return (RecyclerView) fragment.getView().findViewById(page == 0 ? R.id.rv_profit_done : R.id.rv_profit_return);
    }
}

/*
 * Tests the order screen opened from the home screen's second button. It covers the summary
 * figures, the three status tabs with their lists, paging of the first list, opening an order's
 * detail, and going back. Before each test the backend is started and a user is stored. open()
 * waits until all three lists show ten orders and then clears the intents the home screen started.
 * list() and fragment() reach each tab's page through the ViewPager adapter.
 */
package com.fenrotra.moneybear.module.order;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.fenrotra.backend.BackendServer;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.TestSupport;
import com.fenrotra.moneybear.entity.ProfitBean;
import com.fenrotra.moneybear.module.order.ui.OrderActivity;
import com.fenrotra.moneybear.module.profit.ui.ProfitInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order overview from the home screen, its summary, its three status tabs, paging and back. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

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

    @Test
    public void homeOpensOrdersByStatusPagesAndGoesBack() throws Exception {
        final OrderActivity order = open();
        // The shop's paid orders: 2 today, 2 yesterday, 697.80 in all.
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return TestSupport.text(order, R.id.tv_home_total_order).equals("697.80元");
            }
        });
        // The today and yesterday counts are read once the total has appeared.
        assertEquals("2单", TestSupport.text(order, R.id.tv_order_today));
        assertEquals("2单", TestSupport.text(order, R.id.tv_order_yesterday));
        assertTrue(TestSupport.shownTexts(order.findViewById(R.id.tab_order_type)).containsAll(Arrays.asList("已完成", "已退款", "待付款")));
        // Each list's first row must show these texts; page 0 holds the 已完成 orders, 1 the 已退款 ones
        // and 2 the 待付款 ones.
        assertTrue(TestSupport.shownTexts(TestSupport.row(list(order, 0), 0)).containsAll(Arrays.asList("纯牛奶", "总价：￥84.90", "收益：￥76.41")));
        assertTrue(TestSupport.shownTexts(TestSupport.row(list(order, 1), 0)).containsAll(Arrays.asList("香辣牛肉干", "退款金额：￥29.90")));
        assertTrue(TestSupport.shownTexts(TestSupport.row(list(order, 2), 0)).containsAll(Arrays.asList("原味薯片", "总价：￥6.50")));

        // 16 paid orders: the second page brings the last 6.
        TestSupport.pull((SmartRefreshLayout) fragment(order, 0).getView().findViewById(R.id.srl_profit_done), false);
        // The first page held ten orders, so the load-more pull brings the list to sixteen.
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list(order, 0).getAdapter().getItemCount() == 16;
            }
        });

        // The back icon closes the order screen.
        order.findViewById(R.id.back_image).performClick();
        assertTrue(order.isFinishing());
    }

    @Test
    public void orderWithoutNumberOpensNoDetail() throws Exception {
        OrderActivity order = open();
        RecyclerView unpaid = list(order, 2);
        // Unpaid orders, newest first: the fourth has an empty order number.
        TestSupport.row(unpaid, 3).performClick();
        // An empty order number gives this toast and starts no detail screen.
        assertEquals("订单号错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(order).getNextStartedActivity());

        // The newest unpaid order opens ProfitInfoActivity, which receives the order as the
        // Parcelable profit_data.
        TestSupport.row(unpaid, 0).performClick();
        Intent next = TestSupport.nextIntent(order, ProfitInfoActivity.class);
        assertEquals("P100100028", next.<ProfitBean.ListBean>getParcelableExtra("profit_data").getOrderId());
    }

    private static OrderActivity open() throws Exception {
        // Reaches the screen through the home button, so the navigation is tested too.
        final OrderActivity order = TestSupport.fromHome(R.id.btn_home_2, OrderActivity.class).get();
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each list first shows ten orders, so the wait ends only once all three tabs have
                // loaded their first page.
                return list(order, 0).getAdapter().getItemCount() == 10 && list(order, 1).getAdapter().getItemCount() == 10
                        && list(order, 2).getAdapter().getItemCount() == 10;
            }
        });
        // Drops the home screen's permission requests.
        shadowOf(order).clearNextStartedActivities();
        return order;
    }

    private static Fragment fragment(OrderActivity order, int page) {
        ViewPager pager = (ViewPager) order.findViewById(R.id.vp_order_content);
        // Gets the tab's fragment by asking the pager's adapter for the item at that position; its
        // view is then searched by the callers.
        return (Fragment) pager.getAdapter().instantiateItem(pager, page);
    }

    private static RecyclerView list(OrderActivity order, int page) {
        // Indexed by page: 0 done, 1 refunded, 2 unpaid, because each page's list has its own id.
        int[] ids = {R.id.rv_profit_done, R.id.rv_profit_return, R.id.rv_profit_prepare};
        return (RecyclerView) fragment(order, page).getView().findViewById(ids[page]);
    }
}

/*
 * Drives the customer summary screen and the per-category lists it opens, using Robolectric and a
 * backend started for each test. Each test stores a shop's login and opens the summary through the
 * home screen's button. It then waits for the total count before reading any tile, so the tiles
 * hold loaded figures. Tiles are found by content description and their count is read from the
 * second child. Category lists are opened by clicking a tile and read row by row after forcing a
 * layout, and the 7-day and 30-day switches decide which window both the summary and any list
 * opened afterwards use.
 */
package com.fenrotra.moneybear.module.customer;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrotra.backend.BackendServer;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.TestSupport;
import com.fenrotra.moneybear.module.customer.ui.CustomerActivity;
import com.fenrotra.moneybear.module.customer.ui.CustomerInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The customer summary and one category's customers, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class CustomerActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Started before each test and stopped in tearDown, so every test talks to its own server
        // instance.
        server = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the customer summary from the home screen of the given shop. */
    private static CustomerActivity openSummary(String phone, String password) throws Exception {
        // The stored login decides which shop's figures come back: the default account here, or
        // the same-city shop's phone in anEmptyCategoryShowsTheEmptyView.
        TestSupport.storeUser(phone, password);
        return TestSupport.fromHome(R.id.btn_home_4, CustomerActivity.class).get();
    }

    private static String tile(Activity activity, String description) {
        // The tile is the view carrying this content description; its first child must show the
        // same text as the label, and its second holds the count, returned as text such as "3".
        ViewGroup tile = (ViewGroup) TestSupport.described(activity, description);
        assertEquals(description, ((TextView) tile.getChildAt(0)).getText().toString());
        return ((TextView) tile.getChildAt(1)).getText().toString();
    }

    /** Opens the list behind a tile of the summary. */
    private static CustomerInfoActivity openTile(CustomerActivity summary, String description) {
        TestSupport.described(summary, description).performClick();
        return TestSupport.next(summary, CustomerInfoActivity.class).get();
    }

    /** The texts of the list's rows, laid out as the screen shows them. */
    private static ArrayList<String> rowNames(Activity activity) {
        // Lays the whole window out at 1080 by 4000 pixels so the list is tall enough to create a
        // row view for each item; rows never laid out would be missing from the result.
        TestSupport.layout(activity.getWindow().getDecorView(), 1080, 4000);
        ArrayList<String> names = new ArrayList<>();
        for (View row : TestSupport.rows((RecyclerView) activity.findViewById(R.id.rv_customer_info_content))) {
            names.add(((TextView) row.findViewById(R.id.tv_item_customer_info)).getText().toString());
        }
        return names;
    }

    @Test
    public void summaryShowsTheShopsCustomersOfTheLastSevenDays() throws Exception {
        CustomerActivity summary = openSummary(TestSupport.PHONE, TestSupport.PASSWORD);
        // The four tiles below add up to this total: 3 + 3 + 3 + 4 = 13.
        waitForTotal(summary, "13");
        assertEquals("3", tile(summary, "潜在客户"));
        assertEquals("3", tile(summary, "新增客户"));
        assertEquals("3", tile(summary, "回头客户"));
        assertEquals("4", tile(summary, "流失客户"));
        assertTrue(TestSupport.shows(summary, "50.00%"));
        assertTrue(TestSupport.shows(summary, "￥50.17"));
    }

    private static void waitForTotal(final CustomerActivity summary, final String total) throws Exception {
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Re-reads the total's text view on each check, so the wait ends only once the
                // loaded figure is shown.
                return total.equals(TestSupport.text(summary, R.id.tv_customer_num));
            }
        });
    }

    @Test
    public void categoryListShowsThatCategorysCustomers() throws Exception {
        CustomerActivity summary = openSummary(TestSupport.PHONE, TestSupport.PASSWORD);
        waitForTotal(summary, "13");
        final CustomerInfoActivity info = openTile(summary, "新增客户");
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waiting for all three rows keeps the name check below from reading a partial or
                // empty list.
                return rowNames(info).size() == 3;
            }
        });
        assertEquals("[李娜, 周婷, 杨帆]", rowNames(info).toString());
        // The list's header names the window and the count it was opened with.
        assertEquals("7日新增客户 3 人", TestSupport.text(info, R.id.tv_customer_info_7));
    }

    @Test
    public void thirtyDaysCountFromTheLongerWindowAndItsLists() throws Exception {
        CustomerActivity summary = openSummary(TestSupport.PHONE, TestSupport.PASSWORD);
        waitForTotal(summary, "13");
        summary.findViewById(R.id.tv_customer_30).performClick();
        // Switching to 30 days reloads the summary; waiting for 15 keeps the checks below from
        // reading the old 13.
        waitForTotal(summary, "15");
        assertTrue(TestSupport.shows(summary, "33.33%"));
        assertTrue(TestSupport.shows(summary, "￥46.56"));
        assertEquals("5", tile(summary, "潜在客户"));
        assertEquals("1", tile(summary, "流失客户"));

        // The prospective customers of 30 days include one who never gave a name.
        final CustomerInfoActivity info = openTile(summary, "潜在客户");
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rowNames(info).size() == 5;
            }
        });
        assertEquals("30日潜在客户 5 人", TestSupport.text(info, R.id.tv_customer_info_7));
        // That customer's row shows the placeholder text in place of a name, and it is first in
        // the list.
        assertEquals("昵称未填写", rowNames(info).get(0));

        // Back on 7 days, a list opened from the summary asks for the 7-day window again.
        summary.findViewById(R.id.tv_customer_7).performClick();
        waitForTotal(summary, "13");
        // Three rows here, not five, shows the list took the current 7-day window and not the
        // 30-day one chosen earlier.
        final CustomerInfoActivity week = openTile(summary, "潜在客户");
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rowNames(week).size() == 3;
            }
        });
    }

    @Test
    public void anEmptyCategoryShowsTheEmptyView() throws Exception {
        // The same-city shop has no returning customers.
        CustomerActivity summary = openSummary("13900139000", "city123456");
        // A total of 4 rather than the default shop's 13 confirms the other login took effect
        // before the tile is read.
        waitForTotal(summary, "4");
        assertEquals("0", tile(summary, "回头客户"));
        final CustomerInfoActivity info = openTile(summary, "回头客户");
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The empty-state container turning visible marks the empty answer as handled; the
                // row count alone would already be zero before any loading.
                return info.findViewById(R.id.ll_customer_info).getVisibility() == View.VISIBLE;
            }
        });
        assertTrue(TestSupport.shows(info, "暂无数据"));
        assertTrue(rowNames(info).isEmpty());
    }
}

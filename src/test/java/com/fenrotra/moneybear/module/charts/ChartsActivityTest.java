/*
 * Exercises the ranking screen and a ranked shop's detail page against the in-process backend with
 * a logged-in user. Rows are read by laying out the whole window at a fixed large size so the
 * lists create their row views, then finding each tab fragment's first RecyclerView and taking its
 * laid-out children. openCharts idles the looper in one-second steps until the comment tab holds
 * five rows. The tests then compare row texts by view id and follow a row click into the detail
 * screen.
 */
package com.fenrotra.moneybear.module.charts;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrotra.backend.BackendServer;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.TestSupport;
import com.fenrotra.moneybear.module.charts.ui.ChartsActivity;
import com.fenrotra.moneybear.module.charts.ui.ChartsCommentFragment;
import com.fenrotra.moneybear.module.charts.ui.ChartsExtendFragment;
import com.fenrotra.moneybear.module.charts.ui.ChartsOrderFragment;
import com.fenrotra.moneybear.module.charts.ui.ChartsInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ranking list with its three tabs, and a ranked shop's page with its comments. */
@RunWith(RobolectricTestRunner.class)
public class ChartsActivityTest {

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

    private static List<View> children(RecyclerView list) {
        // A missing list counts as no rows, so size checks give 0 instead of throwing.
        return list == null ? new ArrayList<View>() : TestSupport.rows(list);
    }

    /**
     * Depth-first search that returns the first RecyclerView met, the view itself included, or
     * null when there is none.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The rows of the tab of this fragment class, as laid out. */
    private static List<View> tabRows(ChartsActivity charts, Class<?> tab) {
        // A tall fixed size lets the lists lay out many rows at once, since only laid-out rows are
        // children.
        TestSupport.layout(charts.getWindow().getDecorView(), 1080, 8000);
        for (Fragment page : charts.getSupportFragmentManager().getFragments()) {
            // Skips pages whose view is not created yet, and returns the rows of the first
            // matching fragment, or an empty list.
            if (tab.isInstance(page) && page.getView() != null) {
                return children(list(page.getView()));
            }
        }
        return new ArrayList<>();
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static ChartsActivity openCharts() throws Exception {
        final ChartsActivity charts = TestSupport.fromHome(R.id.cl_home_hero, ChartsActivity.class).get();
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The tabs fill their lists a second after the answer.
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
                // Only the comment tab's count is checked; the other tabs are read afterwards
                // without waiting.
                return tabRows(charts, ChartsCommentFragment.class).size() == 5;
            }
        });
        return charts;
    }

    @Test
    public void rankingShowsMyPlaceAndTheThreeLists() throws Exception {
        ChartsActivity charts = openCharts();
        assertTrue(TestSupport.shows(charts, "第1名"));
        assertTrue(TestSupport.shows(charts, "39分"));
        // get(1) takes the second laid-out row, which the expected rank text matches.
        View firstOrders = tabRows(charts, ChartsOrderFragment.class).get(1);
        assertEquals("阿香米线", rowText(firstOrders, R.id.tv_item_charts_name));
        assertEquals("第2名", rowText(firstOrders, R.id.tv_item_charts_ranking));
        assertEquals("8分", rowText(firstOrders, R.id.tv_item_charts_fraction));
        assertEquals("同城鲜果铺", rowText(tabRows(charts, ChartsExtendFragment.class).get(1), R.id.tv_item_charts_name));
        assertEquals("阿香米线", rowText(tabRows(charts, ChartsCommentFragment.class).get(0), R.id.tv_item_charts_name));
    }

    @Test
    public void rankedShopPageShowsItsDetailsCommentsAndImages() throws Exception {
        ChartsActivity charts = openCharts();
        // Clears the activities started earlier, so next() reads the one the row click starts.
        TestSupport.drainStarted(charts);
        tabRows(charts, ChartsCommentFragment.class).get(0).performClick();
        ChartsInfoActivity info = TestSupport.next(charts, ChartsInfoActivity.class).get();
        TestSupport.waitForText(info, "7条评论");
        assertTrue(TestSupport.shows(info, "阿香米线"));
        assertTrue(TestSupport.shows(info, "人均32元"));
        assertTrue(TestSupport.shows(info, "杭州市上城区解放路200号"));
        assertTrue(TestSupport.shows(info, "暂无注意事项"));
        // Lays out the detail window so the comment list and each comment's nested image list
        // create their rows.
        TestSupport.layout(info.getWindow().getDecorView(), 1080, 8000);
        List<View> comments = children((RecyclerView) info.findViewById(R.id.rv_charts_info_content));
        assertEquals(7, comments.size());
        assertEquals("李娜", rowText(comments.get(0), R.id.tv_charts_info_name));
        assertEquals(2, children((RecyclerView) comments.get(0).findViewById(R.id.rv_charts_info_img)).size());
        // A comment without images gives an empty nested list, or none at all, and children counts
        // both as zero.
        assertEquals(0, children((RecyclerView) comments.get(3).findViewById(R.id.rv_charts_info_img)).size());

        // A comment without a user name.
        comments.get(2).performClick();
        // Read right after the click, with no idling or waiting.
        assertEquals("订单号错误", ShadowToast.getTextOfLatestToast());
    }
}

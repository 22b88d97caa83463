/*
 * Tests the promotion screens: the summary of promoted parties per kind, the list for one kind,
 * and the order detail of one party. All of them run against a backend started per test, with the
 * default shop's login stored in setUp. The summary is reached from the home screen through the
 * view described as 推广, and each further screen is the activity that the previous click started.
 * Lists are read after laying the window out at a fixed size, and rows are matched by the text in
 * the ROW view. Waits on row counts or texts cover answers that arrive after the click.
 */
package com.fenrotra.moneybear.module.extend;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrotra.backend.BackendServer;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.TestSupport;
import com.fenrotra.moneybear.module.extend.ui.ExtendActivity;
import com.fenrotra.moneybear.module.extend.ui.ExtendDataActivity;
import com.fenrotra.moneybear.module.extend.ui.ExtendInfoActivity;
import com.fenrotra.moneybear.module.main.ui.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The promotion summary, the promoted parties of one kind, and one party's orders. */
@RunWith(RobolectricTestRunner.class)
public class ExtendActivityTest {

    /**
     * Id of the text view in each list row that holds the party's name; texts(rows, ROW) gives the
     * names in row order, which openParty uses to pick a row.
     */
    private static final int ROW = R.id.item_extend_2;

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        // Stored here once, so every test sees the default shop.
        TestSupport.storeUser(TestSupport.PHONE, TestSupport.PASSWORD);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The rows of the screen's list, laid out as the screen shows them. */
    private static List<View> rows(Activity activity) {
        // A 6000-pixel-tall layout leaves room for every row to get a view, up to the 12 consumers
        // read in one test.
        TestSupport.layout(activity.getWindow().getDecorView(), 1080, 6000);
        return TestSupport.rows((RecyclerView) activity.findViewById(R.id.rv_extend_data_content));
    }

    private static List<String> texts(List<View> rows, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows) {
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static ExtendActivity openSummary() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Content-description search matches substrings, so only views whose description is
        // exactly 推广 and that have a click listener are clicked.
        for (View view : TestSupport.viewsWith(main, "推广", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)) {
            if ("推广".contentEquals(view.getContentDescription()) && view.hasOnClickListeners()) {
                view.performClick();
            }
        }
        ExtendActivity summary = TestSupport.next(main, ExtendActivity.class).get();
        // Waiting for 共 12 家, the consumer row's count, puts the loaded counts on screen before
        // tests read them.
        TestSupport.waitForText(summary, "共 12 家");
        return summary;
    }

    /** Opens the list of one kind through the row whose arrow has this id. */
    private static ExtendDataActivity openKind(ExtendActivity summary, int arrow, final int count) throws Exception {
        ((View) summary.findViewById(arrow).getParent()).performClick();
        // The click goes to the arrow's parent row, not the arrow; the started list is then waited
        // on until it has exactly count rows, such as 10 for the first page of 12 consumers.
        final ExtendDataActivity list = TestSupport.next(summary, ExtendDataActivity.class).get();
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(list).size() == count;
            }
        });
        return list;
    }

    private static ExtendInfoActivity openParty(ExtendDataActivity list, String name) {
        List<View> rows = rows(list);
        // If no row has the name, indexOf gives -1 and get throws, failing the test at the lookup.
        rows.get(texts(rows, ROW).indexOf(name)).performClick();
        return TestSupport.next(list, ExtendInfoActivity.class).get();
    }

    private static String kindCount(ExtendActivity summary, int arrow) {
        // Reads the first child of the arrow's row, which holds the count text such as 共 3 家.
        return ((TextView) ((ViewGroup) summary.findViewById(arrow).getParent()).getChildAt(0)).getText().toString();
    }

    @Test
    public void summaryCountsThePromotedPartiesOfEachKind() throws Exception {
        ExtendActivity summary = openSummary();
        assertEquals("共 3 家", kindCount(summary, R.id.iv_extend_special_next));
        assertEquals("共 12 家", kindCount(summary, R.id.iv_extend_user_next));
        assertEquals("共 3 家", kindCount(summary, R.id.iv_extend_city_next));
        assertTrue(TestSupport.shows(summary, "种子商户 小熊便利店 的推广"));
    }

    @Test
    public void listShowsThePartiesOfOneKindWithMyEarnings() throws Exception {
        ExtendDataActivity list = openKind(openSummary(), R.id.iv_extend_special_next, 3);
        // Three rows, matching the 共 3 家 shown for this kind on the summary.
        assertEquals("[花语花店, 老街面包坊, 阿香米线]", texts(rows(list), ROW).toString());
        assertTrue(TestSupport.shows(list, "我推广的特色商户"));
        assertTrue(TestSupport.shows(list, "您一共发展了 3 家特色商户"));
        assertTrue(TestSupport.shows(list, "我的收益 ￥8.59"));
    }

    @Test
    public void detailShowsThePartysOrdersAndMyEarningOnEach() throws Exception {
        ExtendDataActivity list = openKind(openSummary(), R.id.iv_extend_special_next, 3);
        final ExtendInfoActivity info = openParty(list, "阿香米线");
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The three rows are the party's orders; waiting for them keeps the text checks
                // below from running against an empty list.
                return rows(info).size() == 3;
            }
        });
        assertTrue(TestSupport.shows(info, "T500101"));
        assertTrue(TestSupport.shows(info, "T500103"));
        assertTrue(TestSupport.shows(info, "商户详情"));
        assertTrue(TestSupport.shows(info, "我推广的 阿香米线"));
        // The totals and per-order amounts are matched anywhere on the screen, not tied to one
        // row.
        assertTrue(TestSupport.shows(info, "￥ 8.59"));
        assertTrue(TestSupport.shows(info, "￥ 156.50"));
        assertTrue(TestSupport.shows(info, "￥ 4.69"));
    }

    @Test
    public void consumersPageByTenAndAPartyWithoutOrdersShowsTheEmptyView() throws Exception {
        ExtendActivity summary = openSummary();
        final ExtendDataActivity consumers = openKind(summary, R.id.iv_extend_user_next, 10);
        // A pull up asks for the next page: 10 rows before and 12 after, so consumers come ten per
        // page and the last page holds the remaining 2.
        TestSupport.pull((SmartRefreshLayout) consumers.findViewById(R.id.srl_extend_data), false);
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(consumers).size() == 12;
            }
        });
        assertTrue(TestSupport.shows(consumers, "您一共发展了 12 个消费者"));

        // The summary is still open, so a second list is opened from it after the first.
        ExtendDataActivity special = openKind(summary, R.id.iv_extend_special_next, 3);
        final ExtendInfoActivity empty = openParty(special, "花语花店");
        // A party without orders shows the empty text and lays out no rows.
        TestSupport.waitForText(empty, "暂无数据");
        assertTrue(rows(empty).isEmpty());
    }

    @Test
    public void aRowWithoutANameOpensNothing() throws Exception {
        ExtendDataActivity cities = openKind(openSummary(), R.id.iv_extend_city_next, 3);
        // Drains the intents the list has started so far, so the null check below reflects only
        // the nameless row's click.
        TestSupport.drainStarted(cities);
        List<View> rows = rows(cities);
        // The city list has a row whose name text is empty; clicking it shows a toast instead of
        // starting a detail screen.
        rows.get(texts(rows, ROW).indexOf("")).performClick();
        assertEquals("无效的数据", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cities).getNextStartedActivity());
    }
}

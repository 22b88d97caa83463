package com.fenrotra.moneybear.module.extend;

import android.app.Activity;
import android.content.Intent;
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

/** J18 promotion summary, J19 the promoted parties of one kind, J20 one party's orders. */
@RunWith(RobolectricTestRunner.class)
public class ExtendActivityTest {

    private static final int ROW = R.id.item_extend_2;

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

    private static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private static void waitForText(final Activity activity, final String text) throws Exception {
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(activity, text);
            }
        });
    }

    /** The rows of the screen's list, laid out as the screen shows them. */
    private static List<View> rows(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_extend_data_content);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static List<String> texts(List<View> rows, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows) {
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static ExtendActivity openSummary() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, "推广", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            if ("推广".contentEquals(view.getContentDescription()) && view.hasOnClickListeners()) {
                view.performClick();
            }
        }
        ExtendActivity summary = follow(main, ExtendActivity.class);
        waitForText(summary, "共 12 家");
        return summary;
    }

    /** Opens the list of one kind through the row whose arrow has this id. */
    private static ExtendDataActivity openKind(ExtendActivity summary, int arrow, final int count) throws Exception {
        ((View) summary.findViewById(arrow).getParent()).performClick();
        final ExtendDataActivity list = follow(summary, ExtendDataActivity.class);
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
        rows.get(texts(rows, ROW).indexOf(name)).performClick();
        return follow(list, ExtendInfoActivity.class);
    }

    private static String kindCount(ExtendActivity summary, int arrow) {
        return ((TextView) ((ViewGroup) summary.findViewById(arrow).getParent()).getChildAt(0)).getText().toString();
    }

    @Test
    public void summaryCountsThePromotedPartiesOfEachKind() throws Exception {
        ExtendActivity summary = openSummary();
        assertEquals("共 3 家", kindCount(summary, R.id.iv_extend_special_next));
        assertEquals("共 12 家", kindCount(summary, R.id.iv_extend_user_next));
        assertEquals("共 3 家", kindCount(summary, R.id.iv_extend_city_next));
        assertTrue(shows(summary, "种子商户 小熊便利店 的推广"));
    }

    @Test
    public void listShowsThePartiesOfOneKindWithMyEarnings() throws Exception {
        ExtendDataActivity list = openKind(openSummary(), R.id.iv_extend_special_next, 3);
        assertEquals("[花语花店, 老街面包坊, 阿香米线]", texts(rows(list), ROW).toString());
        assertTrue(shows(list, "我推广的特色商户"));
        assertTrue(shows(list, "您一共发展了 3 家特色商户"));
        assertTrue(shows(list, "我的收益 ￥8.59"));
    }

    @Test
    public void detailShowsThePartysOrdersAndMyEarningOnEach() throws Exception {
        ExtendDataActivity list = openKind(openSummary(), R.id.iv_extend_special_next, 3);
        final ExtendInfoActivity info = openParty(list, "阿香米线");
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(info).size() == 3;
            }
        });
        assertTrue(shows(info, "T500101"));
        assertTrue(shows(info, "T500103"));
        assertTrue(shows(info, "商户详情"));
        assertTrue(shows(info, "我推广的 阿香米线"));
        assertTrue(shows(info, "￥ 8.59"));
        assertTrue(shows(info, "￥ 156.50"));
        assertTrue(shows(info, "￥ 4.69"));
    }

    @Test
    public void consumersPageByTenAndAPartyWithoutOrdersShowsTheEmptyView() throws Exception {
        ExtendActivity summary = openSummary();
        final ExtendDataActivity consumers = openKind(summary, R.id.iv_extend_user_next, 10);
        ((SmartRefreshLayout) consumers.findViewById(R.id.srl_extend_data)).autoLoadMore();
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(consumers).size() == 12;
            }
        });
        assertTrue(shows(consumers, "您一共发展了 12 个消费者"));

        ExtendDataActivity special = openKind(summary, R.id.iv_extend_special_next, 3);
        final ExtendInfoActivity empty = openParty(special, "花语花店");
        waitForText(empty, "暂无数据");
        assertTrue(rows(empty).isEmpty());
    }

    @Test
    public void aRowWithoutANameOpensNothing() throws Exception {
        ExtendDataActivity cities = openKind(openSummary(), R.id.iv_extend_city_next, 3);
        while (shadowOf(cities).getNextStartedActivity() != null) {
            // the screens started before this one
        }
        List<View> rows = rows(cities);
        rows.get(texts(rows, ROW).indexOf("")).performClick();
        assertEquals("无效的数据", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cities).getNextStartedActivity());
    }
}

/*
 * Tests the goods screen reached from the home screen. It covers the on-sale and off-shelf lists
 * with their paging, moving an item between them, the all-goods tag grids, and the edit screen
 * with its input checks. Activities are built through start, which records each controller so
 * tearDown can destroy them before stopping the backend. Rows are read from the list adapter's
 * view models through titles, while clicks go to child views found by their text. Paging is driven
 * by pulling the SmartRefreshLayout, up for the next page and down to start over, and every check
 * that depends on an answer waits for it.
 */
package com.fenrotra.moneybear.module.goods;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fenrotra.backend.BackendServer;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.TestSupport;
import com.fenrotra.moneybear.databinding.FragmentGoodsSaleBinding;
import com.fenrotra.moneybear.module.goods.ui.GoodsActivity;
import com.fenrotra.moneybear.module.goods.ui.GoodsUpdateActivity;
import com.fenrotra.moneybear.module.goods.vm.GoodsItemViewModel;
import com.fenrotra.moneybear.module.goods.vm.GoodsSaleViewModel;
import com.fenrotra.moneybear.module.main.ui.MainActivity;
import com.fenrotra.moneybear.view.CommonPagerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The goods screen's tabs and the edit screen, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class GoodsActivityTest {

    private BackendServer server;
    /**
     * Set by openGoods, which each test must call first; helpers such as openEdit and tagGrid read
     * from it.
     */
    private GoodsActivity goods;
    /**
     * Controllers of every activity built in the test, kept newest first, so tearDown destroys the
     * edit screen before the goods screen and the home screen last.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        try {
            // Destroyed, their lists leave the event bus, which outlives the test.
            for (ActivityController<?> controller : started) {
                controller.destroy();
            }
        } finally {
            // Runs in finally so the server stops even when a destroy throws; it also stops the
            // restarted server in onSaleRowsStayWhenLoadMoreFailsOrEnds, since that test reassigns
            // the field.
            server.stop();
        }
    }

    /** The on-sale tab pages the shop's on-sale goods; load more appends, refresh starts over. */
    @Test
    public void onSaleGoodsPageAndRefresh() throws Exception {
        openGoods(TestSupport.PHONE, TestSupport.PASSWORD);
        SmartRefreshLayout refresh = (SmartRefreshLayout) goods.findViewById(R.id.srl_goods_sale_pager);
        RecyclerView sale = list(refresh);
        // The first page holds 10 goods; the first row's texts include the title, subtitle, both
        // prices and the 下架 button.
        waitForRows(sale, 10);
        List<String> row = TestSupport.texts(sale.getChildAt(0));
        assertTrue(row.containsAll(Arrays.asList("香辣牛肉干", "内蒙古风干牛肉 100g", "￥29.90", "￥39.00", "下架")));

        // A pull up appends the second page: 10 rows become 14, so the last item, index 13, is the
        // fourteenth.
        TestSupport.pull(refresh, false);
        waitForRows(sale, 14);
        assertEquals("黄瓜", titles(sale).get(13));
        // A pull down reloads from page one, dropping back to 10 rows with the first item on top
        // again.
        TestSupport.pull(refresh, true);
        waitForRows(sale, 10);
        assertEquals("香辣牛肉干", titles(sale).get(0));
    }

    /** A load-more lost to the network keeps the rows and is asked again; an empty last page keeps them too. */
    @Test
    public void onSaleRowsStayWhenLoadMoreFailsOrEnds() throws Exception {
        openGoods(TestSupport.PHONE, TestSupport.PASSWORD);
        SmartRefreshLayout refresh = (SmartRefreshLayout) goods.findViewById(R.id.srl_goods_sale_pager);
        RecyclerView sale = list(refresh);
        waitForRows(sale, 10);
        View state = goods.findViewById(R.id.ll_goods_sale);
        // The view model is reached through the fragment's data binding, whose root view is the
        // refresh layout.
        GoodsSaleViewModel viewModel = ((FragmentGoodsSaleBinding) DataBindingUtil.getBinding(refresh)).getViewModel();
        final AtomicInteger answers = new AtomicInteger();
        // Each change of isFinishLoadmore counts as one answer to a load-more, whether it worked
        // or failed, so loadMore can wait without knowing the outcome.
        viewModel.uc.isFinishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                answers.incrementAndGet();
            }
        });

        // The port is kept so the restarted server listens where the app already sends its
        // requests.
        int port = server.port();
        server.stop();
        // With the server stopped, the load-more fails: the network toast appears, the 10 rows
        // stay and the empty view stays hidden.
        loadMore(refresh, answers);
        assertEquals("连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        assertEquals(10, titles(sale).size());
        assertEquals(View.GONE, state.getVisibility());

        server = BackendServer.start(port);
        // The retry against the restarted server appends page two, taking 10 rows to 14; the next
        // pull gets an empty page and the 14 rows stay.
        loadMore(refresh, answers);
        assertEquals(14, titles(sale).size());
        loadMore(refresh, answers);
        assertEquals(14, titles(sale).size());
        assertEquals(View.GONE, state.getVisibility());
    }

    /** The off-shelf tab pages the shop's off-shelf goods, each offering 上架. */
    @Test
    public void offShelfGoodsPage() throws Exception {
        openGoods(TestSupport.PHONE, TestSupport.PASSWORD);
        SmartRefreshLayout refresh = (SmartRefreshLayout) goods.findViewById(R.id.srl_goods_off_pager);
        RecyclerView off = list(refresh);
        waitForRows(off, 10);
        assertTrue(TestSupport.texts(off.getChildAt(0)).containsAll(Arrays.asList("海苔卷", "￥12.80", "上架")));
        // Off-shelf paging: 10 rows on the first page, then 12 after one pull up, so its second
        // page holds 2.
        TestSupport.pull(refresh, false);
        waitForRows(off, 12);
        assertEquals("五花肉", titles(off).get(11));
    }

    /** 下架 on an on-sale row moves the item to the off-shelf list; both lists start over at their first page. */
    @Test
    public void takeItemOffShelf() throws Exception {
        openGoods(TestSupport.PHONE, TestSupport.PASSWORD);
        // Both lists are grown to two pages first, so their return to 10 rows below shows each
        // reloaded from page one rather than just losing a row.
        final RecyclerView sale = loadedTwoPages(R.id.srl_goods_sale_pager, 14);
        final RecyclerView off = loadedTwoPages(R.id.srl_goods_off_pager, 12);
        // Takes the first on-sale item, 香辣牛肉干, off the shelf.
        click(TestSupport.row(sale, 0), "下架");
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only all four conditions together mark both reloads done: 原味薯片 now leads the
                // on-sale list and the moved item leads the off-shelf list.
                return "原味薯片".equals(first(sale)) && "香辣牛肉干".equals(first(off))
                        && titles(sale).size() == 10 && titles(off).size() == 10;
            }
        });
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast());
        assertFalse(titles(sale).contains("香辣牛肉干"));
    }

    /** 上架 on an off-shelf row moves the item to the on-sale list; both lists start over at their first page. */
    @Test
    public void putItemOnShelf() throws Exception {
        openGoods(TestSupport.PHONE, TestSupport.PASSWORD);
        final RecyclerView sale = loadedTwoPages(R.id.srl_goods_sale_pager, 14);
        final RecyclerView off = loadedTwoPages(R.id.srl_goods_off_pager, 12);
        // Puts the first off-shelf item, 海苔卷, on the shelf; 芒果干 then leads the off-shelf list, and
        // 海苔卷 appears somewhere in the on-sale list.
        click(TestSupport.row(off, 0), "上架");
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "芒果干".equals(first(off)) && titles(sale).contains("海苔卷")
                        && titles(sale).size() == 10 && titles(off).size() == 10;
            }
        });
        assertEquals("上架成功", ShadowToast.getTextOfLatestToast());
    }

    /** The all-goods tab has one tab per shop tag, each a grid of that tag's goods. */
    @Test
    public void allGoodsByTag() throws Exception {
        openGoods(TestSupport.PHONE, TestSupport.PASSWORD);
        final TabLayout tabs = (TabLayout) goods.findViewById(R.id.tab_goods_all_type);
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // One tab per shop tag, four for the default shop; the first and last are checked
                // by name.
                return tabs.getTabCount() == 4;
            }
        });
        assertEquals("零食", tabs.getTabAt(0).getText());
        assertEquals("生鲜", tabs.getTabAt(3).getText());
        // Grid of the second tag; the wait needs an adapter, its 7 items and at least one laid-out
        // cell before the first cell's texts are read.
        final RecyclerView grid = tagGrid(1);
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return grid.getAdapter() != null && grid.getAdapter().getItemCount() == 7 && grid.getChildCount() > 0;
            }
        });
        List<String> cell = TestSupport.texts(grid.getChildAt(0));
        assertTrue(cell.containsAll(Arrays.asList("矿泉水", "天然矿泉水 550ml×12", "￥18.00", "￥24.00")));
    }

    /** 编辑 on a row opens the edit screen; the typed title, subtitle and price are stored and listed. */
    @Test
    public void editItem() throws Exception {
        openGoods(TestSupport.PHONE, TestSupport.PASSWORD);
        final RecyclerView sale = list(goods.findViewById(R.id.srl_goods_sale_pager));
        waitForRows(sale, 10);
        // Clicks 编辑 on the first row and builds the edit screen from the intent that click
        // started.
        final GoodsUpdateActivity update = openEdit(sale);
        ((EditText) update.findViewById(R.id.et_goods_title)).setText("五香牛肉干");
        ((EditText) update.findViewById(R.id.et_goods_sub)).setText("草原风干牛肉 200g");
        ((EditText) update.findViewById(R.id.et_goods_update)).setText("25.5");
        // The price was typed as a plain number; 25.5 is later listed as ￥25.50.
        click(update.getWindow().getDecorView(), "完成");
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The edit screen finishing and the new title leading the on-sale list together
                // show the change was saved and the list reloaded.
                return update.isFinishing() && "五香牛肉干".equals(first(sale));
            }
        });
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Idling lets the list rebind its first row view before its texts are read.
        TestSupport.idle();
        assertTrue(TestSupport.texts(sale.getChildAt(0)).containsAll(Arrays.asList("五香牛肉干", "草原风干牛肉 200g", "￥25.50")));
    }

    /** The edit screen sends nothing without a title, a subtitle or a price. */
    @Test
    public void editNeedsTitleSubtitleAndPrice() throws Exception {
        openGoods(TestSupport.PHONE, TestSupport.PASSWORD);
        RecyclerView sale = list(goods.findViewById(R.id.srl_goods_sale_pager));
        waitForRows(sale, 10);
        GoodsUpdateActivity update = openEdit(sale);
        EditText title = (EditText) update.findViewById(R.id.et_goods_title);
        EditText sub = (EditText) update.findViewById(R.id.et_goods_sub);

        // Each field is emptied in turn, title, subtitle, then price, with the earlier ones
        // refilled, so each toast names the one field left empty.
        title.setText("");
        click(update.getWindow().getDecorView(), "完成");
        assertEquals("请输入商品标题", ShadowToast.getTextOfLatestToast());
        title.setText("五香牛肉干");
        sub.setText("");
        click(update.getWindow().getDecorView(), "完成");
        assertEquals("请输入商品副标题", ShadowToast.getTextOfLatestToast());
        sub.setText("草原风干牛肉 200g");
        ((EditText) update.findViewById(R.id.et_goods_update)).setText("");
        click(update.getWindow().getDecorView(), "完成");
        assertEquals("请输入商品价格", ShadowToast.getTextOfLatestToast());
        // The pause and idle give any delayed finish a chance to run, so isFinishing still being
        // false means none of the three clicks sent the edit.
        Thread.sleep(300);
        TestSupport.idle();
        assertFalse(update.isFinishing());
    }

    /** An empty first page shows the empty view; an empty later page of a tag grid keeps the rows. */
    @Test
    public void emptyPages() throws Exception {
        // The same-city shop has no off-shelf goods and one tag of three goods.
        openGoods("13900139000", "city123456");
        final View offState = goods.findViewById(R.id.ll_goods_off);
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The off-shelf empty view counts as shown once it is visible with its single
                // child.
                return offState.getVisibility() == View.VISIBLE && ((ViewGroup) offState).getChildCount() == 1;
            }
        });
        assertEquals(0, list(goods.findViewById(R.id.srl_goods_off_pager)).getAdapter().getItemCount());

        final TabLayout tabs = (TabLayout) goods.findViewById(R.id.tab_goods_all_type);
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return tabs.getTabCount() == 1;
            }
        });
        final RecyclerView grid = tagGrid(0);
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3;
            }
        });
        // The grid's parent is its refresh layout; pulling up asks for a second page that is
        // empty, so the 没有数据啦~ toast shows and the 3 items stay.
        TestSupport.pull((SmartRefreshLayout) ((View) grid.getParent()), false);
        TestSupport.waitForToast("没有数据啦~");
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    // ---- helpers ----

    /** Home screen after logging in, then its goods button, then the screen it starts. */
    private void openGoods(String phone, String password) {
        // The login is stored before the home screen is built, so the shop behind every list
        // follows from it.
        TestSupport.storeUser(phone, password);
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.btn_home_5).performClick();
        // The goods screen is built from the intent the home button started, so any extras it
        // carries reach the activity.
        goods = start(GoodsActivity.class, TestSupport.nextIntent(main, GoodsActivity.class));
    }

    /** 编辑 on the first row, then the screen it starts with the extras it passes. */
    private GoodsUpdateActivity openEdit(RecyclerView list) {
        click(list.getChildAt(0), "编辑");
        return start(GoodsUpdateActivity.class, TestSupport.nextIntent(goods, GoodsUpdateActivity.class));
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        started.add(0, controller);
        // Robolectric's setup takes the activity through create, start and resume, making it
        // visible before it is returned.
        return controller.setup().get();
    }

    private RecyclerView tagGrid(int position) {
        ViewPager pager = (ViewPager) goods.findViewById(R.id.vp_goods_all_content);
        // Switching the pager and idling lets the page at this position get its view; the grid is
        // then taken from the page the adapter holds there.
        pager.setCurrentItem(position);
        TestSupport.idle();
        return (RecyclerView) ((CommonPagerAdapter) pager.getAdapter()).getItem(position).getView()
                .findViewById(R.id.rv_goods_base);
    }

    /** The list in this refresh layout, with its first page loaded, then a second by a pull up. */
    private RecyclerView loadedTwoPages(int refresh, int rows) throws Exception {
        // Needs a first page of exactly 10, then pulls up once; rows is the total after the second
        // page, such as 14 on sale or 12 off shelf.
        RecyclerView list = list(goods.findViewById(refresh));
        waitForRows(list, 10);
        TestSupport.pull((SmartRefreshLayout) goods.findViewById(refresh), false);
        waitForRows(list, rows);
        return list;
    }

    /** Pulls the list up and waits for its answer. */
    private static void loadMore(SmartRefreshLayout refresh, final AtomicInteger answers) throws Exception {
        // The answer count is read before pulling, so only an answer to this pull ends the wait;
        // the rows themselves are not checked here.
        final int before = answers.get();
        TestSupport.pull(refresh, false);
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return answers.get() > before;
            }
        });
    }

    private static RecyclerView list(View refresh) {
        // The list must be a direct child of the refresh layout's first child; if none of those
        // children is a RecyclerView, the test fails with no list.
        ViewGroup group = (ViewGroup) ((ViewGroup) refresh).getChildAt(0);
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) group.getChildAt(i);
            }
        }
        throw new AssertionError("no list");
    }

    private static void waitForRows(final RecyclerView list, final int rows) throws Exception {
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // titles counts adapter items, but callers then read getChildAt(0), so at least
                // one row view must exist as well.
                return titles(list).size() == rows && list.getChildCount() > 0;
            }
        });
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        BindingRecyclerViewAdapter<?> adapter = (BindingRecyclerViewAdapter<?>) list.getAdapter();
        // Titles come from the adapter's view models, so items without a laid-out view count too;
        // with no adapter yet, the result is empty.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            titles.add(((GoodsItemViewModel) adapter.getAdapterItem(i)).entity.getTitle());
        }
        return titles;
    }

    private static String first(RecyclerView list) {
        List<String> titles = titles(list);
        // Returns null for an empty list, so the waits call "x".equals(first(...)) and never call
        // a method on null.
        return titles.isEmpty() ? null : titles.get(0);
    }

    /** Clicks the view under view showing the text, which must take the click itself, then idles. */
    private static void click(View view, String text) {
        View found = TestSupport.find(view, text);
        // performClick returns true only when a click listener ran, so a found view that does not
        // handle clicks itself fails the assertion.
        assertTrue("no " + text, found != null && found.performClick());
        // Runs the work the click posted before the caller goes on.
        TestSupport.idle();
    }
}

package com.fenrotra.moneybear.module.packet;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrotra.backend.BackendServer;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.TestSupport;
import com.fenrotra.moneybear.module.packet.ui.PacketActivity;
import com.fenrotra.moneybear.module.packet.ui.PacketAllFragment;
import com.fenrotra.moneybear.module.packet.ui.PacketHomeActivity;
import com.fenrotra.moneybear.module.packet.ui.PacketHotFragment;
import com.fenrotra.moneybear.module.packet.ui.PacketInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The advert home with its hot and all tabs, opened by the packet list's 首页. */
@RunWith(RobolectricTestRunner.class)
public class PacketHomeActivityTest {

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

    private PacketHomeActivity openFromPacketList() {
        PacketActivity packet = Robolectric.buildActivity(PacketActivity.class).setup().get();
        packet.findViewById(R.id.home_text).performClick();
        return TestSupport.next(packet, PacketHomeActivity.class).get();
    }

    /** The advert list of a tab's page, laid out so that every row is there; waits for its rows. */
    private static RecyclerView list(PacketHomeActivity home, Class<? extends Fragment> page, int rows)
            throws Exception {
        RecyclerView found = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                found = lastList(fragment.getView());
            }
        }
        TestSupport.waitForRows(found, rows);
        TestSupport.layout(found, 1080, 10000);
        return found;
    }

    private static RecyclerView lastList(View view) {
        RecyclerView last = view instanceof RecyclerView ? (RecyclerView) view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView inner = lastList(((ViewGroup) view).getChildAt(i));
                last = inner != null ? inner : last;
            }
        }
        return last;
    }

    /** Title and read count of a row (item_packet_home: picture, title, count). */
    private static String row(RecyclerView list, int position) {
        ViewGroup row = (ViewGroup) list.getChildAt(position);
        return ((TextView) row.getChildAt(1)).getText() + " " + ((TextView) row.getChildAt(2)).getText();
    }

    @Test
    public void hotAndAllTabsListAdvertsAndOpenTheDetail() throws Exception {
        PacketHomeActivity home = openFromPacketList();

        // 热门: the adverts of tag 14, most collected first.
        RecyclerView hot = list(home, PacketHotFragment.class, 4);
        assertEquals("摇一摇抢红包 8800次阅读", row(hot, 0));
        assertEquals("扫码领现金红包 5020次阅读", row(hot, 1));
        assertEquals("茶叶品鉴会 770次阅读", row(hot, 3));

        // 全部: the first page of the adverts of tag 16, newest first.
        RecyclerView all = list(home, PacketAllFragment.class, 10);
        assertEquals("米线节满减红包 1520次阅读", row(all, 0));

        // A row opens the detail of its own advert.
        hot.getChildAt(1).performClick();
        PacketInfoActivity info = TestSupport.next(home, PacketInfoActivity.class).get();
        TestSupport.waitForText(info, "扫码领了2元。");
        assertTrue(TestSupport.shows(info, "扫店铺码随机领0.5-10元"));
    }

    @Test
    public void pullsPageAndReloadTheTabs() throws Exception {
        PacketHomeActivity home = openFromPacketList();
        // 全部: a pull up brings the eleventh advert of tag 16, a pull down the first page alone.
        RecyclerView all = list(home, PacketAllFragment.class, 10);
        SmartRefreshLayout allRefresh = (SmartRefreshLayout) home.findViewById(R.id.srl_packet_all);
        TestSupport.pull(allRefresh, false);
        TestSupport.waitForRows(all, 11);
        TestSupport.pull(allRefresh, true);
        TestSupport.waitForRows(all, 10);

        // 热门: each pull down reloads its four adverts, once the one before has ended.
        RecyclerView hot = list(home, PacketHotFragment.class, 4);
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            TestSupport.pull((SmartRefreshLayout) home.findViewById(R.id.srl_packet_hot), true);
            assertEquals("下拉刷新", ShadowToast.getTextOfLatestToast());
            TestSupport.waitForRows(hot, 4);
        }
    }

    @Test
    public void advertWithoutTitleOpensNothing() throws Exception {
        PacketHomeActivity home = openFromPacketList();
        RecyclerView all = list(home, PacketAllFragment.class, 10);
        all.getChildAt(4).performClick();
        assertEquals("红包没有标题", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backClosesTheScreen() {
        PacketHomeActivity home = openFromPacketList();
        // The back arrow is the first view of activity_packet_home.
        View back = ((ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        back.performClick();
        assertTrue(home.isFinishing());
    }
}

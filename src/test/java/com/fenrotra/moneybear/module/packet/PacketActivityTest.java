package com.fenrotra.moneybear.module.packet;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrotra.backend.BackendServer;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.TestSupport;
import com.fenrotra.moneybear.module.packet.ui.PacketActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The coupon and advert lists by tab, opened from the home screen's 红包 tile. */
@RunWith(RobolectricTestRunner.class)
public class PacketActivityTest {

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

    private PacketActivity openFromHome() throws Exception {
        return TestSupport.fromHome(R.id.btn_home_6, PacketActivity.class).get();
    }

    /** The title shown in each row of the list, in order. */
    private static List<String> titles(RecyclerView list) {
        TestSupport.layout(list, 1080, 10000);
        List<String> titles = new ArrayList<>();
        for (View row : TestSupport.rows(list)) {
            titles.add(((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
        }
        return titles;
    }

    @Test
    public void tabsListCouponsAndAdverts() throws Exception {
        PacketActivity packet = openFromHome();
        RecyclerView list = (RecyclerView) packet.findViewById(R.id.rv_packet_content);

        // 待发出: the coupons the logged-in shop has not received yet, newest first.
        TestSupport.waitForRows(list, 6);
        assertEquals("[米线节满减红包, 摇一摇抢红包, 周末面包买一送一, 夜宵专享红包, 茶叶品鉴会, 水果拼团]", titles(list).toString());

        // 已收入: the coupons the shop received, the latest first.
        packet.findViewById(R.id.tv_packet_done).performClick();
        TestSupport.waitForRows(list, 2);
        assertEquals("[新店开业送红包, 扫码领现金红包]", titles(list).toString());

        // 全部: the first page of ten of the nineteen adverts.
        packet.findViewById(R.id.tv_packet_all).performClick();
        TestSupport.waitForRows(list, 10);

        // 推荐: all adverts by collect count.
        packet.findViewById(R.id.recommend_text).performClick();
        TestSupport.waitForRows(list, 19);
        assertEquals("摇一摇抢红包", titles(list).get(0));
        assertEquals("扫码领现金红包", titles(list).get(1));
    }

    @Test
    public void backClosesTheScreen() throws Exception {
        PacketActivity packet = openFromHome();
        packet.findViewById(R.id.back_image).performClick();
        assertTrue(packet.isFinishing());
    }
}

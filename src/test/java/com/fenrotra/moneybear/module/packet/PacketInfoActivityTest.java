/*
 * Drives the advert detail screen under Robolectric, with a backend started for each test and a
 * user stored so that the screen's requests have a logged-in shop. openLoaded builds the screen
 * straight from an intent carrying an advert id and holds until both the collect count and all
 * four comments have arrived. Every test therefore starts from the same loaded state, then reads
 * the texts on screen or clicks the claim and comment buttons and checks the toast or the next
 * started screen.
 */
package com.fenrotra.moneybear.module.packet;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.fenrotra.backend.BackendServer;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.TestSupport;
import com.fenrotra.moneybear.module.packet.ui.PacketCommentActivity;
import com.fenrotra.moneybear.module.packet.ui.PacketInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The advert detail with its comments, claiming its red packet and commenting on it.
 * An advert row opens the detail with the advert's id.
 */
@RunWith(RobolectricTestRunner.class)
public class PacketInfoActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.storeUser(TestSupport.PHONE, TestSupport.PASSWORD);
    }

    @After
    public void tearDown() {
        // Stops the server this test started, so no server is left running into the next test.
        server.stop();
    }

    private static View root(PacketInfoActivity info) {
        return info.findViewById(android.R.id.content);
    }

    private static PacketInfoActivity openLoaded() throws Exception {
        // The screen is started with the same extra an advert row supplies, so the list screens
        // are not needed to reach it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PacketInfoActivity.class).putExtra("advert_id", 1000042);
        final PacketInfoActivity info = Robolectric.buildActivity(PacketInfoActivity.class, intent).setup().get();
        final RecyclerView comments = (RecyclerView) info.findViewById(R.id.rv_packet_info_comment);
        // The condition covers both the header and the comment list; waiting on only one could let
        // a test read the other before its data is shown.
        TestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The adapter is checked for null before its count, because the list may have no
                // adapter until its data is set.
                return TestSupport.texts(root(info)).contains("已收藏1520次")
                        && comments.getAdapter() != null && comments.getAdapter().getItemCount() == 4;
            }
        });
        return info;
    }

    @Test
    public void detailShowsTheAdvertAndItsComments() throws Exception {
        PacketInfoActivity info = openLoaded();
        List<String> shown = TestSupport.texts(root(info));
        assertTrue(shown.toString(), shown.contains("摇一摇抢红包"));
        assertTrue(shown.contains("每天三轮，手快有手慢无"));
        assertTrue(shown.contains("热门"));
        assertTrue(shown.contains("小熊便利店"));
        assertTrue(shown.contains("8800次阅读"));

        // Comments, newest first, each with its writer, its text and its pictures.
        RecyclerView comments = (RecyclerView) info.findViewById(R.id.rv_packet_info_comment);
        // A RecyclerView creates no child views until it is laid out; 1080 by 10000 pixels is tall
        // enough for every comment row to exist, so getChildAt(0) and getChildAt(1) are not null.
        TestSupport.layout(comments, 1080, 10000);
        View first = comments.getChildAt(0);
        assertEquals("[张伟, 抢到了8块钱，开心！]", TestSupport.texts(first).toString());
        // The picture list is the third child of the row's second child, so a change to the
        // comment row's nesting moves this lookup.
        RecyclerView images = (RecyclerView) ((ViewGroup) ((ViewGroup) first).getChildAt(1)).getChildAt(2);
        assertEquals(2, images.getAdapter().getItemCount());
        assertEquals("[王强, 手速不够，一个都没抢到。]", TestSupport.texts(comments.getChildAt(1)).toString());
    }

    @Test
    public void claimingTheRedPacketOnlySaysSo() throws Exception {
        PacketInfoActivity info = openLoaded();
        // Claiming is checked only through its toast, which carries the button's own text.
        TestSupport.find(root(info), "领取红包").performClick();
        assertEquals("领取红包", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commentOpensTheCommentScreen() throws Exception {
        PacketInfoActivity info = openLoaded();
        TestSupport.find(root(info), "写评论").performClick();
        PacketCommentActivity comment = TestSupport.next(info, PacketCommentActivity.class).get();
        assertTrue(TestSupport.find(comment.findViewById(android.R.id.content), "评论").isShown());
        // The comment screen's back arrow must close that screen itself, leaving the detail screen
        // underneath.
        comment.findViewById(R.id.iv_packet_comment_back).performClick();
        assertTrue(comment.isFinishing());
    }
}

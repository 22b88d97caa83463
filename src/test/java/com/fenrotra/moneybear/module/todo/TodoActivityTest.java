package com.fenrotra.moneybear.module.todo;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrotra.backend.BackendServer;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.TestSupport;
import com.fenrotra.moneybear.entity.TodoBean;
import com.fenrotra.moneybear.module.main.ui.MainActivity;
import com.fenrotra.moneybear.module.todo.ui.TodoActivity;
import com.fenrotra.moneybear.module.todo.ui.TodoCommentActivity;
import com.fenrotra.moneybear.module.todo.ui.TodoInfoActivity;
import com.fenrotra.moneybear.module.todo.ui.TodoReturnActivity;
import com.fenrotra.moneybear.module.todo.vm.TodoItemViewModel;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.TodoApi;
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
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The after-sale to-dos, from the home screen's to-do tile, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TodoActivityTest {

    private BackendServer server;
    /**
     * Controllers in the order their screens were opened, the home screen first.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.storeUser(TestSupport.PHONE, TestSupport.PASSWORD);
    }

    /**
     * The loop below runs from the end, so screens opened later are destroyed before the screens
     * that opened them.
     */
    @After
    public void tearDown() {
        // Destroyed so that no list stays registered on EventBus for the next test.
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).destroy();
        }
        server.stop();
    }

    /** The home screen's to-do tile opens the list, which shows the first page of open to-dos. */
    @Test
    public void homeTileOpensTheOpenToDosPageByPage() throws Exception {
        TodoActivity list = openList();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_todo_content);
        // Newest first: a refund request shows its reason, a comment its note.
        assertEquals("不想要了", rowText(rows, 0));
        // Rows are read by position, so this depends on newest-first order.
        assertEquals("鸡蛋个头很大，牛奶也新鲜，就是送得稍慢。", rowText(rows, 1));

        // After the pull the list must reach 12 rows, ten from the first page and two more. The
        // twelfth row must be a type 4 to-do.
        TestSupport.pull((SmartRefreshLayout) list.findViewById(R.id.srl_todo_refresh), false);
        TestSupport.waitForRows(rows, 12);
        assertEquals(4, item(rows, 11).entity.getType());
    }

    /** A row opens its detail, laid out by the to-do's type. */
    @Test
    public void detailShowsEachType() throws Exception {
        TodoActivity list = openList();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_todo_content);
        // order (types 1 to 5), title, contact, price, the buttons shown, images
        String[][] expected = {
                {"P100100003", "纯牛奶", "李娜", "￥84.90", "去回复", "2"},
                {"P100100015", "矿泉水", "周婷", "￥48.00", "拒绝退款|确认退款", "0"},
                {"P100100013", "洗衣液", "黄磊", "￥44.50", "拒绝退货|确认退货", "2"},
                {"P100100012", "抽纸", "赵敏", "￥39.80", "确认收货", "1"},
                {"P100100002", "每日坚果", "张伟", "￥68.00", "去回复", "1"},
        };
        // Each expected row is opened through its order id, so its place in the list does not
        // matter.
        for (String[] e : expected) {
            TodoInfoActivity info = openDetail(list, rows, e[0]);
            assertEquals(e[1], TestSupport.text(info, R.id.tv_todo_info_title));
            assertEquals(e[2], TestSupport.text(info, R.id.tv_todo_info_user));
            assertEquals(e[3], TestSupport.text(info, R.id.tv_todo_info_price));
            // A "|" in the button column means the two-button layout. For example, P100100015 must
            // show "拒绝退款" left and "确认退款" right, with the single button hidden.
            boolean two = e[4].contains("|");
            assertEquals(two, info.findViewById(R.id.ll_todo_info_double).getVisibility() == View.VISIBLE);
            assertEquals(!two, info.findViewById(R.id.tv_todo_info_single).getVisibility() == View.VISIBLE);
            assertEquals(e[4], two ? TestSupport.text(info, R.id.tv_todo_info_left) + "|" + TestSupport.text(info, R.id.tv_todo_info_right)
                    : TestSupport.text(info, R.id.tv_todo_info_single));
            RecyclerView images = (RecyclerView) info.findViewById(R.id.rv_todo_info_img);
            // An image list without an adapter counts as zero images, as for the refund above.
            assertEquals(Integer.parseInt(e[5]), images.getAdapter() == null ? 0 : images.getAdapter().getItemCount());
        }
        // The return address shows for a return.
        TodoInfoActivity ret = openDetail(list, rows, "P100100013");
        // P100100013 is the return from the table, opened again to check its address field.
        assertEquals("杭州市西湖区古荡新村3幢201", TestSupport.text(ret, R.id.tv_todo_info_address));
    }

    /** Replying to an item comment (type 1) and to an order comment (type 5) closes each. */
    @Test
    public void replyClosesTheComment() throws Exception {
        TodoActivity list = openList();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_todo_content);
        // Each pass takes the first listed to-do of the type, opens its detail and uses the single
        // "去回复" button.
        for (int type : new int[] {1, 5}) {
            TodoBean bean = first(rows, type);
            TodoInfoActivity info = openDetail(list, rows, bean.getOrderId());
            info.findViewById(R.id.tv_todo_info_single).performClick();
            final TodoCommentActivity comment = open(TodoCommentActivity.class, info);
            ((EditText) comment.findViewById(R.id.et_todo_comment)).setText("谢谢您的评价！");
            comment.findViewById(R.id.tv_todo_comment_submit).performClick();
            TestSupport.waitForFinish(comment);
            assertEquals("回复评论成功", ShadowToast.getTextOfLatestToast());
            // After a reply, the comment screen must go back to the to-do list.
            assertEquals(TodoActivity.class.getName(),
                    shadowOf(comment).getNextStartedActivity().getComponent().getClassName());
            // The backend must no longer hold the order among open to-dos of that type.
            assertFalse(openOrderIds(type).contains(bean.getOrderId()));
            // At least twelve were open, so after one is closed the reloaded first page still
            // fills ten rows.
            TestSupport.waitForRows(rows, 10);
        }
    }

    /** Refusing a refund closes it; the list reloads without it. */
    @Test
    public void refuseRefundClosesIt() throws Exception {
        TodoActivity list = openList();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_todo_content);
        TodoBean bean = first(rows, 2);
        TodoInfoActivity info = openDetail(list, rows, bean.getOrderId());
        // On a refund detail the left button refuses and the right one confirms, as in the table
        // above.
        info.findViewById(R.id.tv_todo_info_left).performClick();
        waitForAnswer(info, "已拒绝退款");
        TestSupport.waitForRows(rows, 10);
        // After the reload, the first type 2 row must belong to another order.
        assertFalse(bean.getOrderId().equals(first(rows, 2).getOrderId()));
        assertFalse(openOrderIds(2).contains(bean.getOrderId()));
    }

    /** Confirming a refund closes it. */
    @Test
    public void confirmRefundClosesIt() throws Exception {
        TodoActivity list = openList();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_todo_content);
        TodoBean bean = first(rows, 2);
        TodoInfoActivity info = openDetail(list, rows, bean.getOrderId());
        info.findViewById(R.id.tv_todo_info_right).performClick();
        waitForAnswer(info, "已确认退款");
        assertFalse(openOrderIds(2).contains(bean.getOrderId()));
    }

    /** Accepting a return sends the return address as JSON and closes it. */
    @Test
    public void acceptReturnWithAddressClosesIt() throws Exception {
        TodoActivity list = openList();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_todo_content);
        TodoBean bean = first(rows, 3);
        TodoInfoActivity info = openDetail(list, rows, bean.getOrderId());
        // On a return detail, the right button opens the return-address form instead of answering
        // at once.
        info.findViewById(R.id.tv_todo_info_right).performClick();
        TodoReturnActivity ret = open(TodoReturnActivity.class, info);
        fill(ret, "王店长", "13800138000", "杭州市西湖区文三路100号", "请保持包装完好");
        ret.findViewById(R.id.tv_todo_return_done).performClick();
        waitForAnswer(ret, "已同意退货，等待买家寄回商品");
        // After a successful return, the form must go back to the to-do list.
        assertEquals(TodoActivity.class.getName(), shadowOf(ret).getNextStartedActivity().getComponent().getClassName());
        assertFalse(openOrderIds(3).contains(bean.getOrderId()));
    }

    /** Confirming that returned goods arrived closes it. */
    @Test
    public void confirmGoodsArrivedClosesIt() throws Exception {
        TodoActivity list = openList();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_todo_content);
        TodoBean bean = first(rows, 4);
        TodoInfoActivity info = openDetail(list, rows, bean.getOrderId());
        // A type 4 to-do has only the single "确认收货" button.
        info.findViewById(R.id.tv_todo_info_single).performClick();
        waitForAnswer(info, "已确认收货，退款已原路退回");
        assertFalse(openOrderIds(4).contains(bean.getOrderId()));
    }

    /** An empty reply is refused on the screen and nothing is sent. */
    @Test
    public void emptyReplyIsRefused() throws Exception {
        TodoActivity list = openList();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_todo_content);
        TodoBean bean = first(rows, 1);
        TodoInfoActivity info = openDetail(list, rows, bean.getOrderId());
        info.findViewById(R.id.tv_todo_info_single).performClick();
        TodoCommentActivity comment = open(TodoCommentActivity.class, info);
        // Submits without typing anything into the reply field.
        comment.findViewById(R.id.tv_todo_comment_submit).performClick();
        // Runs pending work so that the refusal toast exists before it is read.
        TestSupport.idle();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertFalse(comment.isFinishing());
        // The to-do must still be open on the backend.
        assertTrue(openOrderIds(1).contains(bean.getOrderId()));
    }

    /** The return form checks its fields in order; a bad one is refused and nothing is sent. */
    @Test
    public void returnFormRefusesBadFields() throws Exception {
        TodoActivity list = openList();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_todo_content);
        TodoBean bean = first(rows, 3);
        TodoInfoActivity info = openDetail(list, rows, bean.getOrderId());
        info.findViewById(R.id.tv_todo_info_right).performClick();
        TodoReturnActivity ret = open(TodoReturnActivity.class, info);
        // Each case leaves one field bad and the others good: an empty name, a 10-digit phone, an
        // empty address and an empty note. Each expects the toast for that field.
        String[][] cases = {
                {"", "13800138000", "文三路100号", "备注", "请输入退货人姓名"},
                {"王店长", "1380013800", "文三路100号", "备注", "请输入退货人电话"},
                {"王店长", "13800138000", "", "备注", "请输入退货人详细地址"},
                {"王店长", "13800138000", "文三路100号", "", "请输入需要备注的内容"},
        };
        for (String[] c : cases) {
            // The same form is refilled for every case, and fill sets all four fields, so no value
            // from an earlier case carries over.
            fill(ret, c[0], c[1], c[2], c[3]);
            ret.findViewById(R.id.tv_todo_return_done).performClick();
            TestSupport.idle();
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(ret.isFinishing());
        // After four refused submits the return to-do must still be open.
        assertTrue(openOrderIds(3).contains(bean.getOrderId()));
    }

    // ---- private helpers ----

    /** The screen the activity started last, kept to be destroyed after the test. */
    private <T extends Activity> T open(Class<T> type, Activity from) {
        // Builds the activity that from started last, and records its controller for tearDown.
        ActivityController<T> controller = TestSupport.next(from, type);
        started.add(controller);
        return controller.get();
    }

    /** Home screen, to-do tile, and the list's first page. */
    private TodoActivity openList() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // The home screen is recorded too, so it is destroyed with the rest.
        started.add(home);
        home.get().findViewById(R.id.cl_home_todo).performClick();
        TodoActivity list = open(TodoActivity.class, home.get());
        // Only returns once the first page's ten rows are bound.
        TestSupport.waitForRows((RecyclerView) list.findViewById(R.id.rv_todo_content), 10);
        return list;
    }

    private TodoInfoActivity openDetail(TodoActivity list, RecyclerView rows, String orderId) {
        int position = -1;
        // A non-matching row sets position back to -1, so only a match ends the loop; the first
        // matching row is the one clicked.
        for (int i = 0; i < rows.getAdapter().getItemCount() && position < 0; i++) {
            position = item(rows, i).entity.getOrderId().equals(orderId) ? i : -1;
        }
        TestSupport.row(rows, position).performClick();
        return open(TodoInfoActivity.class, list);
    }

    @SuppressWarnings("unchecked")
    private static TodoItemViewModel item(RecyclerView rows, int position) {
        return ((BindingRecyclerViewAdapter<TodoItemViewModel>) rows.getAdapter()).getAdapterItem(position);
    }

    /**
     * Searches only the loaded rows, in list order; it returns null when none of them has the
     * type.
     */
    private static TodoBean first(RecyclerView rows, int type) {
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (item(rows, i).entity.getType() == type) {
                return item(rows, i).entity;
            }
        }
        return null;
    }

    private static String rowText(RecyclerView rows, int position) {
        // The text of the first child view of the row at that position.
        return ((TextView) ((android.view.ViewGroup) TestSupport.row(rows, position)).getChildAt(0)).getText().toString();
    }

    private static void waitForAnswer(final Activity screen, String message) throws Exception {
        // The toast is read after the screen finishes, so it must be the toast shown by the answer
        // that closed it.
        TestSupport.waitForFinish(screen);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    private static void fill(TodoReturnActivity screen, String name, String phone, String address, String note) {
        ((EditText) screen.findViewById(R.id.et_todo_return_name)).setText(name);
        ((EditText) screen.findViewById(R.id.et_todo_return_phone)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_todo_return_address)).setText(address);
        ((EditText) screen.findViewById(R.id.et_todo_return_note)).setText(note);
    }

    /** The order ids of the shop's open to-dos of a type, as the backend now holds them. */
    private static List<String> openOrderIds(int type) {
        // Queries shop 1001 for pages 1 and 2 of ten each, so only the first twenty open to-dos
        // are seen. blockingFirst makes the test wait for the answer on its own thread.
        List<String> ids = new ArrayList<>();
        for (int page = 1; page <= 2; page++) {
            for (TodoBean bean : RetrofitClient.getInstance().create(TodoApi.class)
                    .todoGet(1001, page, 10).blockingFirst().getResult()) {
                // Other types are dropped, so an order id is only looked for among to-dos of the
                // given type.
                if (bean.getType() == type) {
                    ids.add(bean.getOrderId());
                }
            }
        }
        return ids;
    }
}

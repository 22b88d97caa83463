package com.fenrotra.moneybear;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrotra.backend.BackendServer;
import com.fenrotra.component_base.utils.SPUtils;
import com.fenrotra.moneybear.entity.User;
import com.fenrotra.moneybear.module.main.ui.MainActivity;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.LoginApi;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tests' one helper: the backend stand-in started in-process, a logged-in user stored as the
 * login stores it, waiting for answers that come back on the main looper, and the generic ways of
 * starting screens and reading or clicking what they show.
 */
public final class TestSupport {

    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "bear123456";

    private TestSupport() {
    }

    /** Starts the backend on a free port and points the app at it. */
    public static BackendServer startBackend() throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty("app.host", server.url());
        return server;
    }

    /** Logs in against the backend and stores the user as LoginViewModel does. */
    public static User storeUser(String phone, String password) {
        User user = RetrofitClient.getInstance().create(LoginApi.class)
                .loginPost(phone, password, "test").blockingFirst().getObj();
        SPUtils.getInstance("money_bear").put("user_info", new Gson().toJson(user));
        return user;
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting");
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- starting screens ----

    /** The intent the launcher starts the app with. */
    public static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.fenrotra.moneybear");
    }

    /** The home screen, past the permission requests it starts with. */
    public static MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (shadowOf(home).getNextStartedActivity() != null) {
            idle();
        }
        return home;
    }

    /** Drops the screens started so far (such as the home screen's permission requests), without idling. */
    public static void drainStarted(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the screens started before this one
        }
    }

    /** The intent the activity started last, asserting that it opens the given screen. */
    public static Intent nextIntent(Activity from, Class<? extends Activity> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Sets up, as the system would, the screen the activity started last, asserting that it is the given one. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, nextIntent(from, screen)).setup();
    }

    /** Sets up the home screen, clicks its view with this id and sets up the screen that click starts. */
    public static <T extends Activity> ActivityController<T> fromHome(int view, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(view).performClick();
        return next(main, screen);
    }

    /** Waits until the activity is finishing. */
    public static void waitForFinish(final Activity activity) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    // ---- what a screen shows ----

    /** The text of the TextView with this id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The texts of the TextViews under the view that are shown, in layout order. */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The visible views of the activity whose text or, by the flags, content description contains the text. */
    public static List<View> viewsWith(Activity activity, String text, int flags) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, flags);
        return found;
    }

    /** Whether a visible view of the activity has a text that contains the given one. */
    public static boolean shows(Activity activity, String text) {
        return !viewsWith(activity, text, View.FIND_VIEWS_WITH_TEXT).isEmpty();
    }

    /** The first visible view of the activity whose content description contains the given one. */
    public static View described(Activity activity, String description) {
        return viewsWith(activity, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION).get(0);
    }

    /** Waits until a visible view of the activity has a text that contains the given one. */
    public static void waitForText(final Activity activity, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(activity, text);
            }
        });
    }

    /** The first view under root whose text, hint or content description is the given text, or null. */
    public static View find(View root, String text) {
        if (text.equals(String.valueOf(root.getContentDescription()))) {
            return root;
        }
        if (root instanceof TextView) {
            TextView tv = (TextView) root;
            if (text.equals(tv.getText().toString()) || text.equals(String.valueOf(tv.getHint()))) {
                return root;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the activity whose text, hint or content description is the given text, or null. */
    public static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** Waits until a view of the activity has the given text, hint or content description. */
    public static void waitForView(final Activity activity, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(activity, text) != null;
            }
        });
    }

    // ---- acting on a screen ----

    /** Clicks the view under root showing the text, or the nearest parent that takes the click, then idles. */
    public static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Clicks the activity's view showing the text, or the nearest parent that takes the click, then idles. */
    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Types the text into the activity's field with this hint. */
    public static void type(Activity activity, String hint, String text) {
        ((TextView) find(activity, hint)).setText(text);
    }

    // ---- toasts ----

    /** Clicks the view and returns the toast it brings, waiting for it. */
    public static String clickForToast(View view) throws Exception {
        ShadowToast.reset();
        view.performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the latest toast is the given text. */
    public static void waitForToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    // ---- lists ----

    /** Measures the view exactly to this size and lays it out at the origin. */
    public static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** The row views the list has laid out, in order. */
    public static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The row view at the adapter position, scrolled into view and laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits until the list's adapter holds this many rows. */
    public static void waitForRows(final RecyclerView list, final int count) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
            }
        });
    }

    /**
     * Pulls the refresh layout down (refresh) or up (load more) with a finger, from its middle and
     * past its header or footer, after scrolling its lists to their top or end.
     */
    public static void pull(SmartRefreshLayout refresh, boolean down) {
        for (RecyclerView list : lists(refresh)) {
            list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        }
        idle();
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() / 2f;
        float to = y + (down ? 300 : -300) * refresh.getResources().getDisplayMetrics().density;
        long time = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, x, (y + to) / 2, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_MOVE, x, to, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(time, time + 150, MotionEvent.ACTION_UP, x, to, 0));
        idle();
    }

    private static List<RecyclerView> lists(View view) {
        List<RecyclerView> lists = new ArrayList<>();
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            lists.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists.addAll(lists(((ViewGroup) view).getChildAt(i)));
            }
        }
        return lists;
    }
}

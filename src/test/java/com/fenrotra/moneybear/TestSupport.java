package com.fenrotra.moneybear;

import android.os.Looper;

import com.fenrotra.backend.BackendServer;
import com.fenrotra.component_base.utils.SPUtils;
import com.fenrotra.moneybear.entity.User;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.LoginApi;
import com.google.gson.Gson;

import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tests' one helper: the backend stand-in started in-process, a logged-in user stored as the
 * login stores it, and waiting for answers that come back on the main looper.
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

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

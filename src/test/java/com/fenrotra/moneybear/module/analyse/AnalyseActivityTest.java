package com.fenrotra.moneybear.module.analyse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenrotra.backend.BackendServer;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.TestSupport;
import com.fenrotra.moneybear.module.analyse.ui.AnalyseActivity;
import com.fenrotra.moneybear.module.main.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J21: the business analysis of the last 7 or 30 days, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AnalyseActivityTest {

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

    private static AnalyseActivity openAnalysis() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_home_3).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AnalyseActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AnalyseActivity.class, next).setup().get();
    }

    @Test
    public void analysisShowsTheLastSevenDaysFigures() throws Exception {
        AnalyseActivity analyse = openAnalysis();
        waitForText(analyse, "54.55%");
        assertTrue(shows(analyse, "小熊便利店"));
        assertTrue(shows(analyse, "351.2"));
        assertTrue(shows(analyse, "100.00%"));
        assertTrue(shows(analyse, "36.36%"));
        assertTrue(shows(analyse, "59.60"));
    }

    @Test
    public void thirtyDaysCountTheLongerWindowAndSevenComesBack() throws Exception {
        AnalyseActivity analyse = openAnalysis();
        waitForText(analyse, "54.55%");
        analyse.findViewById(R.id.tv_analyse_30).performClick();
        waitForText(analyse, "60.00%");
        assertTrue(shows(analyse, "512.2"));
        assertTrue(shows(analyse, "66.67%"));
        assertTrue(shows(analyse, "47.37%"));
        // Yesterday's figures do not depend on the window.
        assertTrue(shows(analyse, "59.60"));

        analyse.findViewById(R.id.tv_analyse_7).performClick();
        waitForText(analyse, "54.55%");
        assertTrue(shows(analyse, "351.2"));
    }
}

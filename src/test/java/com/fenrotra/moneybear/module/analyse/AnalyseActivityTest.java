/*
 * Starts the in-process backend and logs a user in before each test, opens the analysis screen by
 * clicking a home-screen view, and checks the figures the screen renders from the backend's
 * answers. The second test switches to the 30-day window and back, checking that window-dependent
 * figures change and return while others stay the same.
 */
package com.fenrotra.moneybear.module.analyse;

import com.fenrotra.backend.BackendServer;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.TestSupport;
import com.fenrotra.moneybear.module.analyse.ui.AnalyseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The business analysis of the last 7 or 30 days, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AnalyseActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // startBackend points the app at the new server, so it has to run before storeUser logs in
        // against it.
        server = TestSupport.startBackend();
        TestSupport.storeUser(TestSupport.PHONE, TestSupport.PASSWORD);
    }

    @After
    public void tearDown() {
        // Each test gets its own server; this stops the one started in setUp.
        server.stop();
    }

    private static AnalyseActivity openAnalysis() {
        return TestSupport.fromHome(R.id.btn_home_3, AnalyseActivity.class).get();
    }

    @Test
    public void analysisShowsTheLastSevenDaysFigures() throws Exception {
        AnalyseActivity analyse = openAnalysis();
        // Waiting for one expected figure lets the asynchronous answer arrive; the remaining
        // figures are then checked once, without waiting.
        TestSupport.waitForText(analyse, "54.55%");
        assertTrue(TestSupport.shows(analyse, "小熊便利店"));
        assertTrue(TestSupport.shows(analyse, "351.2"));
        assertTrue(TestSupport.shows(analyse, "100.00%"));
        assertTrue(TestSupport.shows(analyse, "36.36%"));
        assertTrue(TestSupport.shows(analyse, "59.60"));
    }

    @Test
    public void thirtyDaysCountTheLongerWindowAndSevenComesBack() throws Exception {
        AnalyseActivity analyse = openAnalysis();
        TestSupport.waitForText(analyse, "54.55%");
        analyse.findViewById(R.id.tv_analyse_30).performClick();
        TestSupport.waitForText(analyse, "60.00%");
        assertTrue(TestSupport.shows(analyse, "512.2"));
        assertTrue(TestSupport.shows(analyse, "66.67%"));
        assertTrue(TestSupport.shows(analyse, "42.11%"));
        // Yesterday's figures do not depend on the window.
        assertTrue(TestSupport.shows(analyse, "59.60"));

        analyse.findViewById(R.id.tv_analyse_7).performClick();
        TestSupport.waitForText(analyse, "54.55%");
        assertTrue(TestSupport.shows(analyse, "351.2"));
    }
}

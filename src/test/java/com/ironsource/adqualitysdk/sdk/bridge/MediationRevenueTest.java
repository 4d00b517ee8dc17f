/*
 * Robolectric tests for MediationRevenueReporter, ActivityTracker's lifecycle tracking and
 * AppState's allowed ad types read from the saved config. Events reach the test through a
 * name-recording EventListener installed in Flags; @After removes it and restores an empty config.
 * drainWorker queues a marker on TaskRunner and waits up to 2 s, so anything scheduled earlier has
 * run before the assertions.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.*;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MediationRevenueTest {
    private final List<String> events = new ArrayList<>();
    /**
     * Keeps only event names; the data argument is ignored.
     */
    private final EventListener recorder = (name, data) -> events.add(name);

    @After
    public void reset() {
        Flags.getInstance().setListener(null);
        ConfigStore.save(new UserData(null));
    }

    private static void drainWorker() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        TaskRunner.submit(new BaseTask() {
            @Override
            public void execute() {
                done.countDown();
            }
        });
        assertTrue(done.await(2, TimeUnit.SECONDS));
    }

    @Test
    public void nullRevenueIsDroppedAndOtherReportsStopAtHiddenTexts() throws Exception {
        Flags.getInstance().setListener(recorder); // where slowEvent sends reports
        MediationRevenueReporter reporter = new MediationRevenueReporter(recorder);
        // A null report returns without throwing and sends no event.
        reporter.reportRevenue(null);
        // negative revenue: hidden log text; valid report: hidden network name
        assertThrows(IndexOutOfBoundsException.class, () -> reporter.reportRevenue(new ISAdQualityCustomMediationRevenue(
                ISAdQualityMediationNetwork.MAX, ISAdQualityAdType.VIDEO, -1, "p")));
        assertThrows(IndexOutOfBoundsException.class, () -> reporter.reportRevenue(new ISAdQualityCustomMediationRevenue(
                ISAdQualityMediationNetwork.MAX, ISAdQualityAdType.VIDEO, 0.5, "p")));
        Robolectric.buildActivity(Activity.class).setup().destroy(); // the reporter's destroy hook runs
        drainWorker();
        // After the worker drains, the reporter's pending flag is false and no event reached the
        // listener.
        assertFalse(reporter.pending);
        assertTrue(events.isEmpty());
    }

    @Test
    public void trackerFollowsTheActivityLifecycle() {
        ActivityTracker tracker = ActivityTracker.getInstance();
        List<Activity> destroyed = new ArrayList<>();
        ActivityCallbacks callbacks = new ActivityCallbacks() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                destroyed.add(activity);
            }
        };
        tracker.register(callbacks);
        try {
            // With two activities set up, the current one is the later one. Destroying the older
            // one leaves it current, and tearing the later one down leaves none.
            ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
            ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
            assertSame(second.get(), tracker.getCurrentActivity());
            first.destroy();
            assertSame(second.get(), tracker.getCurrentActivity());
            second.pause().stop().destroy();
            assertNull(tracker.getCurrentActivity());
            // Registered callbacks see each destroy in the order it happened.
            assertEquals(Arrays.asList(first.get(), second.get()), destroyed);
        } finally {
            // Unregistering in finally keeps the singleton tracker from calling into this test's
            // list in later tests.
            tracker.unregister(callbacks);
        }
    }

    @Test
    public void allowedAdTypesMapTheSavedNumbers() throws Exception {
        // With nothing saved, the list is null. Saved [1, 99] maps 1 to INTERSTITIAL and any
        // unmapped number to UNKNOWN, in list order.
        assertNull(AppState.getInstance().getAllowedAdTypes());
        ConfigStore.save(new UserData(new JSONObject().put("allowedAdTypes", new JSONArray("[1, 99]"))));
        assertEquals(Arrays.asList(ISAdQualityAdType.INTERSTITIAL, ISAdQualityAdType.UNKNOWN),
                AppState.getInstance().getAllowedAdTypes());
    }
}

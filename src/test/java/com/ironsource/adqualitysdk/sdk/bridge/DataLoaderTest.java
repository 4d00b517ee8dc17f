/*
 * Tests DataLoader and PrefsStore as work passes between the TaskRunner worker and the main
 * looper. start() has the store initialized on the worker, and a load runs on the main looper once
 * the store is ready. The load ends by calling a ResultCallback with a Payload and a message. Two
 * helpers make these asynchronous steps deterministic: drainWorker queues a marker task and waits
 * for it, and awaitResult idles the main looper repeatedly until the Recorder's latch opens.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Keeps the last payload and message and counts calls. The latch opens on the first call only,
     * so calls is what reveals any repeat. The fields are volatile because onResult may run on a
     * different thread from the asserting one.
     */
    static class Recorder implements ResultCallback {
        final CountDownLatch told = new CountDownLatch(1);
        volatile int calls;
        volatile Payload payload;
        volatile String message;

        @Override
        public void onResult(Payload payload, String message) {
            this.payload = payload;
            this.message = message;
            calls++;
            told.countDown();
        }
    }

    // Runs main-looper posts until the callback is told, up to 2 s.
    private static boolean awaitResult(Recorder recorder) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (recorder.told.await(10, MILLISECONDS)) {
                return true;
            }
        }
        return false;
    }

    // Waits until the worker has run everything submitted before.
    private static void drainWorker() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        TaskRunner.submit(new BaseTask() {
            @Override
            public void execute() {
                done.countDown();
            }
        });
        // Tasks run in submission order, so the marker finishing means every earlier task has too;
        // a 2 s timeout fails the test.
        assertTrue(done.await(2000, MILLISECONDS));
    }

    @Test
    public void loadOfARequestWithoutPayloadReachesTheCallback() throws Exception {
        DataLoader loader = new DataLoader(context);
        loader.start();
        drainWorker();
        // Once the worker has drained, initialization has finished and the store reports ready.
        assertTrue(loader.getStore().isReady());
        Recorder recorder = new Recorder();
        // A null request gives a null payload and the message "-1".
        loader.load("token", null, recorder);
        assertTrue(awaitResult(recorder));
        assertNull(recorder.payload);
        assertEquals("-1", recorder.message); // ResultTask's hidden label decodes to "" over empty input
    }

    @Test
    public void loadWhileTheStoreIsNotReadyIsRetriedOnceItIs() throws Exception {
        CountDownLatch gate = new CountDownLatch(1);
        // The gate keeps the worker busy for up to 2 s, so the loader's store cannot become ready
        // before load is called.
        TaskRunner.submit(new BaseTask() { // holds the worker, so initialize() waits
            @Override
            public void execute() throws Exception {
                gate.await(2000, MILLISECONDS);
            }
        });
        Recorder recorder = new Recorder();
        DataLoader loader = new DataLoader(context);
        try {
            loader.start();
            loader.load("token", null, recorder);
            shadowOf(Looper.getMainLooper()).idle(); // LoadTask finds the store not ready
            assertFalse(loader.getStore().isReady());
            assertEquals(0, recorder.calls);
        } finally {
            // Opening the gate in finally lets initialization proceed even if an assertion above
            // fails, so the worker is not left blocked for later tests.
            gate.countDown();
        }
        // Once initialization ends, the deferred load runs and the callback gets "-1".
        assertTrue(awaitResult(recorder));
        assertEquals("-1", recorder.message);
        // Draining the worker and the looper again and still seeing one call shows the retry
        // happens only once.
        drainWorker();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, recorder.calls);
    }

    @Test
    public void listenerAddedToAReadyStoreIsToldAtOnce() throws Exception {
        PrefsStore store = new PrefsStore(context);
        store.initialize();
        drainWorker();
        int[] told = {0};
        // On a store that is already ready, addListener calls the listener at once; told is 1 with
        // no looper idling.
        store.addListener(() -> told[0]++);
        assertEquals(1, told[0]);
    }

    @Test
    public void payloadCarriesTheRequestCodeButItsLoadStopsAtAHiddenLog() throws Exception {
        JSONObject request = new JSONObject().put("code", 7);
        Recorder direct = new Recorder();
        // Run directly, ResultTask gives the request's "code" as a string ("7"), and the payload
        // body is the very request object.
        new ResultTask(PayloadParser.parse(request, "token"), direct).run();
        assertEquals("7", direct.message);
        assertSame(request, direct.payload.getBody());

        DataLoader loader = new DataLoader(context);
        Recorder recorder = new Recorder();
        // before start() and with an empty token, load stops at a hidden log text
        assertThrows(UnsupportedEncodingException.class, () -> loader.load("token", request, recorder));
        loader.start();
        drainWorker();
        assertThrows(UnsupportedEncodingException.class, () -> loader.load("", request, recorder));
        // A started loader with a non-empty token returns from load without throwing; the posted
        // task fails later instead.
        loader.load("token", request, recorder);
        // LoadTask's debug log decoder throws before the result is posted; BaseTask.run swallows it
        shadowOf(Looper.getMainLooper()).idle();
        drainWorker();
        // No call after draining both the looper and the worker shows that no result was
        // delivered.
        assertEquals(0, recorder.calls);
    }
}

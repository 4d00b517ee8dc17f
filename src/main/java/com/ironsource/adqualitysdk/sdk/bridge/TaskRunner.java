package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on one background worker thread ({@code submit}) or on the main thread
 * ({@code post}, {@code execute}).
 */
public final class TaskRunner {
    private static final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "bridge-worker");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler main = new Handler(Looper.getMainLooper());

    private TaskRunner() {
    }

    public static void submit(BaseTask task) {
        worker.execute(task);
    }

    public static void submit(BaseTask task, long delayMillis) {
        worker.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    /** Queues the task on the main thread. */
    public static void post(BaseTask task) {
        main.post(task);
    }

    /** Runs the task at once when called on the main thread, else queues it there. */
    public static void execute(BaseTask task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            post(task);
        }
    }

    /** True while the saved config's kill switch is on: work that can wait is then skipped. */
    public static boolean isDisabled() {
        return ConfigManager.getInstance().isEnabled();
    }
}

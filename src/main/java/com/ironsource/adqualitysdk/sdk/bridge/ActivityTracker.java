/*
 * Finds the running Application through ActivityThread.currentApplication by reflection and
 * registers an inner callback on it that records the last resumed activity. It also forwards
 * register and unregister calls for other callbacks to that application. The hook runs inside
 * getInstance, so callers must get the tracker through getInstance before register or
 * getApplication has an application to use.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;

/**
 * Follows the app's activity lifecycle: it knows the current (last resumed) activity and passes
 * the lifecycle on to the callbacks registered with it.
 */
public final class ActivityTracker {
    private static final ActivityTracker instance = new ActivityTracker();
    private Application application;
    /**
     * Weak, so tracking never keeps an activity alive. getCurrentActivity can return null after a
     * collection as well as before any resume.
     */
    private WeakReference<Activity> current = new WeakReference<>(null);

    private final ActivityCallbacks tracker = new ActivityCallbacks() {
        @Override
        public void onActivityResumed(Activity activity) {
            current = new WeakReference<>(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Clears only when the destroyed activity is the recorded one. Otherwise a later
            // resume has already replaced it, and clearing would lose that activity.
            if (current.get() == activity) {
                current = new WeakReference<>(null);
            }
        }
    };

    private ActivityTracker() {
    }

    /** The tracker, hooked to the running application's lifecycle. */
    public static ActivityTracker getInstance() {
        instance.hook();
        return instance;
    }

    private synchronized void hook() {
        Application running = currentApplication();
        // Hooks again only for a different Application, so the same one never gets the tracker
        // twice. A new application also drops the old current activity.
        if (running != null && running != application) {
            application = running;
            current = new WeakReference<>(null);
            running.registerActivityLifecycleCallbacks(tracker);
        }
    }

    // The process's application, which the framework knows without being handed a context.
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Throwable th) {
            // Any failure of the reflective lookup gives null, which leaves the tracker unhooked
            // until a later getInstance succeeds.
            return null;
        }
    }

    public synchronized Application getApplication() {
        return application;
    }

    public Activity getCurrentActivity() {
        return current.get();
    }

    public synchronized void register(ActivityCallbacks callbacks) {
        if (application != null) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
    }

    public synchronized void unregister(ActivityCallbacks callbacks) {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
    }
}

/*
 * Keeps one shared list of listeners and, only while that list is non-empty, a lifecycle callback
 * registered with ActivityTracker. A resumed activity gets the shared hierarchy listener on its
 * content view, and every listener hears that content view attached; later child additions and
 * removals fan out to all listeners.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners of the views in the app's activities: each resumed activity's content view
 * and the views later added to or removed from it, and the content view's removal when the
 * activity is destroyed.
 */
public final class ViewObserverRegistry {
    private static final ViewObserverRegistry instance = new ViewObserverRegistry();
    /**
     * Copy-on-write, so the loops in the callbacks run over a snapshot while register or
     * unregister change the list on another thread; duplicates are kept, so a listener added twice
     * hears each event twice.
     */
    private final List<ViewAttachListener> listeners = new CopyOnWriteArrayList<>();

    private final ActivityCallbacks lifecycle = new ActivityCallbacks() {
        @Override
        public void onActivityResumed(Activity activity) {
            // Runs on every resume, so listeners hear the same content view attached again each
            // time the activity comes back.
            observe(activity, listeners);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            View content = ViewUtils.getContentView(activity);
            if (content != null) {
                for (ViewAttachListener listener : listeners) {
                    listener.onViewDetached(content);
                }
            }
        }
    };

    /**
     * A ViewGroup holds one hierarchy listener, and that listener reports only its direct
     * children, so views nested deeper in the content view are not reported here.
     */
    private final ViewGroup.OnHierarchyChangeListener hierarchy = new ViewGroup.OnHierarchyChangeListener() {
        @Override
        public void onChildViewAdded(View parent, View child) {
            for (ViewAttachListener listener : listeners) {
                listener.onViewAttached(child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            for (ViewAttachListener listener : listeners) {
                listener.onViewDetached(child);
            }
        }
    };

    private ViewObserverRegistry() {
    }

    public static ViewObserverRegistry getInstance() {
        return instance;
    }

    /** Adds the listener; it hears the current activity's content view at once. */
    public synchronized void register(ViewAttachListener listener) {
        if (listeners.isEmpty()) {
            ActivityTracker.getInstance().register(lifecycle);
        }
        listeners.add(listener);
        Activity current = ActivityTracker.getInstance().getCurrentActivity();
        if (current != null) {
            // Only the new listener is told here, so existing listeners don't hear the current
            // content view a second time.
            observe(current, Collections.singletonList(listener));
        }
    }

    public synchronized void unregister(ViewAttachListener listener) {
        // An unknown listener changes nothing, and a listener added twice needs two calls before
        // the lifecycle callback is dropped.
        if (listeners.remove(listener) && listeners.isEmpty()) {
            ActivityTracker.getInstance().unregister(lifecycle);
        }
    }

    private void observe(Activity activity, List<ViewAttachListener> targets) {
        View content = ViewUtils.getContentView(activity);
        if (content instanceof ViewGroup) {
            ((ViewGroup) content).setOnHierarchyChangeListener(hierarchy);
        }
        if (content != null) {
            for (ViewAttachListener listener : targets) {
                listener.onViewAttached(content);
            }
        }
    }
}

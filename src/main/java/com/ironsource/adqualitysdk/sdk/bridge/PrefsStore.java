package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The loader's shared preferences. {@link #initialize()} loads them on the worker thread; then the
 * store is ready and each listener is told once. A listener added once it is ready is told at once.
 */
public final class PrefsStore {
    private final Context context;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private volatile SharedPreferences preferences;

    PrefsStore(Context context) {
        this.context = context;
    }

    public void initialize() {
        TaskRunner.submit(new BaseTask() {
            @Override
            public void execute() {
                SharedPreferences loaded = context.getSharedPreferences("adquality_bridge", Context.MODE_PRIVATE);
                loaded.getAll();
                preferences = loaded;
                for (Listener listener : listeners) {
                    if (listeners.remove(listener)) {
                        listener.onReady();
                    }
                }
            }
        });
    }

    public boolean isReady() {
        return preferences != null;
    }

    void addListener(Listener listener) {
        listeners.add(listener);
        if (isReady() && listeners.remove(listener)) {
            listener.onReady();
        }
    }

    void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}

/*
 * Builds one BridgeContext for each enabled ad unit of an AdSource session and sends events out to
 * them. Call loadTasks first. It stores the session's configuration, saving it through ConfigStore
 * when the bridge is persistent. It registers the bridge with the session tracker and wraps each
 * enabled unit and its parent chain into AdSettings. When the bridge is ready, it also registers
 * each context in the tracker's registry under its chain name. notifyTasks and registerTasks loop
 * over a synchronized copy of the list. reset releases each context and posts the clearing of the
 * list to TaskRunner.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * BridgeHost — holds the {@link AdSource} session, the bridge state, the
 * current configuration and the list of {@link BridgeContext}s built from the
 * session's ad units.
 */
public final class BridgeHost {

    // Key used by the string decoder below.
    private static long decryptKey = 6310790967678280160L;

    private UserData config;
    private AdSource session;
    private AdBridge preferences;
    private DataSource dataSource;
    private BaseBridge bridge;
    private Context context;
    private List<BridgeContext> tasks;

    public BridgeHost(Context context, AdSource session, AdBridge preferences, DataSource dataSource, BaseBridge bridge) {
        this.session = session;
        this.preferences = preferences;
        this.dataSource = dataSource;
        this.bridge = bridge;
        // Keeps the application context, so the host does not hold on to the shorter-lived context
        // that was passed in.
        this.context = context.getApplicationContext();
        tasks = new ArrayList<>();
    }

    public final void reset() {
        for (final BridgeContext task : tasks) {
            task.release();
        }
        // Each context is released at once on the caller's thread, but the list is emptied only
        // when TaskRunner runs the posted task, so until then it still holds released contexts.
        TaskRunner.post(new BaseTask() {
            @Override
            public final void run() {
                tasks.clear();
            }
        });
    }

    /**
     * A null config is ignored, so the earlier configuration stays in place.
     */
    private synchronized void setConfig(UserData config) {
        if (config != null) {
            this.config = config;
        }
    }

    /**
     * Returns a snapshot, so callers can loop over it while tasks is added to or cleared. The null
     * branch gives an empty list.
     */
    private synchronized List<BridgeContext> getTasksCopy() {
        return tasks != null ? new ArrayList<BridgeContext>(tasks) : new ArrayList<BridgeContext>();
    }

    public final void loadTasks() {
        final UserData config = session.getConfig();
        if (config != null) {
            applyConfig(config);
            if (bridge.isPersistent()) {
                ConfigStore.save(config);
            }
        }
        session.getTracker().register(decrypt("", View.combineMeasuredStates(0, 0)).intern(), bridge);
        Iterator<String> it = session.getUnits().keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            AdUnit unit = session.getUnits().get(key);
            // Disabled units get no context, so they are never notified and never registered.
            if (!unit.isDisabled()) {
                AdSettings settings = buildChain(unit);
                addTask(new BridgeContext(this, dataSource, bridge, settings, session.getTracker()));
            }
        }
        registerTasks(session, bridge);
    }

    /**
     * Recursively wraps a unit and its ancestors, following parent ids through the session's
     * units. For unit C, whose parent B has a parent id that maps to no unit, the result is
     * AdSettings(C, AdSettings(B, null)). A null unit ends the chain.
     */
    private AdSettings buildChain(AdUnit unit) {
        AdSettings settings = null;
        if (unit != null) {
            AdUnit parent = session.getUnits().get(unit.getParentId());
            settings = new AdSettings( unit, buildChain(parent));
        }
        return settings;
    }

    public final String getSessionId() {
        return session.getSessionId();
    }

    public final String getToken() {
        return session.getToken();
    }

    public final String getAppId() {
        return session.getAppId();
    }

    public final String getUrl() {
        return bridge.getUrl();
    }

    public final String getAuthKey() {
        return bridge.getAuthKey();
    }

    public final String resolveKey() {
        String baseUrl = getUrl();
        // The URL is passed to session.decrypt only when it is non-empty and differs from both
        // decoded comparison strings; in every other case the method returns null.
        if (!(TextUtils.isEmpty(baseUrl) || decrypt("", TextUtils.indexOf("", "", 0)).intern().equals(baseUrl) || decrypt("", ExpandableListView.getPackedPositionGroup(0L)).intern().equals(baseUrl))) {
            return session.decrypt(getUrl());
        }
        return null;
    }

    public final String getPackageName() {
        return session.getPackageName();
    }

    public final String getVersion() {
        return session.getVersion();
    }

    public final void notifyTasks(String eventName, List<Object> data) {
        // Notifies a copy of the list, so contexts added or cleared during the loop do not disturb
        // it.
        for (BridgeContext task: getTasksCopy()) {
            task.notifyListeners(eventName, data);
        }
    }

    public final Context getContext() {
        return context;
    }

    private void addTask(BridgeContext task) {
        tasks.add(task);
    }

    private void applyConfig(UserData config) {
        setConfig(config);
    }

    protected final synchronized UserData getConfig() {
        return config;
    }

    public final AdBridge getPreferences() {
        return preferences;
    }

    private synchronized void registerTasks(AdSource session, BaseBridge bridge) {
        // Skips registration entirely while the bridge is not ready. loadTasks does not retry it
        // later.
        if (bridge.isReady()) {
            for (BridgeContext task: getTasksCopy()) {
                session.getTracker().getRegistry().register(task.getChain().getName(), task);
            }
        }
    }

    public final synchronized boolean isReady() {
        return bridge.isReady();
    }

    /**
     * Takes the array from DecryptState.prepare. From index 4 on, it XORs each char with one of
     * the first four chars (index mod 4) and with (index − 4) × decryptKey, keeping the low 16
     * bits. The first four chars are left out of the result. The lock is needed because the loop
     * index and offset live in shared static fields.
     */
    private static String decrypt(String input, int offset) {
        char[] chars = input != null ? input.toCharArray() : null;
        String result;
        synchronized (DecryptState.lock) {
            char[] decoded = DecryptState.prepare(decryptKey, chars, offset);
            DecryptState.index = 4;
            while (DecryptState.index < decoded.length) {
                DecryptState.offset = DecryptState.index - 4;
                decoded[DecryptState.index] = (char) (decoded[DecryptState.index] ^ decoded[DecryptState.index % 4] ^ DecryptState.offset * decryptKey);
                DecryptState.index++;
            }
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }
}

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
    private BaseBridge state;
    private Context context;
    private List<BridgeContext> tasks;

    public BridgeHost(Context context, AdSource session, AdBridge preferences, DataSource dataStore, BaseBridge state) {
        this.session = session;
        this.preferences = preferences;
        this.dataSource = dataStore;
        this.state = state;
        this.context = context.getApplicationContext();
        tasks = new ArrayList<>();
    }

    public final void reset() {
        for (final BridgeContext handler : tasks) {
            handler.release();
        }
        TaskRunner.post(new BaseTask() {
            @Override
            public final void run() {
                tasks.clear();
            }
        });
    }

    private synchronized void setConfig(UserData assetData) {
        if (assetData != null) {
            config = assetData;
        }
    }

    private synchronized List<BridgeContext> getTasksCopy() {
        return tasks != null ? new ArrayList<BridgeContext>(tasks) : new ArrayList<BridgeContext>();
    }

    public final void loadTasks() {
        final UserData assetData = session.getConfig();
        if (assetData != null) {
            applyConfig(assetData);
            if (state.isPersistent()) {
                ConfigStore.save(assetData);
            }
        }
        session.getTracker().register(decrypt("", View.combineMeasuredStates(0, 0)).intern(), state);
        Iterator<String> it = session.getUnits().keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            AdUnit item = session.getUnits().get(key);
            if (!item.isDisabled()) {
                AdSettings adChain = buildChain(item);
                addTask(new BridgeContext(this, dataSource, state, adChain, session.getTracker()));
            }
        }
        registerTasks(session, state);
    }

    private AdSettings buildChain(AdUnit adSettings) {
        AdSettings adChain = null;
        if (adSettings != null) {
            AdUnit adSettings2 = session.getUnits().get(adSettings.getParentId());
            adChain = new AdSettings( adSettings, buildChain(adSettings2));
        }
        return adChain;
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
        return state.getUrl();
    }

    public final String getAuthKey() {
        return state.getAuthKey();
    }

    public final String resolveKey() {
        String baseUrl = getUrl();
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
        for (BridgeContext handler: getTasksCopy()) {
            handler.notifyListeners(eventName, data);
        }
    }

    public final Context getContext() {
        return context;
    }

    private void addTask(BridgeContext newBridgeAdTask) {
        tasks.add(newBridgeAdTask);
    }

    private void applyConfig(UserData assetData) {
        setConfig(assetData);
    }

    protected final synchronized UserData getConfig() {
        return config;
    }

    public final AdBridge getPreferences() {
        return preferences;
    }

    private synchronized void registerTasks(AdSource session, BaseBridge state) {
        if (state.isReady()) {
            for (BridgeContext handler: getTasksCopy()) {
                session.getTracker().getRegistry().register(handler.getChain().getName(), handler);
            }
        }
    }

    public final synchronized boolean isReady() {
        return state.isReady();
    }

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

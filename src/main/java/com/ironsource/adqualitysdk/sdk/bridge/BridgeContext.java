package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * BridgeContext binds one AdSettings chain to a host session and turns the chain's commands into
 * live listeners. The constructor wraps the caller's callback in a new AdCallback that carries the
 * chain's rules and registers this context on the caller's callback under the chain name. It then
 * schedules an initial event and passes each allowed AdCommand to processCommand, which sends it
 * to page, view, web, activity-filter or script-loader handling. Command params first pass through
 * applyConfigToObject, which adds config-derived fields and resolves class names through the
 * BaseBridge; a null result drops the command. Events come back through handleEvent, which runs
 * the chain's AdUnitHandle, and through dispatchEvent, which forwards event data to the session
 * preferences. release tears down the messenger, the activity callbacks and the script loader.
 */
public class BridgeContext {

    /**
     * Static counters shared by every instance. Most methods add a constant to one counter and
     * store the result modulo 128 in the other.
     */
    static int counterA = 1;
    static int counterB = 0;
    /**
     * Returned unchanged by getDataSource. No other method in this class reads it.
     */
    private DataSource dataSource;
    /**
     * Set only by setData and returned by getData. The constructor leaves it null, so getData
     * returns null until setData has run.
     */
    private JSONObject data;
    /**
     * Source of the rules, commands, request lookups and unit handles that drive every flow here.
     * It is fixed for the life of the context.
     */
    private AdSettings chain;
    /**
     * Host session. It supplies the Context, the token used in getTag, the session, auth and app
     * ids, the current UserData and the preferences that receive all dispatched events.
     */
    private BridgeHost session;
    /**
     * Used only to look up classes when names carrying the special suffix are resolved.
     */
    private BaseBridge baseBridge;
    /**
     * Created in the constructor with this context and set to null by release.
     */
    private Invocation invocation;
    /**
     * One messenger per context. It carries page requests, view events and web events, and release
     * resets, initializes and destroys it.
     */
    private Messenger messenger;
    /**
     * Set only by the script-loader command. release closes it and clears it.
     */
    private ScriptLoader scriptLoader;
    /**
     * Package-visible wrapper around the caller's callback. handleEvent and the view visibility
     * filter pass this wrapper, not the original, to AdUnitHandle.handle.
     */
    AdCallback adCallback;
    /**
     * Stays null until the first activity-filter command runs. While it is non-null, later
     * activity-filter commands are ignored; release unregisters it and clears it.
     */
    private ActivityCallbacks activityCallbacks;

    protected BridgeContext(
            BridgeHost session,
            DataSource dataSource,
            BaseBridge baseBridge,
            AdSettings chain,
            AdCallback adCallback) {
        this.activityCallbacks = null;
        this.chain = chain;
        // The caller's callback becomes the parent of a new AdCallback built with an empty map and
        // a true flag. Every later use in this class goes through this wrapper.
        this.adCallback = new AdCallback(new HashMap<>(), adCallback, true);
        // The chain's rules are installed on the wrapper before any command runs, so handles
        // invoked during registerCommands already see them.
        this.adCallback.setRules(getChain().getRules());
        // This line uses the constructor parameter, not the field. The context is registered on
        // the caller's own callback under the chain name, not on the wrapper.
        adCallback.register(chain.getName(), this);
        this.dataSource = dataSource;
        this.baseBridge = baseBridge;
        // createInvocation runs before the session field is assigned on the next line, so the
        // session is still null while ContextInvocation is being built.
        this.invocation = createInvocation();
        this.session = session;
        this.messenger = new Messenger();
        // The uptime and max-volume readings are used only for their sign. Together with the
        // meta-state mask they form the arguments to decodeChars for the initial event name.
        long uptimeMillis = SystemClock.uptimeMillis();
        float maxVolume = AudioTrack.getMaxVolume();
        // The initial event is scheduled with an empty argument list, before any command is
        // registered. It goes through the same three-task path as notifyListeners.
        scheduleEvent(decodeChars((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1, (char) (58306 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1)), ((byte) KeyEvent.getModifierMetaStateMask()) + 28).intern(), new ArrayList());
        // Runs last, so the messenger, session and callbacks are all set before any command sends
        // a request or registers a listener.
        registerCommands();
    }

    public final BridgeHost getSession() {
        int i = 2 % 2;
        int i2 = counterA + 123;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return this.session;
    }

    /**
     * Delegates to the session each time and caches nothing, so it follows whatever Context the
     * session holds.
     */
    public final Context getContext() {
        int i = 2 % 2;
        int i2 = counterA + 71;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            getSession().getContext();
            throw null;
        }
        Context context = getSession().getContext();
        int i3 = counterB + 77;
        counterA = i3 % 128;
        if (i3 % 2 == 0) {
            super.hashCode();
            throw null;
        }
        return context;
    }

    /**
     * Forwards the message unchanged to the session preferences' dispatchMessage.
     */
    public final void sendMessage(Message message) {
        int i = 2 % 2;
        int i2 = counterB + 67;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        this.session.getPreferences().dispatchMessage(message);
        if (i3 == 0) {
            int i4 = 21 / 0;
        }
    }

    /**
     * Stores the value returned by JsonArrays.copyObject(jSONObject, true), not the argument
     * itself.
     */
    public final void setData(JSONObject jSONObject) {
        int i = 2 % 2;
        int i2 = counterA + 51;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        this.data = JsonArrays.copyObject(jSONObject, true);
        int i4 = counterB + 109;
        counterA = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Returns the session's current UserData. applyConfigToObject handles a null result by
     * skipping all config-derived fields.
     */
    private UserData currentConfig() {
        int i = 2 % 2;
        int i2 = counterB + 21;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        BridgeHost session = getSession();
        if (i3 == 0) {
            session.getConfig();
            super.hashCode();
            throw null;
        }
        return session.getConfig();
    }

    /**
     * Returns what setData last stored, or null if setData has not run.
     */
    public final JSONObject getData() {
        int i = 2 % 2;
        int i2 = counterB + 71;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        JSONObject jSONObject = this.data;
        if (i3 == 0) {
            int i4 = 74 / 0;
        }
        return jSONObject;
    }

    /**
     * Gives out the chain passed to the constructor. Its rules, commands, handles and requests are
     * read through this getter or the field.
     */
    public final AdSettings getChain() {
        int i = 2 % 2;
        int i2 = counterB + 9;
        int i3 = i2 % 128;
        counterA = i3;
        int i4 = i2 % 2;
        AdSettings chain = this.chain;
        int i5 = i3 + 37;
        counterB = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return chain;
    }

    /**
     * Used by resolveClassName to turn suffixed names into loaded class names.
     */
    public final BaseBridge getBaseBridge() {
        int i = 2 % 2;
        int i2 = counterB + 81;
        int i3 = i2 % 128;
        counterA = i3;
        BaseBridge baseBridge;
        if (i2 % 2 == 0) {
            baseBridge = this.baseBridge;
            int i4 = 22 / 0;
        } else {
            baseBridge = this.baseBridge;
        }
        int i5 = i3 + 73;
        counterB = i5 % 128;
        int i6 = i5 % 2;
        return baseBridge;
    }

    public final DataSource getDataSource() {
        int i = 2 % 2;
        int i2 = counterB + 117;
        int i3 = i2 % 128;
        counterA = i3;
        if (i2 % 2 == 0) {
            throw null;
        }
        DataSource dataSource = this.dataSource;
        int i4 = i3 + 51;
        counterB = i4 % 128;
        int i5 = i4 % 2;
        return dataSource;
    }

    /**
     * Returns null after release, because release clears the field.
     */
    public final Invocation getInvocation() {
        int i = 2 % 2;
        int i2 = counterA + 17;
        int i3 = i2 % 128;
        counterB = i3;
        int i4 = i2 % 2;
        Invocation invocation = this.invocation;
        int i5 = i3 + 49;
        counterA = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 94 / 0;
        }
        return invocation;
    }

    /**
     * Returns the wrapper built in the constructor, not the callback the caller passed in.
     */
    public final AdCallback getAdCallback() {
        int i = 2 % 2;
        int i2 = counterB + 49;
        int i3 = i2 % 128;
        counterA = i3;
        if (i2 % 2 == 0) {
            super.hashCode();
            throw null;
        }
        AdCallback adCallback = this.adCallback;
        int i4 = i3 + 93;
        counterB = i4 % 128;
        if (i4 % 2 != 0) {
            super.hashCode();
            throw null;
        }
        return adCallback;
    }

    /**
     * The tag joins the session token, a decoded separator and the chain name. Every ErrorReporter
     * call in this class uses it, so log lines from different chains in one session stay distinct.
     */
    public final String getTag() {
        int i = 2 % 2;
        String intern = new StringBuilder().append(getSession().getToken()).append(decodeChars(27 - ExpandableListView.getPackedPositionType(0L), (char) Color.argb(0, 0, 0, 0), 1 - TextUtils.indexOf("", "", 0, 0)).intern()).append(getChain().getName()).toString();
        int i2 = counterB + 85;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            super.hashCode();
            throw null;
        }
        return intern;
    }

    /**
     * Delegates straight to the session on every call.
     */
    public final String getPackageName() {
        return getSession().getPackageName();
    }

    /**
     * A null name returns null without consulting the chain. A non-null name that the chain does
     * not know also yields null, and callers log an error in that case.
     */
    public final AdUnitHandle getAdUnitHandle(String str) {
        int i = 2 % 2;
        int i2 = counterB + 85;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        if (str != null) {
            AdUnitHandle findHandle = getChain().findHandle(str);
            int i4 = counterA + 25;
            counterB = i4 % 128;
            int i5 = i4 % 2;
            return findHandle;
        }
        return null;
    }

    /**
     * Walks the chain's commands in their stored order. Each command that isCommandAllowed accepts
     * goes to processCommand; rejected commands are skipped silently.
     */
    private void registerCommands() {
        int i = 2 % 2;
        int i2 = counterA + 21;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            getChain().getCommands().iterator();
            throw null;
        }
        Iterator<AdCommand> it = getChain().getCommands().iterator();
        while (it.hasNext()) {
            int i3 = counterB + 75;
            counterA = i3 % 128;
            int i4 = i3 % 2;
            AdCommand next = it.next();
            if (isCommandAllowed(next)) {
                int i5 = counterB + 83;
                counterA = i5 % 128;
                int i6 = i5 % 2;
                processCommand(next);
                if (i6 == 0) {
                    super.hashCode();
                    throw null;
                }
            }
        }
    }

    /**
     * Builds a fresh base object holding the session id, auth key and app id, and merges the given
     * object into it with JsonArrays.merge. The base object, not the argument, is returned.
     */
    private JSONObject mergeWithBase(JSONObject jSONObject) {
        int i = 2 % 2;
        int i2 = counterA + 93;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            JsonArrays.merge(createBaseObject(), jSONObject);
            throw null;
        }
        JSONObject createBaseObject = createBaseObject();
        JsonArrays.merge(createBaseObject, jSONObject);
        int i3 = counterB + 89;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        return createBaseObject;
    }

    /**
     * Puts the three session fields into a new object. If a put throws JSONException, the error is
     * logged and the object is returned with whatever fields were stored before the failure.
     */
    public final JSONObject createBaseObject() {
        int i = 2 % 2;
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(Constants.SESSION_ID, getSession().getSessionId());
            jSONObject.put(Constants.AUTH_KEY, getSession().getAuthKey());
            jSONObject.put(Constants.APP_ID, getSession().getAppId());
        } catch (JSONException e) {
            Logger.log(decrypt("", View.resolveSize(0, 0) + 16).intern(), new StringBuilder().append(decodeChars(28 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (ImageFormat.getBitsPerPixel(0) + 2836), 27 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern()).append(e.getLocalizedMessage()).toString());
        }
        int i2 = counterB + 47;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            return jSONObject;
        }
        int i3 = 0 / 0;
        return jSONObject;
    }

    /**
     * Routes a command by name. The name is matched by hash code and then compared with a decoded
     * constant, as a string switch does. The result c stays -1 when nothing matches, and the
     * command is then ignored.
     */
    private void processCommand(AdCommand adCommand) {
        int i = 2 % 2;
        int i2 = counterB + 69;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            adCommand.getName().hashCode();
            super.hashCode();
            throw null;
        }
        String name = adCommand.getName();
        int hashCode = name.hashCode();
        int c = -1;
        switch (hashCode) {
            // Each case confirms the match with equals, because different names can share a hash
            // code. The three hash values -1655966961, 3619493 and -787751952 reappear in
            // optValue, so both methods must be changed together.
            case -1825565413:
                if (name.equals(decrypt("", 17 - Color.green(0)).intern())) {
                    c = 3;
                }
                break;
            case -1655966961:
                if (name.equals(decrypt("", 8 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                    int i3 = counterA + 71;
                    counterB = i3 % 128;
                    int i4 = i3 % 2;
                    c = 0;
                }
                break;
            case -787751952: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (name.equals(decodeChars(60 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 6 - Color.red(0)).intern())) {
                    c = 2;
                }
                break;
            }
            case 3619493:
                if (name.equals(decodeChars(55 - Color.alpha(0), (char) (KeyEvent.getDeadChar(0, 0) + 12965), ((byte) KeyEvent.getModifierMetaStateMask()) + 5).intern())) {
                    int i5 = counterA + 49;
                    counterB = i5 % 128;
                    int i6 = i5 % 2;
                    c = 1;
                }
                break;
            case 1144592183:
                if (name.equals(decodeChars(65 - TextUtils.getTrimmedLength(""), (char) (36469 - KeyEvent.normalizeMetaState(0)), 8 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    int i7 = counterB + 103;
                    counterA = i7 % 128;
                    int i8 = i7 % 2;
                    c = 4;
                }
                break;
            default:
                break;
        }
        // Cases 0, 1 and 2 send the command and then call storeValue, using the same decoded name
        // that matched here as the key optValue switches on.
        if (c == 0) {
            handlePageCommand(adCommand);
            storeValue(decrypt("", 8 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), adCommand);
        } else if (c == 1) {
            handleViewCommand(adCommand);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            storeValue(decodeChars(55 - View.combineMeasuredStates(0, 0), (char) (View.getDefaultSize(0, 0) + 12965), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3).intern(), adCommand);
        } else if (c == 2) {
            handleWebCommand(adCommand);
            storeValue(decodeChars(59 - KeyEvent.getDeadChar(0, 0), (char) (ViewConfiguration.getTapTimeout() >> 16), 6 - ExpandableListView.getPackedPositionType(0L)).intern(), adCommand);
        } else if (c == 3) {
            // An activity filter is installed only once per context. The class names are resolved
            // first, and the filter is registered with the global ActivityTracker so it receives
            // lifecycle events from every activity.
            if (this.activityCallbacks == null) {
                int i9 = counterA + 63;
                counterB = i9 % 128;
                if (i9 % 2 != 0) {
                    this.activityCallbacks = createActivityFilter(resolveClassNames(adCommand.getClassNames()));
                    ActivityTracker.getInstance().register(this.activityCallbacks);
                    int i10 = 55 / 0;
                    return;
                }
                this.activityCallbacks = createActivityFilter(resolveClassNames(adCommand.getClassNames()));
                ActivityTracker.getInstance().register(this.activityCallbacks);
            }
        } else if (c == 4) {
            // The command's class names are resolved first, and the resolved list feeds a
            // ContextPageProvider. Any loader already held in the field is replaced.
            this.scriptLoader = new ScriptLoader(createPageProvider(resolveClassNames(adCommand.getClassNames())));
        }
    }

    /**
     * Teardown runs in a fixed order: the messenger is reset, initialized and destroyed, then the
     * activity callbacks are unregistered, the script loader is closed and the invocation is
     * cleared.
     */
    protected final void release() {
        int i = 2 % 2;
        resetMessenger();
        initMessenger();
        destroyMessenger();
        // Clearing the field after unregistering makes a second release skip this step. It also
        // lets a later activity command install a new filter.
        if (this.activityCallbacks != null) {
            int i2 = counterB + 5;
            counterA = i2 % 128;
            int i3 = i2 % 2;
            ActivityTracker.getInstance().unregister(this.activityCallbacks);
            this.activityCallbacks = null;
        }
        // The loader is read into a local, closed, and the field is then cleared, so a second
        // release finds null and does nothing here.
        ScriptLoader loader = this.scriptLoader;
        if (loader != null) {
            int i4 = counterA + 115;
            counterB = i4 % 128;
            if (i4 % 2 != 0) {
                loader.close();
                this.scriptLoader = null;
                super.hashCode();
                throw null;
            }
            loader.close();
            this.scriptLoader = null;
        }
        this.invocation = null;
        int i5 = counterB + 61;
        counterA = i5 % 128;
        if (i5 % 2 != 0) {
            return;
        }
        int i6 = 11 / 0;
    }

    /**
     * Prepares the params. A null result means a field failed to resolve, and no request is sent.
     */
    private void handlePageCommand(AdCommand adCommand) {
        int i = 2 % 2;
        int i2 = counterA + 21;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        if (i3 != 0) {
            applyConfigToObject(adCommand.getParams());
            throw null;
        }
        JSONObject params = applyConfigToObject(adCommand.getParams());
        if (params != null) {
            ContextPageCallback pageCallback = null;
            int i4 = counterA + 105;
            counterB = i4 % 128;
            if (i4 % 2 != 0) {
                TextUtils.isEmpty(adCommand.getUnitId());
                super.hashCode();
                throw null;
            }
            String unitId = adCommand.getUnitId();
            // An empty unit id sends the request with no page callback. A unit id the chain cannot
            // find logs an error and still sends the request, also without a page callback.
            if (!TextUtils.isEmpty(unitId)) {
                AdUnitHandle adUnitHandle = getAdUnitHandle(unitId);
                if (adUnitHandle != null) {
                    pageCallback = new ContextPageCallback(this, adUnitHandle, unitId);
                } else {
                    ErrorReporter.logError(getTag(), new StringBuilder().append(decrypt("", (ViewConfiguration.getTapTimeout() >> 16) + 22).intern()).append(unitId).append(decrypt("", TextUtils.getTrimmedLength("") + 10).intern()).toString(), null);
                    int i5 = counterB + 97;
                    counterA = i5 % 128;
                    int i6 = i5 % 2;
                }
            }
            // The handler built with false goes into the queued slot and the one built with true
            // into the direct slot, so the primary handler runs first on the caller's thread.
            sendWebRequest(params, createWebHandler(false), createWebHandler(true), pageCallback);
        }
    }

    /**
     * The messenger receives one merged load handler and a fresh set of activity callbacks that
     * turn resume and pause into dispatchEvent calls.
     */
    private void sendWebRequest(JSONObject jSONObject, LoadCallbacks queued, LoadCallbacks direct, PageCallback pageCallback) {
        int i = 2 % 2;
        int i2 = counterB + 103;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        this.messenger.sendWebRequest(jSONObject, mergeWebHandlers(queued, direct), getActivityCallbacks(), pageCallback);
        if (i3 == 0) {
            throw null;
        }
    }

    /**
     * Unlike page commands, a view command whose unit id cannot be resolved is logged and dropped,
     * not sent without a unit.
     */
    private void handleViewCommand(AdCommand adCommand) {
        int i = 2 % 2;
        JSONObject params = applyConfigToObject(adCommand.getParams());
        if (params != null) {
            int i2 = counterA + 31;
            counterB = i2 % 128;
            String unitName = i2 % 2 != 0 ? adCommand.getUnitId() : adCommand.getUnitId();
            ViewCallbacks primaryHandler = createViewHandler(true);
            ViewCallbacks secondaryHandler = createViewHandler(false);
            if (!TextUtils.isEmpty(unitName)) {
                final AdUnitHandle adUnitHandle = getAdUnitHandle(unitName);
                if (adUnitHandle != null) {
                    // The filtered send is used only when a handle exists. The non-primary handler
                    // is queued and the primary handler is called directly.
                    sendViewEventFiltered(params, secondaryHandler, primaryHandler, new ViewVisibilityFilter() {
                        @Override
                        public final boolean isVisible(View view) {
                            // Each candidate view is checked by running the unit handle on a
                            // one-element list holding that view. The view counts as visible only
                            // when the result's matches() is true.
                            return adUnitHandle.handle(BridgeContext.this.adCallback, BridgeContext.this, Collections.singletonList(view)).matches();
                        }
                    });
                    return;
                }
                ErrorReporter.logError(getTag(), new StringBuilder().append(decrypt("", Color.blue(0) + 22).intern()).append(unitName).append(decrypt("", 10 - View.MeasureSpec.getMode(0)).intern()).toString(), null);
                int i3 = counterB + 115;
                counterA = i3 % 128;
                int i4 = i3 % 2;
                return;
            }
            // An empty unit id means no filtering, and the view event is sent to the messenger for
            // every view.
            sendViewEvent(params, secondaryHandler, primaryHandler);
        }
    }

    /**
     * Web commands carry no unit handling. Prepared params always go to sendWebEvent, with the
     * non-primary callbacks queued and the primary ones called directly.
     */
    private void handleWebCommand(AdCommand adCommand) {
        int i = 2 % 2;
        int i2 = counterA + 55;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        JSONObject params = applyConfigToObject(adCommand.getParams());
        if (params != null) {
            int i4 = counterA + 47;
            counterB = i4 % 128;
            sendWebEvent(params, i4 % 2 != 0 ? createWebCallbacks(false) : createWebCallbacks(false), createWebCallbacks(true));
        }
    }

    /**
     * Runs the command's params through applyConfigToObject again, after the handler has already
     * done so, because that method changes the object in place.
     */
    private void storeValue(String str, AdCommand adCommand) {
        int i = 2 % 2;
        int i2 = counterA + 91;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        JSONObject params = applyConfigToObject(adCommand.getParams());
        // Nothing is stored unless the params contain the decoded field. A value that
        // ValueStore.Value.fromString cannot parse, and so returns null, is skipped without
        // logging.
        if (params != null && params.has(decrypt("", ImageFormat.getBitsPerPixel(0) + 19).intern())) {
            ValueStore.Value fromString = ValueStore.Value.fromString(params.optString(decrypt("", TextUtils.lastIndexOf("", '0') + 19).intern(), null));
            // optValue chooses which params field becomes the store key, based on the command kind
            // in str. The key can be null when that field is missing.
            String optValue = optValue(str, params);
            if (fromString != null) {
                ValueStore.getInstance().put(optValue, fromString);
                int i4 = counterA + 33;
                counterB = i4 % 128;
                int i5 = i4 % 2;
            }
        }
    }

    /**
     * Wraps the two callback sets into one through mergeWebCallbacks and hands the result, with
     * the params, to the messenger.
     */
    private void sendWebEvent(JSONObject jSONObject, WebViewCallbacks queued, WebViewCallbacks direct) {
        int i = 2 % 2;
        int i2 = counterA + 109;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        this.messenger.sendWebEvent(jSONObject, mergeWebCallbacks(queued, direct));
        int i4 = counterA + 49;
        counterB = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 96 / 0;
        }
    }

    /**
     * Last of the three messenger calls in release; reset and init run before it.
     */
    private void destroyMessenger() {
        int i = 2 % 2;
        int i2 = counterA + 13;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        this.messenger.destroy();
        if (i3 != 0) {
            throw null;
        }
    }

    /**
     * Unfiltered counterpart of sendViewEventFiltered. It is used when the view command has no
     * unit id.
     */
    private void sendViewEvent(JSONObject jSONObject, ViewCallbacks queued, ViewCallbacks direct) {
        int i = 2 % 2;
        int i2 = counterB + 57;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        this.messenger.sendViewEvent(jSONObject, mergeViewHandlers(queued, direct));
        int i4 = counterB + 99;
        counterA = i4 % 128;
        int i5 = i4 % 2;
    }

    private void sendViewEventFiltered(JSONObject jSONObject, ViewCallbacks queued, ViewCallbacks direct, ViewVisibilityFilter viewVisibilityFilter) {
        int i = 2 % 2;
        int i2 = counterB + 105;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        this.messenger.sendViewEventFiltered(jSONObject, mergeViewHandlers(queued, direct), viewVisibilityFilter);
        if (i3 == 0) {
            throw null;
        }
    }

    /**
     * Rules: a null allowed list accepts every command, and an UNKNOWN ad type is always accepted.
     * Any other type is accepted only if it appears in the list. With an empty, non-null list,
     * every type except UNKNOWN is rejected.
     */
    private static boolean isCommandAllowed(AdCommand adCommand) {
        int i = 2 % 2;
        List<ISAdQualityAdType> allowedAdTypes = AppState.getInstance().getAllowedAdTypes();
        ISAdQualityAdType adType = adCommand.getAdType();
        if (allowedAdTypes != null) {
            int i2 = counterA + 111;
            counterB = i2 % 128;
            boolean isUnknown;
            if (i2 % 2 != 0) {
                ISAdQualityAdType unknownType = ISAdQualityAdType.UNKNOWN;
                int i3 = 15 / 0;
                isUnknown = adType == unknownType;
            } else {
                isUnknown = adType == ISAdQualityAdType.UNKNOWN;
            }
            // Reaching the final return true means either the list is null or the type is UNKNOWN.
            // Only known types are checked with contains.
            if (!isUnknown) {
                if (allowedAdTypes.contains(adType)) {
                    int i4 = counterB + 69;
                    counterA = i4 % 128;
                    int i5 = i4 % 2;
                    return true;
                }
                return false;
            }
        }
        int i6 = counterA + 47;
        counterB = i6 % 128;
        if (i6 % 2 != 0) {
            int i7 = 27 / 0;
        }
        return true;
    }

    /**
     * Called between reset and destroy in release.
     */
    private void initMessenger() {
        int i = 2 % 2;
        int i2 = counterB + 81;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            this.messenger.init();
            int i3 = 86 / 0;
        } else {
            this.messenger.init();
        }
        int i4 = counterB + 33;
        counterA = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Maps a command kind to the params field that holds the ValueStore key. It uses the same
     * three hash codes as processCommand. An unmatched kind, or a missing field, returns null
     * because optString is given a null fallback.
     */
    private static String optValue(String str, JSONObject jSONObject) {
        int i = 2 % 2;
        int hashCode = str.hashCode();
        int c;
        // The nested hash checks are the same string switch written as if-else. Each branch still
        // confirms the match with equals before setting c.
        if (hashCode != -1655966961) {
            if (hashCode != -787751952) {
                if (hashCode == 3619493 && str.equals(decodeChars((ViewConfiguration.getEdgeSlop() >> 16) + 55, (char) (12965 - View.combineMeasuredStates(0, 0)), 4 - TextUtils.indexOf("", "", 0)).intern())) {
                    c = 1;
                } else {
                    c = -1;
                }
            } else {
                int i2 = 58 - TextUtils.lastIndexOf("", '0');
                char c1 = (char) Gravity.getAbsoluteGravity(0, 0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (str.equals(decodeChars(i2, c1, 7 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                    int i3 = counterB + 69;
                    counterA = i3 % 128;
                    if (i3 % 2 == 0) {
                        int i4 = 4 % 3;
                    }
                    c = 2;
                } else {
                    c = -1;
                }
            }
        } else if (str.equals(decrypt("", Color.green(0) + 8).intern())) {
            int i5 = counterA + 45;
            int i6 = counterB = i5 % 128;
            int i7 = i5 % 2;
            int i8 = i6 + 43;
            counterA = i8 % 128;
            int i9 = i8 % 2;
            c = 0;
        } else {
            c = -1;
        }
        // c 0, 1 and 2 each read a different decoded field name, so every command kind keeps its
        // key under its own field.
        if (c == 0) {
            return jSONObject.optString(decrypt("", 13 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), null);
        } else if (c == 1) {
            return jSONObject.optString(decodeChars(73 - View.combineMeasuredStates(0, 0), (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 63770), (ViewConfiguration.getTouchSlop() >> 8) + 15).intern(), null);
        } else if (c == 2) {
            int i10 = 87 - ExpandableListView.getPackedPositionChild(0L);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            return jSONObject.optString(decodeChars(i10, (char) (13399 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)), (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 12).intern(), null);
        } else {
            int i11 = counterB + 71;
            counterA = i11 % 128;
            int i12 = i11 % 2;
            return null;
        }
    }

    /**
     * Builds the filter that processCommand registers with ActivityTracker, bound to this context
     * and the resolved class names.
     */
    private ActivityCallbacks createActivityFilter(List<String> classNames) {
        int i = 2 % 2;
        ContextActivityFilter activityFilter = new ContextActivityFilter(this, classNames);
        int i2 = counterB + 79;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return activityFilter;
    }

    /**
     * An empty list allows every activity. Otherwise the activity's fully qualified class name
     * must equal an entry exactly; a list holding only "a.b.Main" rejects a subclass named
     * "a.b.Sub".
     */
    static boolean isActivityAllowed(Activity activity, List<String> list) {
        int i = 2 % 2;
        int i2 = counterA + 5;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            list.isEmpty();
            throw null;
        } else if (!list.isEmpty()) {
            int i3 = counterA + 77;
            counterB = i3 % 128;
            int i4 = i3 % 2;
            return list.contains(activity.getClass().getName());
        } else {
            return true;
        }
    }

    /**
     * Changes the command params in place and returns the same object, or null when any field
     * fails to resolve. handle, view, web and store steps all treat null as "skip this command".
     */
    private JSONObject applyConfigToObject(JSONObject jSONObject) {
        int i = 2 % 2;
        int i2 = counterA + 75;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        // The prefix is read before the next line removes a field. optString gives "" when the
        // field is missing, so the later concatenation never sees null.
        String optString = jSONObject.optString(decrypt("", 8 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
        jSONObject.remove(decrypt("", 56 - AndroidCharacter.getMirror('0')).intern());
        // Config-derived fields are added only when the boolean flag is true and the session has a
        // UserData.
        if (jSONObject.optBoolean(decrypt("", 8 - TextUtils.getCapsMode("", 0, 0)).intern())) {
            UserData currentConfig = currentConfig();
            if (currentConfig != null) {
                // An empty unit name leaves the fields alone. Otherwise one field is removed and
                // another is set to prefix plus unit name; prefix "p_" and unit name "Main" give
                // "p_Main". JSONException is ignored.
                if (!TextUtils.isEmpty(currentConfig.getUnitName())) {
                    jSONObject.remove(decrypt("", 8 - (KeyEvent.getMaxKeyCode() >> 16)).intern());
                    try {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        jSONObject.put(decodeChars((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 100, (char) (-1 - TextUtils.indexOf("", '0')), 10 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), new StringBuilder().append(optString).append(currentConfig.getUnitName()).toString());
                    } catch (JSONException e) {
                    }
                }
                // Primary configs get an extra true flag. A failed put is ignored, and the object
                // is returned without it.
                if (currentConfig.isPrimary()) {
                    try {
                        jSONObject.put(decrypt("", 10 - ExpandableListView.getPackedPositionGroup(0L)).intern(), true);
                    } catch (JSONException e2) {
                    }
                }
            }
        }
        // processField only overwrites the value of the key being visited and adds no keys.
        // Iteration stops at the first field that fails, and the whole command is dropped.
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            if (!processField(jSONObject, keys.next())) {
                int i4 = counterB + 95;
                counterA = i4 % 128;
                if (i4 % 2 != 0) {
                    return null;
                }
                int i5 = 5 / 0;
                return null;
            }
        }
        int i6 = counterA + 37;
        counterB = i6 % 128;
        int i7 = i6 % 2;
        return jSONObject;
    }

    /**
     * Rewrites one field in place. A suffixed string is replaced by the resolved class name. A
     * JSON array is replaced by its resolved list. Any other value is left alone. It returns false
     * only when a single suffixed string cannot be resolved.
     */
    private boolean processField(JSONObject jSONObject, String str) {
        int i = 2 % 2;
        Object opt = jSONObject.opt(str);
        if (opt instanceof String) {
            String str2 = (String) opt;
            if (hasSuffix(str2)) {
                String resolveClassName = resolveClassName(str2);
                if (resolveClassName == null) {
                    // An unresolved single name is logged only at debug level, and the false
                    // result makes applyConfigToObject return null.
                    ErrorReporter.logDebug(getTag(), new StringBuilder().append(decodeChars(111 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (3576 - ExpandableListView.getPackedPositionType(0L)), TextUtils.indexOf("", "") + 6).intern()).append(str2).append(decrypt("", 35 - TextUtils.lastIndexOf("", '0')).intern()).toString());
                    int i2 = counterA + 87;
                    counterB = i2 % 128;
                    if (i2 % 2 != 0) {
                        super.hashCode();
                        throw null;
                    }
                    return false;
                }
                try {
                    jSONObject.put(str, resolveClassName);
                } catch (JSONException e) {
                }
            }
        } else if (opt instanceof JSONArray) {
            // Array entries use the looser list rule: an entry that cannot be resolved is dropped
            // silently instead of failing the field.
            try {
                jSONObject.put(str, new JSONArray(resolveClassNames(JsonArrays.toList((JSONArray) opt))));
            } catch (JSONException e2) {
            }
        }
        int i3 = counterA + 95;
        counterB = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return true;
    }

    /**
     * Builds a new list in input order. Unsuffixed names are copied as they are, suffixed names
     * are replaced by resolved class names, and suffixed names that cannot be resolved are left
     * out. Input ["x", "y" plus suffix] with y unknown gives ["x"].
     */
    private List<String> resolveClassNames(List<String> list) {
        int i = 2 % 2;
        ArrayList arrayList = new ArrayList();
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            int i2 = counterA + 35;
            counterB = i2 % 128;
            if (i2 % 2 != 0) {
                hasSuffix(it.next());
                super.hashCode();
                throw null;
            }
            String next = it.next();
            if (hasSuffix(next)) {
                String resolveClassName = resolveClassName(next);
                if (resolveClassName != null) {
                    int i3 = counterA + 101;
                    counterB = i3 % 128;
                    if (i3 % 2 != 0) {
                        arrayList.add(resolveClassName);
                        throw null;
                    }
                    arrayList.add(resolveClassName);
                }
            } else {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * Strips the decoded suffix with ClassResolver.removeSuffix, asks the BaseBridge to find the
     * class, and returns Class.getName(). It returns null when findClass returns null.
     */
    private String resolveClassName(String str) {
        int i = 2 % 2;
        int i2 = counterA + 83;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        Class<?> findClass = getBaseBridge().findClass(ClassResolver.removeSuffix(str, decrypt("", 5 - TextUtils.lastIndexOf("", '0', 0, 0)).intern()));
        if (findClass != null) {
            int i4 = counterA + 109;
            counterB = i4 % 128;
            int i5 = i4 % 2;
            return findClass.getName();
        }
        return null;
    }

    /**
     * True when the string ends with the decoded suffix. Only such strings are passed to
     * resolveClassName.
     */
    private static boolean hasSuffix(String str) {
        int i = 2 % 2;
        int i2 = counterA + 105;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        return str.endsWith(decrypt("", i3 != 0 ? 4 >> (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) : (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 5).intern());
    }

    /**
     * The primary flag is the only difference between the two handlers built for each page
     * command.
     */
    private LoadCallbacks createWebHandler(final boolean primary) {
        int i = 2 % 2;
        ContextLoadCallbacks loadCallbacks = new ContextLoadCallbacks(this, primary);
        int i2 = counterB + 11;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return loadCallbacks;
    }

    /**
     * Built once with true and once with false per view command; the true one becomes the direct
     * handler.
     */
    private ViewCallbacks createViewHandler(final boolean primary) {
        int i = 2 % 2;
        ContextViewCallbacks viewCallbacks = new ContextViewCallbacks(this, primary);
        int i2 = counterA + 39;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return viewCallbacks;
    }

    /**
     * Built in pairs by handleWebCommand, false for the queued slot and true for the direct slot.
     */
    private WebViewCallbacks createWebCallbacks(final boolean primary) {
        int i = 2 % 2;
        ContextWebViewCallbacks webViewCallbacks = new ContextWebViewCallbacks(this, primary);
        int i2 = counterA + 53;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 33 / 0;
        }
        return webViewCallbacks;
    }

    // Calls the second handler directly and posts the same event to the first one.
    private LoadCallbacks mergeWebHandlers(LoadCallbacks queued, LoadCallbacks direct) {
        // A null argument is replaced with a plain LoadCallbacks, so the merged handler never has
        // to null-check. Each event reaches the direct handler on the calling thread first. The
        // same arguments are then wrapped in a matching handler task and submitted to TaskRunner
        // for the queued handler.
        int i = 2 % 2;
        int i2 = counterA + 25;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        if (queued == null) {
            queued = new LoadCallbacks();
        }
        if (direct == null) {
            direct = new LoadCallbacks();
            int i3 = counterB + 51;
            counterA = i3 % 128;
            int i4 = i3 % 2;
        }
        final LoadCallbacks directCallbacks = direct;
        final LoadCallbacks queuedCallbacks = queued;
        // Each override pairs its event with the matching handler class. A new event added to
        // LoadCallbacks needs a new override here, or it reaches neither handler.
        return new LoadCallbacks() {
            @Override
            public final void onEventResume(JSONObject jSONObject, WebView webView, Activity activity) {
                directCallbacks.onEventResume(jSONObject, webView, activity);
                TaskRunner.submit(new ResumeHandler(queuedCallbacks, jSONObject, webView, activity));
            }

            @Override
            public final void onEventPause(JSONObject jSONObject, WebView webView, Activity activity) {
                directCallbacks.onEventPause(jSONObject, webView, activity);
                TaskRunner.submit(new PauseHandler(queuedCallbacks, jSONObject, webView, activity));
            }

            @Override
            public final void onEventStop(JSONObject jSONObject, WebView webView, Activity activity) {
                directCallbacks.onEventStop(jSONObject, webView, activity);
                TaskRunner.submit(new StopHandler(queuedCallbacks, jSONObject, webView, activity));
            }

            @Override
            public final void onEventEnd(JSONObject jSONObject, WebView webView, Activity activity) {
                directCallbacks.onEventEnd(jSONObject, webView, activity);
                TaskRunner.submit(new EndHandler(queuedCallbacks, jSONObject, webView, activity));
            }

            @Override
            public final void onEventEndWithArg(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
                directCallbacks.onEventEndWithArg(jSONObject, webView, obj, activity);
                TaskRunner.submit(new EndWithArgHandler(queuedCallbacks, jSONObject, webView, obj, activity));
            }

            @Override
            public final void onEventStartWithArg(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
                directCallbacks.onEventStartWithArg(jSONObject, webView, obj, activity);
                TaskRunner.submit(new StartWithArgHandler(queuedCallbacks, jSONObject, webView, obj, activity));
            }

            @Override
            public final void onEventResumeWithArg(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
                directCallbacks.onEventResumeWithArg(jSONObject, webView, obj, activity);
                TaskRunner.submit(new ResumeWithArgHandler(queuedCallbacks, jSONObject, webView, obj, activity));
            }

            @Override
            public final void onEventStart(JSONObject jSONObject, WebView webView, Activity activity) {
                directCallbacks.onEventStart(jSONObject, webView, activity);
                TaskRunner.submit(new StartHandler(queuedCallbacks, jSONObject, webView, activity));
            }
        };
    }

    // Calls the second callbacks directly and posts the same event to the first ones.
    private WebViewCallbacks mergeWebCallbacks(WebViewCallbacks queued, WebViewCallbacks direct) {
        // Same merging as mergeWebHandlers, but the extra argument is a View instead of an
        // Activity. A null side is replaced with an empty WebViewCallbacks.
        int i = 2 % 2;
        int i2 = counterA + 81;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 60 / 0;
        }
        if (queued == null) {
            queued = new WebViewCallbacks();
            int i4 = counterA + 103;
            counterB = i4 % 128;
            int i5 = i4 % 2;
        }
        final WebViewCallbacks directCallbacks = direct == null ? new WebViewCallbacks() : direct;
        final WebViewCallbacks queuedCallbacks = queued;
        return new WebViewCallbacks() {
            @Override
            public final void onEventResume(JSONObject jSONObject, WebView webView, View view) {
                directCallbacks.onEventResume(jSONObject, webView, view);
                TaskRunner.submit(new ResumeHandler(queuedCallbacks, jSONObject, webView, view));
            }

            @Override
            public final void onEventPause(JSONObject jSONObject, WebView webView, View view) {
                directCallbacks.onEventPause(jSONObject, webView, view);
                TaskRunner.submit(new PauseHandler(queuedCallbacks, jSONObject, webView, view));
            }

            @Override
            public final void onEventStop(JSONObject jSONObject, WebView webView, View view) {
                directCallbacks.onEventStop(jSONObject, webView, view);
                TaskRunner.submit(new StopHandler(queuedCallbacks, jSONObject, webView, view));
            }

            @Override
            public final void onEventEnd(JSONObject jSONObject, WebView webView, View view) {
                directCallbacks.onEventEnd(jSONObject, webView, view);
                TaskRunner.submit(new EndHandler(queuedCallbacks, jSONObject, webView, view));
            }

            @Override
            public final void onEventEndWithArg(JSONObject jSONObject, WebView webView, Object obj, View view) {
                directCallbacks.onEventEndWithArg(jSONObject, webView, obj, view);
                TaskRunner.submit(new EndWithArgHandler(queuedCallbacks, jSONObject, webView, obj, view));
            }

            @Override
            public final void onEventStartWithArg(JSONObject jSONObject, WebView webView, Object obj, View view) {
                directCallbacks.onEventStartWithArg(jSONObject, webView, obj, view);
                TaskRunner.submit(new StartWithArgHandler(queuedCallbacks, jSONObject, webView, obj, view));
            }

            @Override
            public final void onEventResumeWithArg(JSONObject jSONObject, WebView webView, Object obj, View view) {
                directCallbacks.onEventResumeWithArg(jSONObject, webView, obj, view);
                TaskRunner.submit(new ResumeWithArgHandler(queuedCallbacks, jSONObject, webView, obj, view));
            }

            @Override
            public final void onEventStart(JSONObject jSONObject, WebView webView, View view) {
                directCallbacks.onEventStart(jSONObject, webView, view);
                TaskRunner.submit(new StartHandler(queuedCallbacks, jSONObject, webView, view));
            }
        };
    }

    // Calls the second handler directly and posts the same event to the first one.
    private ViewCallbacks mergeViewHandlers(ViewCallbacks queued, ViewCallbacks direct) {
        // View-event version of the merge. Both sides fall back to a new ViewCallbacks when null,
        // and the direct call always comes before the queued submit.
        int i = 2 % 2;
        int i2 = counterB + 125;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        final ViewCallbacks queuedCallbacks = queued == null ? new ViewCallbacks() : queued;
        final ViewCallbacks directCallbacks = direct == null ? new ViewCallbacks() : direct;
        ViewCallbacks merged = new ViewCallbacks() {
            @Override
            public final void onEventResume(JSONObject jSONObject, View view, Activity activity) {
                directCallbacks.onEventResume(jSONObject, view, activity);
                TaskRunner.submit(new ResumeHandler(queuedCallbacks, jSONObject, view, activity));
            }

            @Override
            public final void onEventPause(JSONObject jSONObject, View view, Activity activity) {
                directCallbacks.onEventPause(jSONObject, view, activity);
                TaskRunner.submit(new PauseHandler(queuedCallbacks, jSONObject, view, activity));
            }

            @Override
            public final void onEventStop(JSONObject jSONObject, View view, Activity activity) {
                directCallbacks.onEventStop(jSONObject, view, activity);
                TaskRunner.submit(new StopHandler(queuedCallbacks, jSONObject, view, activity));
            }

            @Override
            public final void onEventEnd(JSONObject jSONObject, View view, Activity activity) {
                directCallbacks.onEventEnd(jSONObject, view, activity);
                TaskRunner.submit(new EndHandler(queuedCallbacks, jSONObject, view, activity));
            }

            @Override
            public final void onEventEndWithArg(JSONObject jSONObject, View view, Object obj, Activity activity) {
                directCallbacks.onEventEndWithArg(jSONObject, view, obj, activity);
                TaskRunner.submit(new EndWithArgHandler(queuedCallbacks, jSONObject, view, obj, activity));
            }

            @Override
            public final void onEventStartWithArg(JSONObject jSONObject, View view, Object obj, Activity activity) {
                directCallbacks.onEventStartWithArg(jSONObject, view, obj, activity);
                TaskRunner.submit(new StartWithArgHandler(queuedCallbacks, jSONObject, view, obj, activity));
            }

            @Override
            public final void onEventResumeWithArg(JSONObject jSONObject, View view, Object obj, Activity activity) {
                directCallbacks.onEventResumeWithArg(jSONObject, view, obj, activity);
                TaskRunner.submit(new ResumeWithArgHandler(queuedCallbacks, jSONObject, view, obj, activity));
            }

            @Override
            public final void onEventStart(JSONObject jSONObject, View view, Activity activity) {
                directCallbacks.onEventStart(jSONObject, view, activity);
                TaskRunner.submit(new StartHandler(queuedCallbacks, jSONObject, view, activity));
            }
        };
        int i4 = counterB + 117;
        counterA = i4 % 128;
        if (i4 % 2 == 0) {
            super.hashCode();
            throw null;
        }
        return merged;
    }

    /**
     * Each call builds a new object. Only resume and pause are overridden, and each sends activity
     * data with no bundle through dispatchEvent under the resume or pause event constant.
     */
    private ActivityCallbacks getActivityCallbacks() {
        int i = 2 % 2;
        final BridgeContext bridgeContext = this;
        ActivityCallbacks activityCallbacks = new ActivityCallbacks() {
            @Override
            public final void onActivityResumed(Activity activity) {
                bridgeContext.dispatchEvent(Constants.EVENT_RESUME, bridgeContext.buildActivityData(activity, null));
            }

            @Override
            public final void onActivityPaused(Activity activity) {
                bridgeContext.dispatchEvent(Constants.EVENT_PAUSE, bridgeContext.buildActivityData(activity, null));
            }
        };
        int i2 = counterB + 101;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 79 / 0;
        }
        return activityCallbacks;
    }

    /**
     * Builds the event payload for an activity: the session id, app id and auth key, plus the
     * activity's class name under a decoded key.
     */
    JSONObject buildActivityData(Activity activity, Bundle bundle) {
        int i = 2 % 2;
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(Constants.SESSION_ID, getSession().getSessionId());
            jSONObject.put(Constants.APP_ID, getSession().getAppId());
            jSONObject.put(Constants.AUTH_KEY, getSession().getAuthKey());
            int i2 = 117 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            jSONObject.put(decodeChars(i2, (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 45244), 7 - (android.os.Process.myTid() >> 22)).intern(), activity.getClass().getName());
            // Only the presence of a bundle is recorded, as a true flag. Its contents are never
            // read.
            if (bundle != null) {
                int i3 = 124 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                char c = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                float scrollFriction = ViewConfiguration.getScrollFriction();
                jSONObject.put(decodeChars(i3, c, 9 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1)).intern(), true);
            }
            int i4 = counterB + 77;
            counterA = i4 % 128;
            int i5 = i4 % 2;
        } catch (JSONException e) {
            String tag = decrypt("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16).intern();
            int i6 = 131 - TextUtils.indexOf("", '0');
            float complexToFloat = TypedValue.complexToFloat(0);
            Logger.log(tag, decodeChars(i6, (char) (52809 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1)), ExpandableListView.getPackedPositionGroup(0L) + 30).intern());
        }
        int i7 = counterA + 57;
        counterB = i7 % 128;
        if (i7 % 2 != 0) {
            throw null;
        }
        return jSONObject;
    }

    /**
     * Wraps the resolved class names and this context in a ContextPageProvider for the script
     * loader.
     */
    private PageProvider createPageProvider(List<String> classNames) {
        int i = 2 % 2;
        ContextPageProvider pageProvider = new ContextPageProvider(this, classNames);
        int i2 = counterB + 9;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            super.hashCode();
            throw null;
        }
        return pageProvider;
    }

    private Invocation createInvocation() {
        int i = 2 % 2;
        ContextInvocation invocation = new ContextInvocation(this);
        int i2 = counterB + 45;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 87 / 0;
        }
        return invocation;
    }

    /**
     * Prefixes the name with a decoded string before scheduling, so listener events use a separate
     * name space from the raw names given to scheduleEvent.
     */
    protected final void notifyListeners(String str, List<Object> list) {
        int i = 2 % 2;
        scheduleEvent(new StringBuilder().append(decrypt("", 16 - (ViewConfiguration.getTapTimeout() >> 16)).intern()).append(str).toString(), list);
        int i2 = counterB + 69;
        counterA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Fans one event out as three tasks: (primary false, cached false) and (primary true, cached
     * false) go straight to TaskRunner.submit, and (primary false, cached true) is deferred
     * through scheduleTask. The pair (true, true) is never scheduled, so a request both primary
     * and cached never fires from here.
     */
    private void scheduleEvent(final String str, final List<Object> list) {
        int i = 2 % 2;
        final BridgeContext bridgeContext = this;
        TaskRunner.submit(new BaseTask() {
            @Override
            public final void run() {
                bridgeContext.handleEvent(str, false, false, list);
            }
        });
        TaskRunner.submit(new BaseTask() {
            @Override
            public final void run() {
                bridgeContext.handleEvent(str, true, false, list);
            }
        });
        scheduleTask(new BaseTask() {
            @Override
            public final void run() {
                bridgeContext.handleEvent(str, false, true, list);
            }
        }, true);
        int i2 = counterA + 81;
        counterB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Runs the chain's handle for an event only when the request's primary and cached flags both
     * equal the given ones. Of the three tasks from scheduleEvent, at most one matches any
     * request. A Throwable is logged with the event name and swallowed.
     */
    final void handleEvent(String event, boolean primary, boolean cached, List<Object> args) {
        int i = 2 % 2;
        try {
            DataRequest findRequest = this.chain.findRequest(event);
            // An event with no DataRequest does nothing and logs nothing. A request whose page id
            // has no handle logs an error.
            if (findRequest != null) {
                AdUnitHandle findHandle = this.chain.findHandle(findRequest.getPageId());
                if (findHandle == null) {
                    ErrorReporter.logError(getTag(), new StringBuilder().append(decrypt("", 21 - ExpandableListView.getPackedPositionChild(0L)).intern()).append(findRequest.getPageId()).append(decrypt("", 9 - ExpandableListView.getPackedPositionChild(0L)).intern()).toString(), null);
                } else {
                    int i2 = counterA + 5;
                    counterB = i2 % 128;
                    int i3 = i2 % 2;
                    if (primary == findRequest.isPrimary()) {
                        int i4 = counterB + 113;
                        counterA = i4 % 128;
                        int i5 = i4 % 2;
                        if (cached == findRequest.isCached()) {
                            // Only the debug trace depends on the global flag. The handle runs
                            // whether the flag is on or off.
                            if (Flags.getInstance().isEnabled()) {
                                int i6 = counterA + 85;
                                counterB = i6 % 128;
                                int i7 = i6 % 2;
                                if (i7 != 0) {
                                    ErrorReporter.logDebug(getTag(), event);
                                    int i8 = 44 / 0;
                                } else {
                                    ErrorReporter.logDebug(getTag(), event);
                                }
                            }
                            // The handle receives the wrapper callback, this context and the
                            // caller's argument list unchanged.
                            findHandle.handle(this.adCallback, this, args);
                            return;
                        }
                    }
                }
            }
        } catch (Throwable th) {
            ErrorReporter.logError(getTag(), new StringBuilder().append(decrypt("", View.resolveSize(0, 0) + 21).intern()).append(event).toString(), th);
            return;
        }
        int i9 = counterA + 85;
        counterB = i9 % 128;
        int i10 = i9 % 2;
    }

    /**
     * Routes an event in two stages. Two decoded names first get the original object forwarded as
     * raw or event data. Then every event is merged with the base fields, normalized, and sent to
     * the preferences method for its constant.
     */
    public final void dispatchEvent(String str, JSONObject jSONObject) {
        int i = 2 % 2;
        int i2 = counterB + 95;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        if (str.equals(decodeChars(TextUtils.lastIndexOf("", '0', 0) + 163, (char) KeyEvent.keyCodeFromString(""), 12 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
            this.session.getPreferences().dispatchRaw(jSONObject);
        } else {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            if (str.equals(decrypt("", (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 8).intern())) {
                int i4 = counterA + 69;
                counterB = i4 % 128;
                if (i4 % 2 != 0) {
                    this.session.getPreferences().dispatchEventData(jSONObject);
                    super.hashCode();
                    throw null;
                }
                this.session.getPreferences().dispatchEventData(jSONObject);
            }
        }
        // The merged, normalized object is built for every name, even though unrecognized names
        // receive the original object instead.
        JSONObject normalize = JsonArrays.normalize(mergeWithBase(jSONObject));
        if (str.equals(Constants.EVENT_START)) {
            this.session.getPreferences().dispatchStart(normalize);
            return;
        }
        if (str.equals(Constants.EVENT_STOP)) {
            this.session.getPreferences().dispatchStop(normalize);
            return;
        }
        if (str.equals(Constants.EVENT_RESUME)) {
            int i5 = counterB + 97;
            counterA = i5 % 128;
            if (i5 % 2 == 0) {
                this.session.getPreferences().dispatchResume(normalize);
                super.hashCode();
                throw null;
            }
            this.session.getPreferences().dispatchResume(normalize);
            return;
        }
        if (str.equals(Constants.EVENT_PAUSE)) {
            int i6 = counterB + 119;
            counterA = i6 % 128;
            int i7 = i6 % 2;
            this.session.getPreferences().dispatchPause(normalize);
            return;
        }
        if (str.equals(Constants.EVENT_END)) {
            this.session.getPreferences().dispatchEnd(normalize);
            return;
        }
        // Start, stop, resume, pause, end, close and display each have their own dispatch method.
        // Any other name, including names already forwarded in the first stage, reaches
        // dispatchNamed with the unmerged object.
        if (!str.equals(Constants.EVENT_CLOSE)) {
            if (str.equals(Constants.EVENT_DISPLAY)) {
                int i8 = counterB + 83;
                counterA = i8 % 128;
                int i9 = i8 % 2;
                this.session.getPreferences().dispatchDisplay(normalize);
                int i10 = counterA + 119;
                counterB = i10 % 128;
                int i11 = i10 % 2;
                return;
            }
            this.session.getPreferences().dispatchNamed(str, jSONObject);
            return;
        }
        this.session.getPreferences().dispatchClose(normalize);
    }

    /**
     * With deferred true the task is wrapped in a QueuedTask and posted; otherwise it is executed
     * through TaskRunner. Any Throwable raised while scheduling is swallowed, so the task is
     * dropped without a trace.
     */
    void scheduleTask(BaseTask task, boolean deferred) {
        int i = 2 % 2;
        int i2 = counterB + 59;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        try {
            if (deferred) {
                TaskRunner.post(new QueuedTask(task));
                return;
            }
            TaskRunner.execute(task);
        } catch (Throwable unused) {
            return;
        }
        int i4 = counterA + 73;
        counterB = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 63 / 0;
        }
    }

    /**
     * Called first in release, before init and destroy.
     */
    private void resetMessenger() {
        int i = 2 % 2;
        int i2 = counterB + 25;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        this.messenger.reset();
        int i4 = counterA + 97;
        counterB = i4 % 128;
        if (i4 % 2 != 0) {
            super.hashCode();
            throw null;
        }
    }

    // Decodes a string from the character table with the given offset, key and length.
    private static String decodeChars(int i, char c, int i2) {
        String str;
        // The lock guards CharDecoderState.index, which is shared static state. Output character j
        // is charTable[i + j] XOR (j * charKey) XOR c, cut to 16 bits. At j = 0 the key term is 0
        // * charKey = 0, so the first character is charTable[i] XOR c.
        synchronized (CharDecoderState.lock) {
            char[] cArr = new char[i2];
            CharDecoderState.index = 0;
            while (CharDecoderState.index < i2) {
                cArr[CharDecoderState.index] = (char) ((charTable[CharDecoderState.index + i] ^ (CharDecoderState.index * charKey)) ^ c);
                CharDecoderState.index++;
            }
            str = new String(cArr);
        }
        return str;
    }

    // Decrypts a string in 16 rounds per two-character block and keeps the first i characters.
    private static String decrypt(String str, int i) {
        // Input is processed two characters at a time, so its length is expected to be even, and i
        // must not exceed that length.
        char[] charArray = str != null ? str.toCharArray() : null;
        String result;
        synchronized (BlockCipherState.lock) {
            char[] cArr = new char[charArray.length];
            BlockCipherState.index = 0;
            char[] cArr2 = new char[2];
            while (BlockCipherState.index < charArray.length) {
                cArr2[0] = charArray[BlockCipherState.index];
                cArr2[1] = charArray[BlockCipherState.index + 1];
                // Round value for the first round. It falls by 40503 each round: 58224, then
                // 17721, then -22782, and so on through 16 rounds. It is kept as an int while the
                // characters wrap to 16 bits.
                int i2 = 58224;
                for (int i3 = 0; i3 < 16; i3++) {
                    // Each half-step subtracts a mix of the other half shifted left by 4 and right
                    // by 5, plus the round value and two masks, then casts back to char, so the
                    // arithmetic wraps modulo 65536.
                    cArr2[1] = (char) (cArr2[1] - ((((cArr2[0] << 4) + maskA) ^ (cArr2[0] + i2)) ^ ((cArr2[0] >>> 5) + maskC)));
                    cArr2[0] = (char) (cArr2[0] - ((((cArr2[1] << 4) + maskD) ^ (i2 + cArr2[1])) ^ ((cArr2[1] >>> 5) + maskB)));
                    i2 -= 40503;
                }
                cArr[BlockCipherState.index] = cArr2[0];
                cArr[BlockCipherState.index + 1] = cArr2[1];
                BlockCipherState.index += 2;
            }
            // Only the first i decoded characters are kept. The lock covers the shared
            // BlockCipherState.index for the whole loop.
            result = new String(cArr, 0, i);
        }
        return result;
    }

    /**
     * Multiplied by the character index in decodeChars. Only its low 16 bits reach each output
     * character after the cast to char.
     */
    private static long charKey = -6608979786421696328L;
    /**
     * Read by decodeChars at offset i + j for output character j.
     */
    private static char[] charTable = new char[0];
    /**
     * maskA and maskC are used in the first half of each decrypt round, and maskD and maskB in the
     * second.
     */
    private static char maskA = (char) 46647;
    private static char maskB = (char) 5974;
    private static char maskC = (char) 35793;
    private static char maskD = (char) 62621;
}

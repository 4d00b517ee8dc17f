package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * Carries a context's page, web and view requests to the views of the app's activities: a view a
 * request tracks is a start event to the request's dispatcher when it comes on screen, and an end
 * event when it leaves.
 */
final class Messenger implements ViewAttachListener {
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final List<ActivityCallbacks> activityCallbacks = new CopyOnWriteArrayList<>();

    Messenger() {
        init();
    }

    void init() {
        ViewObserverRegistry.getInstance().register(this);
    }

    /** Drops the requests and the activity callbacks they added. */
    void reset() {
        requests.clear();
        for (ActivityCallbacks callbacks : activityCallbacks) {
            ActivityTracker.getInstance().unregister(callbacks);
        }
        activityCallbacks.clear();
    }

    void destroy() {
        ViewObserverRegistry.getInstance().unregister(this);
    }

    void sendWebRequest(JSONObject request, LoadCallbacks handler, ActivityCallbacks callbacks, PageCallback pageCallback) {
        activityCallbacks.add(callbacks);
        ActivityTracker.getInstance().register(callbacks);
        requests.add(new Request(request, handler, WebView.class, pageCallback, false));
    }

    void sendWebEvent(JSONObject request, WebViewCallbacks callbacks) {
        requests.add(new Request(request, callbacks, WebView.class, null, true));
    }

    void sendViewEvent(JSONObject request, ViewCallbacks handler) {
        requests.add(new Request(request, handler, View.class, null, false));
    }

    void sendViewEventFiltered(JSONObject request, ViewCallbacks handler, ViewVisibilityFilter filter) {
        requests.add(new Request(request, handler, View.class, filter, false));
    }

    @Override
    public void onViewAttached(View view) {
        for (Request request : requests) {
            for (View target : request.targets(view)) {
                request.dispatcher.handleEventStart(request.json, target, request.container(view, target));
            }
        }
    }

    @Override
    public void onViewDetached(View view) {
        for (Request request : requests) {
            for (View target : request.targets(view)) {
                request.dispatcher.handleEventEnd(request.json, target, request.container(view, target));
            }
        }
    }

    private static final class Request {
        final JSONObject json;
        final EventDispatcher dispatcher;
        final Class<? extends View> type;
        final ViewVisibilityFilter filter;
        final boolean inView;

        Request(JSONObject json, EventDispatcher dispatcher, Class<? extends View> type, ViewVisibilityFilter filter, boolean inView) {
            this.json = json;
            this.dispatcher = dispatcher;
            this.type = type;
            this.filter = filter;
            this.inView = inView;
        }

        // The views of the tracked type in the attached view's tree, the view itself included.
        List<View> targets(View root) {
            List<View> found = new ArrayList<>();
            if (type.isInstance(root)) {
                found.add(root);
            }
            ViewUtils.collectViewsInTree(root, (Class<View>) type, false, true, null, null, found);
            found.removeIf(view -> filter != null && !filter.isVisible(view));
            return found;
        }

        // A web event's target is seen in the attached view; the others in their activity.
        Object container(View root, View target) {
            return inView ? root : ViewUtils.getActivity(target);
        }
    }
}

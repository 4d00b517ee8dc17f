/*
 * Turns the generic dispatcher calls that queued tasks such as StartHandler or StopHandler make
 * into abstract methods named for view events, so a subclass implements only those. Each
 * handleEvent method forwards its arguments unchanged and in the same order to one abstract
 * method, and the with-argument variants go to the overloads that take the extra argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Holds only the nested callback; the private constructor keeps it from being created.
 */
public final class ViewEvents {
    private ViewEvents() {
    }

    /**
     * Receives the events of a tracked view under the names of what happened: start is attached,
     * end detached, pause clicked, resume a change of visibility and stop a change of layout.
     */
    @SuppressWarnings("rawtypes")
    public abstract static class ViewEventCallback implements EventDispatcher {
        public abstract void onAttached(JSONObject json, Object target, Object container);

        public abstract void onAttached(JSONObject json, Object target, Object arg, Object container);

        public abstract void onDetached(JSONObject json, Object target, Object container);

        public abstract void onDetached(JSONObject json, Object target, Object arg, Object container);

        /**
         * Unlike attach, detach and visibility, click and layout change have no overload with an
         * extra argument here.
         */
        public abstract void onClicked(JSONObject json, Object target, Object container);

        public abstract void onVisibilityChanged(JSONObject json, Object target, Object container);

        public abstract void onVisibilityChanged(JSONObject json, Object target, Object arg, Object container);

        public abstract void onLayoutChanged(JSONObject json, Object target, Object container);

        /**
         * A StartHandler built with (dispatcher, json, a, b) arrives here and ends as
         * onAttached(json, a, b).
         */
        @Override
        public void handleEventStart(JSONObject cmd, Object target, Object container) {
            onAttached(cmd, target, container);
        }

        @Override
        public void handleEventStartWithArg(JSONObject cmd, Object target, Object arg, Object container) {
            onAttached(cmd, target, arg, container);
        }

        @Override
        public void handleEventEnd(JSONObject cmd, Object target, Object container) {
            onDetached(cmd, target, container);
        }

        @Override
        public void handleEventEndWithArg(JSONObject cmd, Object target, Object arg, Object container) {
            onDetached(cmd, target, arg, container);
        }

        @Override
        public void handleEventPause(JSONObject cmd, Object target, Object container) {
            onClicked(cmd, target, container);
        }

        @Override
        public void handleEventResume(JSONObject cmd, Object target, Object container) {
            onVisibilityChanged(cmd, target, container);
        }

        @Override
        public void handleEventResumeWithArg(JSONObject cmd, Object target, Object arg, Object container) {
            onVisibilityChanged(cmd, target, arg, container);
        }

        @Override
        public void handleEventStop(JSONObject cmd, Object target, Object container) {
            onLayoutChanged(cmd, target, container);
        }
    }
}

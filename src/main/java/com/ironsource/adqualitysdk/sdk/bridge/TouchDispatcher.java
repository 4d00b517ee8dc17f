package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

/**
 * Passes a view's touches to a {@link TouchListener}. The touch always goes on to the view's own
 * handling, whatever the listener answers.
 */
public final class TouchDispatcher implements View.OnTouchListener {
    private final TouchListener listener;

    TouchDispatcher(TouchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        listener.onTouch(this, view, event);
        return false;
    }

    public interface TouchListener {
        boolean onTouch(TouchDispatcher dispatcher, View view, MotionEvent event);
    }
}

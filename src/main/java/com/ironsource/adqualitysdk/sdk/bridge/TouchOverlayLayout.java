/*
 * Gives TouchOverlayManager a RelativeLayout that reports every touch it intercepts to the manager
 * and then lets the normal RelativeLayout handling decide the outcome.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class TouchOverlayLayout extends RelativeLayout {

    private TouchOverlayManager owner;

    TouchOverlayLayout(TouchOverlayManager owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The manager copies the event before handing it off, so the caller may recycle the
        // original after dispatch.
        owner.dispatchTouch(ev);
        return super.onInterceptTouchEvent(ev);
    }
}

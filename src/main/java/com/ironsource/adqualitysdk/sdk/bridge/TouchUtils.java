package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.widget.VideoView;

public final class TouchUtils {
    private TouchUtils() {
    }

    public static void setTouchListener(View view, TouchDispatcher.TouchListener listener) {
        view.setOnTouchListener(new TouchDispatcher(listener));
    }

    /** Wraps a video view for scripts; null for no view. */
    public static Object wrapPlayer(VideoView view) {
        return view != null ? new Player(view) : null;
    }

    /** A video view handed to a script. */
    public static final class Player {
        public final VideoView view;

        Player(VideoView view) {
            this.view = view;
        }
    }
}

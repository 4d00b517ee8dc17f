/*
 * Static bridge entry points that read positional arguments from a list with getArg and forward
 * them to Android or helper calls. Receiver calls take the Context in argument 0, resolve its
 * ReceiverRegistry, and then register or unregister the receiver there. The remaining calls read a
 * Pair's fields, wrap a VideoView, or read the system clock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Pair;
import android.widget.VideoView;

import java.util.List;

public final class AndroidReceiverFunctions extends BridgeFunction {
    /**
     * Only looks up the registry for the given Context and returns it; nothing is registered.
     */
    public static Object getReceiverManager(List<Object> args) {
        return ReceiverRegistry.getRegistry(getArg(args, 0, Context.class));
    }

    /**
     * Expects Context, BroadcastReceiver and IntentFilter at indexes 0 to 2, and returns null
     * because there is no result to pass back.
     */
    public static Object registerReceiver(List<Object> args) {
        Context context = getArg(args, 0, Context.class);
        BroadcastReceiver receiver = getArg(args, 1, BroadcastReceiver.class);
        IntentFilter filter = getArg(args, 2, IntentFilter.class);
        ReceiverRegistry.register(ReceiverRegistry.getRegistry(context), receiver, filter);
        return null;
    }

    /**
     * Uses the same argument layout as registerReceiver minus the filter, and resolves the
     * registry the same way.
     */
    public static Object unregisterReceiver(List<Object> args) {
        Context context = getArg(args, 0, Context.class);
        BroadcastReceiver receiver = getArg(args, 1, BroadcastReceiver.class);
        ReceiverRegistry.unregister(ReceiverRegistry.getRegistry(context), receiver);
        return null;
    }

    public static Object getPairFirst(List<Object> args) {
        return getArg(args, 0, Pair.class).first;
    }

    public static Object getPairSecond(List<Object> args) {
        return getArg(args, 0, Pair.class).second;
    }

    public static Object getVideoPlayer(List<Object> args) {
        return TouchUtils.wrapPlayer(getArg(args, 0, VideoView.class));
    }

    /**
     * Unlike the other methods here, it takes no argument list.
     */
    public static long getSystemTime() {
        return Clock.getSystemTime();
    }
}

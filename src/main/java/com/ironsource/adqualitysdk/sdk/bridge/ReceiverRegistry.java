/*
 * Keeps one registry per Context, created on the first getRegistry call for that context and
 * reused afterwards. Broadcast receivers are registered and unregistered on the context through
 * the registry, and each registry remembers the receivers it registered, so unregister only acts
 * on its own. Lookup locks on the class, while registration and removal lock on the registry
 * instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** The broadcast receivers scripts registered on one context; one registry per context. */
public final class ReceiverRegistry {
    /**
     * Keys are held weakly, so an entry can drop once its context is otherwise unreachable.
     */
    private static final Map<Context, ReceiverRegistry> registries = new WeakHashMap<>();
    /**
     * The context is held only weakly, so the map's value does not keep its own key reachable.
     */
    private final WeakReference<Context> context;
    /**
     * A set backed by a WeakHashMap, so receivers are held weakly as well.
     */
    private final Set<BroadcastReceiver> receivers = Collections.newSetFromMap(new WeakHashMap<>());

    private ReceiverRegistry(Context context) {
        this.context = new WeakReference<>(context);
    }

    public static synchronized ReceiverRegistry getRegistry(Context context) {
        ReceiverRegistry registry = registries.get(context);
        if (registry == null) {
            registry = new ReceiverRegistry(context);
            registries.put(context, registry);
        }
        return registry;
    }

    /** Registers the receiver on the registry's context, for the app's own broadcasts. */
    public static void register(ReceiverRegistry registry, BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (registry) {
            // From API 33 on, the receiver is registered as not exported, so it hears only the
            // app's own broadcasts. Older versions use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registry.context.get().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registry.context.get().registerReceiver(receiver, filter);
            }
            // The receiver is recorded only after registerReceiver returns, so a registration that
            // throws is never tracked.
            registry.receivers.add(receiver);
        }
    }

    /** Unregisters a receiver this registry registered; others are left alone. */
    public static void unregister(ReceiverRegistry registry, BroadcastReceiver receiver) {
        synchronized (registry) {
            // Only a receiver this registry still tracks is unregistered. A second unregister, or
            // one for a foreign receiver, is skipped rather than passed to unregisterReceiver,
            // which throws for unknown receivers.
            if (registry.receivers.remove(receiver)) {
                registry.context.get().unregisterReceiver(receiver);
            }
        }
    }
}

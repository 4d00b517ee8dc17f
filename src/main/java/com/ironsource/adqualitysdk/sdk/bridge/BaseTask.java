package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

/**
 * A unit of work for {@link TaskRunner} or a Handler. Subclasses override {@link #execute()}, or
 * {@link #run()} itself; whatever {@code execute} throws is logged and goes no further.
 */
public abstract class BaseTask implements Runnable {

    @Override
    public void run() {
        try {
            execute();
        } catch (Throwable th) {
            Log.e(getClass().getName(), String.valueOf(th), th);
        }
    }

    public void execute() throws Exception {
    }
}

/*
 * Keeps one process-wide manager that places invisible full-size touch layers into app view trees
 * and records where the last touch landed. register hooks a listener into ViewObserverRegistry.
 * Each attached ViewGroup is passed to attachTo, which either adds an overlay in target activities
 * or installs touch listeners down the tree in alternate activities. Each path re-registers a
 * layout listener, so attaching is retried whenever the view is laid out again. Touches from
 * either path go through dispatchTouch to a TouchDispatchTask, which writes lastTouch back.
 * unregister removes the overlays and the listener, and register can then be called again.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

public final class TouchOverlayManager {

    private static TouchOverlayManager instance;
    private static int[] cipherKey = {};
    private ViewAttachListener treeListener;
    /**
     * A WeakHashMap only keeps overlays weakly, so one that is collected drops out of the map.
     * unregister uses the keys to detach the overlays that are still alive.
     */
    private Map<RelativeLayout, Object> overlays = new WeakHashMap<>();
    /**
     * The -1 values mark that no touch has been recorded yet.
     */
    private DataHolder lastTouch = new DataHolder(-1, -1, -1L, -1L);

    private TouchOverlayManager() {
    }

    public static synchronized TouchOverlayManager getInstance() {
        if (instance == null) {
            instance = new TouchOverlayManager();
        }
        return instance;
    }

    public synchronized void register() {
        // Calling register again is a no-op while a listener is installed, so views are never
        // observed twice.
        if (treeListener != null) {
            return;
        }
        treeListener = new ViewAttachListener() {
            @Override
            public void onViewAttached(View view) {
                // Overlays are attached only while isEnabled returns false. Once it returns true,
                // the next attached view triggers a full unregister.
                if (!ConfigManager.getInstance().isEnabled()) {
                    if (view instanceof ViewGroup) {
                        ViewGroup attachedView = (ViewGroup) view;
                        if (attachedView.getContext() instanceof Activity) {
                            // For a view inside an Activity, the target is moved to the ancestor
                            // of the content view that findCommonAncestor picks.
                            attachedView = findCommonAncestor(attachedView, (ViewGroup) ((Activity) attachedView.getContext()).findViewById(android.R.id.content));
                        }
                        attachTo(attachedView, createLayoutListener(attachedView));
                    }
                } else {
                    unregister();
                }
            }

            @Override
            public void onViewDetached(View view) {
            }
        };

        ViewObserverRegistry.getInstance().register(treeListener);
    }

    public synchronized void unregister() {
        if (treeListener != null) {
            // Each overlay is removed from its current parent. A detached overlay has no ViewGroup
            // parent and is skipped.
            for (RelativeLayout overlay : overlays.keySet()) {
                ViewParent parent = overlay.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(overlay);
                }
            }
            overlays.clear();
            ViewObserverRegistry.getInstance().unregister(treeListener);
            treeListener = null;
        }
    }

    public synchronized DataHolder getLastTouch() {
        return lastTouch;
    }

    synchronized void setLastTouch(DataHolder lastTouch) {
        this.lastTouch = lastTouch;
    }

    // Walks up from content; when root is reached the node one step behind is returned,
    // otherwise the topmost ViewGroup of content's hierarchy.
    private static ViewGroup findCommonAncestor(ViewGroup root, ViewGroup content) {
        // Example: for content → P1 → root, the first step sees P1 ≠ root and moves current to P1.
        // The next step sees root, so content is returned. If root is never reached, the walk
        // stops at the first non-ViewGroup parent and returns the last ViewGroup.
        if (content == null) return root;
        ViewGroup previous = content;
        ViewGroup current = content;
        while (current != null) {
            ViewParent parent = current.getParent();
            if (parent == root) {
                return previous;
            }
            if (!(parent instanceof ViewGroup)) {
                break;
            }
            previous = current;
            current = (ViewGroup) parent;
        }
        return current;
    }

    private View.OnLayoutChangeListener createLayoutListener(ViewGroup viewGroup) {
        return new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (!ConfigManager.getInstance().isEnabled()) {
                    try {
                        // Each layout pass re-runs attachTo on the same group. Because attachTo
                        // checks for the overlay id first, repeated layouts do not stack more
                        // overlays.
                        attachTo(viewGroup, this);
                    } catch (Throwable th) {
                        ErrorLogger.log(decode(new int[]{}, ExpandableListView.getPackedPositionGroup(0L) + 26).intern(),
                                decode(new int[]{}, 23 - View.combineMeasuredStates(0, 0)).intern(), th, false);
                    }
                }
            }
        };
    }

    private void attachTo(ViewGroup view, final View.OnLayoutChangeListener attachedListener) {
        if (view == null) return;

        // Groups whose children are all TextViews are skipped. An empty group does not count as
        // all text, so it can still get an overlay.
        if (!allChildrenAreText(view)) {
            Activity activity = ViewUtils.getActivity(view);
            if (ActivityFilter.getInstance().isTargetActivity(activity)) {
                // Skip attach if already attached
                if (view.findViewById(160766228) == null) {
                    addOverlay(view, attachedListener);
                }
            } else if (ActivityFilter.getInstance().isAlternateActivity(activity)) {
                observeChildren(view, attachedListener);
            }
        }
    }

    private void addOverlay(ViewGroup parent, final View.OnLayoutChangeListener listener) {
        RelativeLayout overlay = new TouchOverlayLayout(this, parent.getContext());
        // Alpha 0 keeps the overlay invisible while it still takes part in touch dispatch.
        overlay.setAlpha(0f);

        synchronized (this) {
            // Recorded right away, before the posted add runs, so unregister can find the overlay
            // even if it has not been added to the parent yet.
            overlays.put(overlay, new Object());
        }

        // Fixed view id that marks the touch overlay
        overlay.setId(160766228);

        // View hierarchy changes are posted to the main thread, because attachTo can also run from
        // the layout listener or the registry callback.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                int matchParent = ViewGroup.LayoutParams.MATCH_PARENT;
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(matchParent, matchParent);

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                } else {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

                overlay.setLayoutParams(layoutParams);
                parent.addView(overlay);

                // Removing before adding keeps exactly one copy of the listener on the parent,
                // however often this runs.
                parent.removeOnLayoutChangeListener(listener);
                parent.addOnLayoutChangeListener(listener);
            }
        });
    }

    private void observeChildren(final ViewGroup group, final View.OnLayoutChangeListener attachedListener) {
        // Every view in the observed tree shares this one listener, which forwards the raw event
        // to dispatchTouch.
        final TouchDispatcher.TouchListener touchListener = new TouchDispatcher.TouchListener() {
            @Override
            public boolean onTouch(TouchDispatcher dispatcher, View view, MotionEvent event) {
                dispatchTouch(event);
                return true;
            }
        };

        new Handler(Looper.getMainLooper()).post(new BaseTask() {
            @Override
            public void execute() {
                installTouchListener(group, touchListener);

                // Child groups recurse through observeChildren, which posts another main-thread
                // task for each level. Leaf views get the listener directly.
                for (int i = 0; i < group.getChildCount(); i++) {
                    View child = group.getChildAt(i);
                    if (child instanceof ViewGroup) {
                        observeChildren((ViewGroup) child, attachedListener);
                    } else {
                        installTouchListener(child, touchListener);
                    }
                }

                group.removeOnLayoutChangeListener(attachedListener);
                group.addOnLayoutChangeListener(attachedListener);
            }
        });
    }

    private static void installTouchListener(View v, TouchDispatcher.TouchListener listener) {
        TouchUtils.setTouchListener(v, listener);
    }

    final void dispatchTouch(MotionEvent motionEvent) {
        try {
            // MotionEvent.obtain makes a separate event. The task then reads its own copy even
            // after the framework recycles the event being dispatched.
            MotionEvent touchEvent = MotionEvent.obtain(motionEvent);
            TaskRunner.submit(new TouchDispatchTask(this, touchEvent));
        } catch (Throwable th) {
            ErrorLogger.log(decode(new int[]{}, 26 - Color.argb(0, 0, 0, 0)).intern(),
                    decode(new int[]{}, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 32).intern(), th, false);
        }
    }

    private static boolean allChildrenAreText(ViewGroup parent) {
        try {
            // An empty group returns false here, so it is treated as not all-text.
            if (parent.getChildCount() == 0) return false;

            for (int i = 0; i < parent.getChildCount(); i++) {
                if (!(parent.getChildAt(i) instanceof TextView)) {
                    return false;
                }
            }
        } catch (Throwable th) {
            ErrorReporter.logError(decode(new int[]{}, KeyEvent.keyCodeFromString("") + 26).intern(),
                    decode(new int[]{}, 50 - MotionEvent.axisFromString("")).intern(), th);
            // A failure while reading children is reported and treated as not all-text.
            return false;
        }
        return true;
    }

    // Decodes an obfuscated string from its 16-round block cipher form
    private static String decode(int[] data, int length) {
        String result;
        // Holding CipherState.lock keeps other callers from changing the static index, left and
        // right during decoding.
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            // The key schedule is cloned, so reversing it for each block leaves the shared
            // cipherKey array unchanged.
            int[] keys = cipherKey.clone();
            CipherState.index = 0;
            // Each step reads two ints, 64 bits, as four chars, so data must hold an even number
            // of ints. The output has twice as many chars as data has ints.
            while (CipherState.index < data.length) {
                block[0] = (char) (data[CipherState.index] >> 16);
                block[1] = (char) data[CipherState.index];
                block[2] = (char) (data[CipherState.index + 1] >> 16);
                block[3] = (char) data[CipherState.index + 1];
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                // The keys are reversed before the rounds and again after them, so every block
                // starts from the same key order.
                CipherState.reverse(keys);
                for (int round = 0; round < 16; round++) {
                    CipherState.right = CipherState.feistel(CipherState.left ^= keys[round]) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                // After the last swap, keys[16] and keys[17] are XORed into the two halves as a
                // final step.
                CipherState.right = swap ^ keys[16];
                CipherState.left ^= keys[17];
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                CipherState.reverse(keys);
                out[CipherState.index << 1] = block[0];
                out[(CipherState.index << 1) + 1] = block[1];
                out[(CipherState.index << 1) + 2] = block[2];
                out[(CipherState.index << 1) + 3] = block[3];
                CipherState.index += 2;
            }
            // Only the first length chars become the result, which drops any padding in the last
            // block.
            result = new String(out, 0, length);
        }
        return result;
    }

}

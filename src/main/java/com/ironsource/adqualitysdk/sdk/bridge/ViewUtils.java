/*
 * Searches an activity's or a view's hierarchy for views of a given class, and resolves a view's
 * root, owning Activity and on-screen visibility. The collect overloads funnel into
 * collectViewsInActivity and collectViewsInTree. Those apply matchesFilter to each child and add
 * matches to a caller-supplied list, stopping at the first hit in onlyFirst mode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ViewUtils {
    /**
     * A single Rect shared by every isVisibleOnScreen call and overwritten each time.
     */
    private static Rect visibleRect = new Rect();

    public static View getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Returns the first match under parentId, or else in the whole window, or null; it doesn't
     * descend into matching views.
     */
    public static <E extends View> E findFirstView(Activity activity, Class<E> type, int parentId,
                                                   List<String> excludeNames, String packageName) {
        List<E> views = new ArrayList<>();
        collectViewsInActivity(activity, type, parentId, packageName, true, false, null, excludeNames, views);
        return views.size() > 0 ? views.get(0) : null;
    }

    /**
     * Collects every match in the activity's window, with no parent id (-1) and no package prefix.
     */
    public static <E extends View> void collectViewsInActivity(Activity activity,
                                                               Class<E> viewType, boolean internal, List<Integer> filterIds,
                                                               List<String> excludeNames, List<E> results) {
        collectViewsInActivity(activity, viewType, -1, null, false, internal, filterIds, excludeNames, results);
    }

    /**
     * With a parentId other than -1, the view with that id is added if it has the right type; this
     * skips the filter-id, exclusion and package checks. In onlyFirst mode that ends the search;
     * otherwise its subtree is searched as well.
     */
    public static <E extends View> void collectViewsInActivity(Activity activity,
                                                               Class<E> type, int parentId, String packageName, boolean onlyFirst,
                                                               boolean internal, List<Integer> filterIds,
                                                               List<String> excludeNames, List<E> results) {
        boolean skipContent = false;
        if (parentId != -1) {
            View parent = activity.findViewById(parentId);
            if (type.isInstance(parent)) {
                results.add((E) parent);
                if (onlyFirst) skipContent = true;
            }
            if (!skipContent) {
                collectViewsInTree(parent, type, packageName, onlyFirst, internal, filterIds, excludeNames, results);
            }
            // In onlyFirst mode, any result from the parent search means the whole-window search
            // is skipped.
            if (results.size() > 0 && onlyFirst) skipContent = true;
        }
        // Searches from the topmost ancestor of android.R.id.content; an activity without a
        // content view returns with whatever has already been found.
        if (!skipContent) {
            View content = activity.findViewById(android.R.id.content);
            if (content == null) return;
            collectFromRoot(content, type, packageName, onlyFirst, internal, filterIds, excludeNames, results);
        }
    }

    /**
     * Climbs while the parent is a ViewGroup, so the walk starts from the highest view ancestor.
     */
    private static <E extends View> void collectFromRoot(View startView, Class<E> type,
                                                        String packageName, boolean onlyFirst, boolean internal,
                                                        List<Integer> filterIds, List<String> excludeNames,
                                                        List<E> results) {
        View rootView = startView;
        while (rootView.getParent() != null &&
                rootView.getParent() instanceof ViewGroup) {
            rootView = (View) rootView.getParent();
        }
        collectViewsInTree(rootView, type, packageName, onlyFirst, internal, filterIds, excludeNames, results);
    }

    /**
     * Returns the first descendant of root of the given type, or null; root itself isn't tested.
     */
    public static <E extends View> E findFirstInView(View root, Class<E> type, boolean internal) {
        List<E> views = new ArrayList<>();
        collectViewsInTree(root, type, true, internal, null, null, views);
        return views.isEmpty() ? null : views.get(0);
    }

    public static <E extends View> void collectViewsInTree(View root, Class<E> type, boolean onlyFirst,
                                                           boolean internal, List<Integer> filterIds,
                                                           List<String> excludeNames, List<E> results) {
        collectViewsInTree(root, type, null, onlyFirst, internal, filterIds, excludeNames, results);
    }

    /**
     * Checks only the children of root, depth first. A non-ViewGroup root adds nothing.
     */
    public static <E extends View> void collectViewsInTree(View root, Class<E> type,
                                                           String packageName, boolean onlyFirst, boolean internal,
                                                           List<Integer> filterIds, List<String> excludeNames,
                                                           List<E> results) {
        if (!(root instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) root;
        child_loop:
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A matching child is searched inside only when internal is set, but a non-matching
            // child is always searched.
            if (matchesFilter(child, type, packageName, filterIds, excludeNames)) {
                results.add((E) child);
                if (onlyFirst) return;
                if (internal) {
                    collectViewsInTree(child, type, packageName, onlyFirst, internal, filterIds, excludeNames, results);
                }
            } else {
                collectViewsInTree(child, type, packageName, onlyFirst, internal, filterIds, excludeNames, results);
                if (results == null) continue child_loop;
                // In onlyFirst mode, a hit in a deeper subtree stops the scan of the remaining
                // siblings too.
                if (results.size() > 0 && onlyFirst) return;
            }
        }
    }

    /**
     * Checks, in order: class type, then id membership (a null or empty filterIds accepts any id),
     * then exact class-name exclusion, then class-name prefix (a null packageName accepts any).
     */
    public static <E extends View> boolean matchesFilter(View view, Class<E> type,
                                                         String packageName, List<Integer> filterIds, List<String> excludeNames) {
        if (!type.isInstance(view)) return false;
        if (!isNullOrEmpty(filterIds) && !filterIds.contains(view.getId())) return false;
        if (isExcluded(excludeNames, view)) return false;
        return packageName == null || view.getClass().getName().startsWith(packageName);
    }

    private static boolean isNullOrEmpty(List<Integer> list) {
        return list == null || list.isEmpty();
    }

    private static boolean isExcluded(List<String> excludeNames, View view) {
        return excludeNames != null && excludeNames.contains(view.getClass().getName());
    }

    /**
     * Climbs while the parent is a View and returns the topmost view, or the view itself if it has
     * no View parent.
     */
    public static View getRootView(View view) {
        View current = view;
        while (current.getParent() instanceof View) {
            current = (View) current.getParent();
        }
        return current;
    }

    /**
     * Climbs to android.R.id.content, or to the topmost view if none has that id, then unwraps
     * that view's ContextWrapper chain until it finds an Activity.
     */
    public static Activity getActivity(View view) {
        if (view != null) {
            View current = view;
            while (current.getId() != android.R.id.content &&
                    current.getParent() instanceof View) {
                current = (View) current.getParent();
            }
            for (Context ctx = current.getContext();
                 ctx instanceof ContextWrapper; ctx = ((ContextWrapper) ctx).getBaseContext()) {
                if (ctx instanceof Activity) return (Activity) ctx;
            }
            // Fallback: looks for android.R.id.content within the view's own subtree and returns
            // its context if that is an Activity; otherwise null.
            if (view != null) {
                View content = view.findViewById(android.R.id.content);
                if (content == null || !(content.getContext() instanceof Activity)) return null;
                return (Activity) content.getContext();
            }
        }
        return null;
    }

    /**
     * getGlobalVisibleRect overwrites the hit rect, so the result is only whether some part of the
     * view is visible on screen.
     */
    public static boolean isVisibleOnScreen(View view) {
        view.getHitRect(visibleRect);
        return view.getGlobalVisibleRect(visibleRect);
    }
}

/*
 * Checks the view-tree helpers against a fixed layout rebuilt before each test. The checks cover
 * collecting views of a class with filters for ids, excluded class names, package and first-only.
 * They also cover searching inside a matched view only when internal search is asked for, and
 * resolving a view's root, activity and on-screen visibility. Expected lists show results in
 * depth-first order, children in index order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {
    /** A button whose class lies in this package. */
    static class OwnButton extends Button {
        OwnButton(Context context) {
            super(context);
        }
    }

    private Activity activity;
    private FrameLayout root;
    private Button first;
    private LinearLayout group;
    private Button inner;
    private TextView text;
    private OwnButton own;

    // content > root > [first, group > [inner (id 3), text], own]
    @Before
    public void showViews() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        first = new Button(activity);
        group = new LinearLayout(activity);
        // Id 2 lets a search start at group; id 3 is the value the id filter keeps.
        group.setId(2);
        inner = new Button(activity);
        inner.setId(3);
        text = new TextView(activity);
        own = new OwnButton(activity);
        group.addView(inner);
        group.addView(text);
        root.addView(first);
        root.addView(group);
        root.addView(own);
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Start id -1 searches the whole activity, as findFirstView shows: -1 finds first, while 2
     * starts inside group and finds inner. The cast to Class<View> is unchecked and only widens
     * the parameter type.
     */
    private List<View> collect(Class<? extends View> type, String pkg, boolean onlyFirst, boolean internal,
                               List<Integer> ids, List<String> excluded) {
        List<View> found = new ArrayList<>();
        ViewUtils.collectViewsInActivity(activity, (Class<View>) type, -1, pkg, onlyFirst, internal, ids,
                excluded, found);
        return found;
    }

    @Test
    public void collectsByTypeIdExclusionAndPackage() {
        assertEquals(asList(first, inner, own), collect(Button.class, null, false, false, null, null));
        // An id list keeps only views whose id is in it: of the three buttons only inner has id 3.
        assertEquals(asList(inner), collect(Button.class, null, false, false, asList(3), null));
        // Exclusion is by class name, so own drops out while the plain Buttons stay.
        assertEquals(asList(first, inner),
                collect(Button.class, null, false, false, null, asList(OwnButton.class.getName())));
        // The package filter keeps only own, whose class is declared in this test's package; the
        // plain Buttons come from android.widget.
        assertEquals(asList(own), collect(Button.class, getClass().getPackage().getName(), false, false, null, null));
    }

    @Test
    public void firstOnlyAndInternalSearch() {
        // With onlyFirst the collection stops after first, the earliest match in tree order.
        assertEquals(asList(first), collect(Button.class, null, true, false, null, null));
        assertSame(first, ViewUtils.findFirstView(activity, Button.class, -1, null, null));
        assertSame(inner, ViewUtils.findFirstView(activity, Button.class, 2, null, null));
        assertSame(inner, ViewUtils.findFirstInView(group, Button.class, false));
        // A match is searched inside only when internal is asked for.
        List<View> top = new ArrayList<>();
        // Every view matches View.class, so group itself is collected and, without internal, its
        // children are not visited.
        ViewUtils.collectViewsInTree(root, View.class, false, false, null, null, top);
        assertEquals(asList(first, group, own), top);
        List<View> all = new ArrayList<>();
        ViewUtils.collectViewsInTree(root, View.class, false, true, null, null, all);
        // With internal on, inner and text follow group, in place before own.
        assertEquals(asList(first, group, inner, text, own), all);
    }

    @Test
    public void rootActivityAndVisibility() {
        // The root is the window's decor view, above the content and root frames.
        assertSame(activity.getWindow().getDecorView(), ViewUtils.getRootView(inner));
        assertSame(activity, ViewUtils.getActivity(inner));
        assertSame(activity, ViewUtils.getActivity(ViewUtils.getContentView(activity)));
        // A view built on the application context has no activity behind it, so the lookup yields
        // null.
        assertNull(ViewUtils.getActivity(new View(activity.getApplicationContext())));
        assertTrue(ViewUtils.isVisibleOnScreen(first));
        // A 10000-pixel shift moves the button off the screen while it stays attached and visible
        // in state.
        first.setTranslationX(10000);
        assertFalse(ViewUtils.isVisibleOnScreen(first));
    }
}

/*
 * Uses Robolectric to check that baseactivity picks up a theme, an inflater factory and the
 * application as its base context. It also checks that start requests are retargeted and that
 * finishing it shrinks the activity stack by one.
 */
package com.velralio.mobile.plugin.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.velralio.mobile.plugin.baseactivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimpleActivityHelperTest {

    @Test
    public void opensStartsAndFinishes() {
        baseactivity activity = Robolectric.setupActivity(baseactivity.class);
        assertEquals(android.R.style.Theme_Black, activity.getThemeResId());
        assertNotNull(activity.getLayoutInflater().getFactory());
        assertSame(activity.getApplication(), activity.getBaseContext());
        activity.startActivityForResult(new Intent("view"), 1);
        // An implicit intent has no component, so it passes through unchanged.
        assertNull(shadowOf(activity).getNextStartedActivity().getComponent());
        // Targeting the superclass triggers the redirect, so the started component becomes this
        // activity's own class.
        activity.startActivityForResult(new Intent(activity, activity.getClass().getSuperclass()), 7);
        assertEquals(activity.getComponentName(), shadowOf(activity).peekNextStartedActivity().getComponent());
        assertEquals(7, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        int size = SimpleActivityHelper.activityStack.size();
        activity.finish();
        // Finishing removes exactly one entry for this activity.
        assertEquals(size - 1, SimpleActivityHelper.activityStack.size());
    }
}

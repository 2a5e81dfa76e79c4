/*
 * Builds DemoActivity under Robolectric and checks that its content frame holds a view, which
 * shows that a layout was set.
 */
package com.renladex.record.ui.demo;

import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DemoActivityTest {
    @Test
    public void opensWithItsLayout() {
        // setup() takes the activity through create, start and resume, so the layout is in place
        // before the lookup.
        DemoActivity activity = Robolectric.buildActivity(DemoActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertNotNull(content.getChildAt(0));
    }
}

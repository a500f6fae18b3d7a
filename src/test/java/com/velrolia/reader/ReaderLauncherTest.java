/*
 * Runs ReaderLauncher twice under Robolectric: with the package's own launch intent it must
 * forward a fixed URL, and with an intent naming another class it must start nothing. Both runs
 * must leave it finishing.
 */
package com.velrolia.reader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReaderLauncherTest {
    @Test
    public void opensManifestUrlOnlyWhenLauncherHasOne() {
        String pkg = "com.velrolia.reader";
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        // setup() drives the activity through its startup callbacks, so whatever it starts has
        // already been queued for the assertions.
        ReaderLauncher a = Robolectric.buildActivity(ReaderLauncher.class, launch).setup().get();
        assertEquals("https://example.com/", shadowOf(a).getNextStartedActivity().getDataString());
        assertTrue(a.isFinishing());

        a = Robolectric.buildActivity(ReaderLauncher.class, new Intent().setClassName(pkg, "Missing")).setup().get();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(a.isFinishing());
    }
}

/*
 * Runs two sweeps over the app's resources under Robolectric: each file in src/main/res/layout is
 * inflated under the app theme, and each activity the package manager reports from the manifest is
 * loaded by name. Both sweeps collect every failure before asserting, so one run lists every
 * broken layout or missing class. Both also check a lower bound on the count, so an empty sweep
 * cannot pass.
 */
package com.dranovio.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout of the app inflates, and every activity of the manifest is a class. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The theme wrapper lets theme attributes used in the layouts resolve, as they would
        // inside an activity.
        ContextThemeWrapper context = new ContextThemeWrapper(app, R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        File dir = new File(System.getProperty("project.basedir", "."), "src/main/res/layout");
        List<String> failed = new ArrayList<>();
        int inflated = 0;
        for (String file : dir.list()) {
            // The file name without ".xml" is taken as the R.layout field name; a file with no
            // such field throws NoSuchFieldException and fails the test at once, not as a
            // collected failure.
            String name = file.replace(".xml", "");
            int id = R.layout.class.getField(name).getInt(null);
            try {
                // Attached to a parent, so that <merge> layouts inflate too.
                inflater.inflate(id, new FrameLayout(context), true);
                inflated++;
            } catch (RuntimeException e) {
                // Only RuntimeExceptions are collected, so one bad layout does not hide the
                // others.
                failed.add(name + ": " + e);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
        assertTrue(inflated > 60);
    }

    @Test
    public void everyManifestActivityIsAClass() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> missing = new ArrayList<>();
        for (ActivityInfo info : activities) {
            try {
                Class.forName(info.name);
            } catch (ClassNotFoundException e) {
                missing.add(info.name);
            }
        }
        // Comparing with an empty list makes the failure message print the names that did not
        // load.
        assertEquals("activities without a class", new ArrayList<String>(), missing);
        assertTrue(activities.length > 35);
    }
}

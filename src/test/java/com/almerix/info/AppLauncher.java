/*
 * Test harness. launch resolves the app's launcher activity from the manifest's launch intent and
 * builds it through Robolectric. The start test then prints the visible text of its window. The
 * other tests use launch as their common entry point.
 */
package com.almerix.info;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: builds the activity that the package manager's launch intent names, as a launcher
 * does, and prints the texts that its screen shows. Run with {@code mvn test -Dtest=AppLauncher}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        print(launch().getWindow().getDecorView());
    }

    /** Starts the launcher activity of the manifest and returns it. */
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the MAIN/LAUNCHER activity declared in the manifest, or null if none is
        // declared, hence the assertion.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity", intent);
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible, so the views are laid out
        // before they are read.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Depth-first, in child order. isShown is false when the view or an ancestor is not visible,
     * so hidden subtrees and GONE images are skipped. Only non-empty TextViews print.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}

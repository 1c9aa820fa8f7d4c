/*
 * Test helper that launches the app through its launcher intent, runs the main looper so stub ads
 * answer, and counts views directly under the content view.
 */
package com.syladex.system;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Starts the app the way Android does and lets the main looper run. */
final class App
{
    static ActivityController<? extends Activity> controller;

    @SuppressWarnings("unchecked")
    static Activity start() throws ClassNotFoundException
    {
        // Reset before each launch, since the field is static and tests set it.
        Admob3.forceHide = false;
        // The launcher intent decides which activity starts, so the helper follows the manifest
        // instead of naming Main.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.syladex.game");
        Class<? extends Activity> main =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        controller = Robolectric.buildActivity(main, launch).setup();
        idle();
        return controller.get();
    }

    /** Runs the main looper for a second, long enough for the stand-ins to answer. */
    static void idle()
    {
        // One second covers the stubs' 100 ms answers but not the Plus1 asker's 30-second refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static ViewGroup content()
    {
        return Sys01.mainActivity.findViewById(android.R.id.content);
    }

    static int count(Class<?> type)
    {
        int n = 0;
        for (int i = 0; i < content().getChildCount(); i++)
            if (type.isInstance(content().getChildAt(i))) n++;
        return n;
    }
}

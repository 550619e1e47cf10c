/*
 * Test helpers plus a smoke test. launch starts the activity the way the launcher does, logs reads
 * back what was written to the Android log under a tag, and toldJs narrows that to the bridge
 * stub's tag. The other test classes rely on these three helpers to start the app and observe its
 * output.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: the manifest's launcher activity, launched as Android launches it and brought to
 * resumed, in Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static ActivityController<? extends AppActivity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        // With no launcher activity in the manifest this intent is null, and the next line throws
        // a NullPointerException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            Class<? extends AppActivity> launcher =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(AppActivity.class);
            // setup takes the activity through create, start and resume, so each test begins with
            // a resumed activity.
            return Robolectric.buildActivity(launcher, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What was logged under the tag; for the JS bridge, what JavaScript was told. */
    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        // Items come back in the order they were logged, and only for the current test, as
        // Robolectric resets ShadowLog between tests.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    public static List<String> toldJs() {
        return logs("Cocos2dxJavascriptJavaBridge");
    }

    @Test
    public void start() {
        assertTrue(launch().get().isResumed());
    }
}

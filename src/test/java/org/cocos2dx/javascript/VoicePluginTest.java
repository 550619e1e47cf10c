/*
 * Tests for the voice flow. StaticMethod.showVoiceDialog shows the dialog held by Manager's voice
 * plugin, and that dialog starts a SpeechRecognizer when shown. hear() then fakes the recognizer's
 * results through its Robolectric shadow, so each test controls what was "heard".
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSpeechRecognizer;

@RunWith(RobolectricTestRunner.class)
public class VoicePluginTest {

    private static void hear(String... phrases) {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(phrases)));
        // The latest recognizer is the one the dialog created when it was shown, so results go to
        // the dialog's listener.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        // Idling the main looper runs any work queued while handling the results before the
        // asserts look at the dialog and the log.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstPhraseHeardClosesTheDialogAndGoesToJsEscaped() {
        Start.launch();

        StaticMethod.showVoiceDialog();
        Dialog dialog = Manager.getInstance().getVoice().mDialog;
        assertTrue(dialog.isShowing());

        // Only the first phrase is used and its quotes are escaped: say "hi" becomes
        // VoicePlugin.setVoice("say \"hi\""); and "other" is dropped.
        hear("say \"hi\"", "other");
        assertFalse(dialog.isShowing());
        assertEquals(List.of("VoicePlugin.setVoice(\"say \\\"hi\\\"\");"), Start.toldJs());
    }

    @Test
    public void nothingHeardTellsJsNothingAndDestroyDismisses() {
        ActivityController<? extends AppActivity> controller = Start.launch();

        StaticMethod.showVoiceDialog();
        Dialog dialog = Manager.getInstance().getVoice().mDialog;
        // An empty result list leaves the dialog showing and tells JS nothing.
        hear();
        assertTrue(dialog.isShowing());
        assertEquals(List.of(), Start.toldJs());

        // Destroying the activity dismisses a dialog that is still showing.
        controller.destroy();
        assertFalse(dialog.isShowing());
    }
}

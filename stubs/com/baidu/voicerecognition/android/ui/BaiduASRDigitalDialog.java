/*
 * A small replacement for Baidu's recognition dialog, whose server can't be had: a plain dialog that,
 * while shown, listens through Android's SpeechRecognizer and hands its results ("results_recognition")
 * to the listener. Of the params only "language" is used; the others are for Baidu's server.
 */
package com.baidu.voicerecognition.android.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

public class BaiduASRDigitalDialog extends Dialog {

    private final String language;
    private DialogRecognitionListener listener;
    private SpeechRecognizer recognizer;

    public BaiduASRDigitalDialog(Context context, Bundle params) {
        super(context);
        language = params.getString("language");
        setTitle("Speak now");
    }

    public void setDialogRecognitionListener(DialogRecognitionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        recognizer = SpeechRecognizer.createSpeechRecognizer(getContext());
        recognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onResults(Bundle results) {
                if (listener != null) {
                    listener.onResults(results);
                }
            }

            @Override public void onReadyForSpeech(Bundle params) {}
            @Override public void onBeginningOfSpeech() {}
            @Override public void onRmsChanged(float rmsdB) {}
            @Override public void onBufferReceived(byte[] buffer) {}
            @Override public void onEndOfSpeech() {}
            @Override public void onError(int error) {}
            @Override public void onPartialResults(Bundle partialResults) {}
            @Override public void onEvent(int eventType, Bundle params) {}
        });
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
        recognizer.startListening(intent);
    }

    @Override
    protected void onStop() {
        recognizer.destroy();
        super.onStop();
    }
}

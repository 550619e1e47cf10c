/*
 * Shows a speech recognition dialog and passes the top recognized phrase into JavaScript through
 * VoicePlugin.setVoice. The constructor creates the listener once. showVoiceDialog creates the
 * dialog on first use and reuses it after that. onDestroy dismisses the dialog and clears it, so
 * the next show builds a new one. Results arrive through the listener, which cancels the dialog
 * and evaluates the script on the GL thread.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.baidu.voicerecognition.android.ui.BaiduASRDigitalDialog;
import com.baidu.voicerecognition.android.ui.DialogRecognitionListener;

import java.util.ArrayList;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class VoicePlugin {

    public BaiduASRDigitalDialog mDialog = null;
    public DialogRecognitionListener mRecognitionListener = null;
    /**
     * Holds the latest top result; it is written in onResults and read inside the GL-thread
     * runnable.
     */
    public String voiceText = null;
    public AppActivity app = null;
    public VoicePlugin(AppActivity appAct){
        app = appAct;
        mRecognitionListener = new DialogRecognitionListener() {
            @Override
            public void onResults(Bundle results) {
                // Only the first candidate is used. For a null bundle or an empty list, nothing is
                // sent to JavaScript and the dialog is not cancelled.
                ArrayList<String> rs = results != null ? results.getStringArrayList("results_recognition") : null;
                if (rs != null && !rs.isEmpty()) {

                    voiceText = rs.get(0);
                    app.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            mDialog.cancel();

                            // escape the recognized text so it stays inside the JS string literal
                            String escaped = String.valueOf(voiceText).replace("\\", "\\\\").replace("\"", "\\\"")
                                    .replace("\n", "\\n").replace("\r", "\\r");
                            // For example, the text say "hi" becomes VoicePlugin.setVoice("say
                            // \"hi\"");.
                            Cocos2dxJavascriptJavaBridge.evalString("VoicePlugin.setVoice(\"" + escaped + "\");");
                        }
                    });

                }
            }
        };
    }

    public void onDestroy(){
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public void showVoiceDialog(){

        // The parameter bundle is built only when no dialog exists, so later shows keep the first
        // configuration.
        if(mDialog == null){
            Bundle params = new Bundle();

            params.putString("open_api_key", "YOUR_BAIDU_API_KEY");
            params.putString("open_secret_key", "YOUR_BAIDU_SECRET_KEY");
            params.putInt("BaiduASRDigitalDialog_theme", 16777217);
            params.putInt("prop",20000);
            params.putString("language","cmn-Hans-CN");
            params.putBoolean("end_tone_enable",true);
            params.putBoolean("tips_tone_enable",true);
            mDialog = new BaiduASRDigitalDialog(app,params);
            mDialog.setDialogRecognitionListener(mRecognitionListener);
        }
            // Called on every invocation, whether the dialog is new or reused.
            mDialog.show();
    }
}

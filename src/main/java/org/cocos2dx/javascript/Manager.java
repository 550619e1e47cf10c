/*
 * Singleton that holds the activity and its two plugins. Activity lifecycle calls are forwarded to
 * BasePlugin, and onDestroy also goes to VoicePlugin. StaticMethod reaches the plugins through
 * getPlugin and getVoice. The three callback methods build a JavaScript call as a string and
 * evaluate it on the GL thread.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.view.KeyEvent;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class Manager {

    private static Manager instance = null;
    private AppActivity mainActivity = null;
    private VoicePlugin voicePlugin = null;
    private BasePlugin basePlugin = null;
    /**
     * Creates the instance on the first call and returns the same object after that; its fields
     * stay null until setMainActivity runs.
     */
    public static Manager getInstance() {
        if(instance == null) {
            instance = new Manager();
        }
        return instance;
    }

    /**
     * Must run before onCreate or any other call here, because until then basePlugin and
     * voicePlugin are null. Calling it again replaces both plugins.
     */
    public void setMainActivity(AppActivity activity)
    {
        mainActivity = activity;
        voicePlugin = new VoicePlugin(mainActivity);
        basePlugin = new BasePlugin(mainActivity);
    }

    protected void onCreate() {
        basePlugin.sdkCreate();
    }

    protected void onDestroy() {
        // onDestroy is the only lifecycle call that reaches VoicePlugin; it dismisses the voice
        // dialog before BasePlugin tears down the SDK.
        voicePlugin.onDestroy();
        basePlugin.onDestroy();

    }

    protected void onPause() {
        basePlugin.onPause();
    }

    protected void onResume() {
        basePlugin.onResume();
    }

    protected void onStop() {
        basePlugin.onStop();
    }

    protected void onRestart() {
        basePlugin.onRestart();
    }

    protected void onStart() {
        basePlugin.onStart();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        basePlugin.onActivityResult(requestCode,resultCode,data);
    }

    protected void onNewIntent(Intent intent) {
        basePlugin.onNewIntent(intent);
    }

    public BasePlugin getPlugin(){
        return basePlugin;
    }

    public VoicePlugin getVoice(){
        return voicePlugin;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return basePlugin.onKeyDown(keyCode,event);
    }
    public void gameStart(){
        // runOnGLThread queues the script for the GL thread, so the method returns before
        // StaticJS.gameStart runs.
        mainActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("StaticJS.gameStart()");
            }
        });
    }

    public void onUserLogin(final String code, final String token){
        mainActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Values go between double quotes without escaping, so they must not contain a
                // quote, backslash or newline. For example, code 200 and token abc produce
                // AndroidLogin.onUserLogin("200","abc").
                Cocos2dxJavascriptJavaBridge.evalString("AndroidLogin.onUserLogin(\""+code+"\",\""+token+"\")");
            }
        });
    }

    public void onPayResult(final String orderId, final String amount){
        mainActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The same quoting rule applies: orderId 7 and amount 6 give
                // AndroidPay.onPayResult("7","6").
                Cocos2dxJavascriptJavaBridge.evalString("AndroidPay.onPayResult(\""+orderId+"\",\""+amount+"\")");
            }
        });
    }
}

/*
 * Static hooks that take the activity, GL view, lifecycle, intent and activity-result events. Each
 * static method has an empty body, so nothing is stored between calls and the order of calls does
 * not matter.
 */
package org.cocos2dx.javascript.ChannelSDK;

import android.content.Intent;
import android.view.KeyEvent;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class PluginWrapper {

    public static void setGLSurfaceView(Cocos2dxGLSurfaceView glSurfaceView) {

    }

    public static void init(AppActivity activity) {
    }

    public static void onDestroy() {

    }

    public static void onPause() {

    }

    public static void onResume() {

    }

    public static void onStop() {

    }

    public static void onStart() {

    }

    public static void onRestart() {

    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public static void onNewIntent(Intent intent) {

    }

    /**
     * Unlike the hooks above, this needs an instance; it returns true for every key code and
     * event.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }
}

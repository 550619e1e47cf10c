/*
 * Stand-in for the Cocos2d-x JavaScript bridge, which is not rebuilt here: there is no JavaScript
 * engine, so each script is written to the Android log under this class's name.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}

/*
 * Stand-in for the Crasheye crash reporter, whose server can't be had: each call writes one log line
 * of what it was given.
 */
package com.xsj.crasheye;

import android.content.Context;
import android.util.Log;

public class Crasheye {

    private static final String TAG = "Crasheye";

    public static void init(Context context, String appKey) {
        Log.i(TAG, "init " + appKey);
    }

    public static void initWithNativeHandle(Context context, String appKey) {
        Log.i(TAG, "initWithNativeHandle " + appKey);
    }

    public static void setChannelID(String channelId) {
        Log.i(TAG, "setChannelID " + channelId);
    }

    public static void setAppVersion(String version) {
        Log.i(TAG, "setAppVersion " + version);
    }

    public static void setUserIdentifier(String userId) {
        Log.i(TAG, "setUserIdentifier " + userId);
    }
}

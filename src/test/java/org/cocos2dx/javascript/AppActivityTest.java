/*
 * Robolectric tests that launch the app through Start and check what the activity and StaticMethod
 * hand on. They read it from the log lines that the Crasheye, DCAgent and JS bridge stubs write,
 * collected by Start.logs and Start.toldJs. They cover the start-up channel, a channel set from
 * JS, the network type, killing the app, the life cycle and the back key.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startHandsTheActivityOnAndSetsUpTheChannel() {
        AppActivity activity = Start.launch().get();

        assertSame(activity, StaticMethod.mainActivity);
        assertEquals("000255", StaticMethod.getChannelID());
        assertEquals("self", StaticMethod.getJoinType());
        assertEquals("1.0.0", StaticMethod.getVersion());
        assertTrue(Start.logs("Crasheye").contains("setChannelID 000255"));
    }

    @Test
    public void channelSetUpReplacesTheChannelAndSetsUpAnalytics() {
        Start.launch();

        // A channel set from JS after launch replaces the start-up one. DCAgent's initConfig then
        // logs the app id string followed by the new channel.
        StaticMethod.sdkChannelInitFromJS("000123");

        assertEquals("000123", StaticMethod.getChannelID());
        assertTrue(Start.logs("DCAgent").contains("initConfig YOUR_DATAEYE_APP_ID 000123"));
    }

    /**
     * ShadowNetworkInfo.newInstance takes no type name, so mTypeName is set by reflection to give
     * getTypeName() a value; the connected flag picks both the detailed state and isConnected.
     */
    private static NetworkInfo network(int type, String typeName, boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected);
        ReflectionHelpers.setField(info, "mTypeName", typeName);
        return info;
    }

    @Test
    public void netWorkTypeIsWifiMobileOrNull() {
        AppActivity activity = Start.launch().get();
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);

        shadowOf(manager).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, "WIFI", true));
        assertEquals("wifi", StaticMethod.getNetWorkType());
        shadowOf(manager).setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE, "MOBILE", true));
        assertEquals("mobile", StaticMethod.getNetWorkType());
        // A Wi-Fi network that is not connected gives null, so the connection state decides as
        // well as the type: connected WIFI gives "wifi", connected MOBILE gives "mobile",
        // disconnected WIFI gives null.
        shadowOf(manager).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, "WIFI", false));
        assertNull(StaticMethod.getNetWorkType());
    }

    @Test
    public void killAppGoesHomeThenKillsTheProcess() {
        AppActivity activity = Start.launch().get();

        StaticMethod.killApp();

        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // Robolectric's ShadowProcess records the kill of this process id instead of ending the
        // test JVM, so the check can run after killApp returns.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void lifeCycleReachesAnalytics() {
        ActivityController<? extends AppActivity> controller = Start.launch();

        // Trace of the expected DCAgent lines: setup already resumed the activity (onResume),
        // pause logs onPause, stop, restart and start log nothing, resume logs onResume again, and
        // destroy logs onKillProcessOrExit.
        controller.pause().stop().restart().start().resume().destroy();

        assertEquals(List.of("onResume", "onPause", "onResume", "onKillProcessOrExit"),
                Start.logs("DCAgent"));
    }

    @Test
    public void backKeyIsConsumedAndWithAnySdkTellsJsToExit() {
        AppActivity activity = Start.launch().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // With the start-up join type the back key is still reported as handled, but nothing
        // reaches JS.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(List.of(), Start.toldJs());

        Manager.getInstance().getPlugin().joinType = "anysdk";
        // Manager.onCreate is run again after joinType changes. The next back press is then the
        // first thing to reach JS, so the whole list is just ChannelMgr.exit().
        Manager.getInstance().onCreate();
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(List.of("ChannelMgr.exit()"), Start.toldJs());
    }
}

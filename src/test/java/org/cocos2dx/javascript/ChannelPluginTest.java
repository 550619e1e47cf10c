/*
 * Tests that drive StaticMethod's JS-facing channel calls against the ChannelSdk stub and check
 * which JavaScript calls reach the bridge log. Each test first sets a channel from JS, then turns
 * the stub's account or paid flag on to move from the "nothing happens" case to the "JS is told"
 * case. Role data and back-key tests use the stub's own log or only the absence of exceptions.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.channelsdk.ChannelSdk;

import java.util.List;

import org.cocos2dx.javascript.ChannelSDK.KuaiyongPlugin;
import org.cocos2dx.javascript.ChannelSDK.Plugin;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChannelPluginTest {

    /**
     * ChannelSdk keeps its account and paid flag in static fields, so they are reset after each
     * test to stop one test's setting from reaching the next.
     */
    @After
    public void signOut() {
        ChannelSdk.setAccount(null, null);
        ChannelSdk.setPaid(false);
    }

    /** Sets the channel from JS after the start, as the game does. */
    private static ActivityController<? extends AppActivity> launchOnChannel(String channelID) {
        ActivityController<? extends AppActivity> controller = Start.launch();
        StaticMethod.sdkChannelInitFromJS(channelID);
        return controller;
    }

    @Test
    public void sdkInitStartsTheGameAndRestartSignsIn() {
        launchOnChannel("000054");

        // The stub's init runs its ready callback at once, so sdkInit leads straight to
        // Manager.gameStart and the StaticJS.gameStart() call; no sign-in has happened yet, so the
        // token is still empty.
        StaticMethod.sdkInitFromJS();
        assertEquals(List.of("StaticJS.gameStart()"), Start.toldJs());
        assertEquals("", StaticMethod.getAccessToken());

        ChannelSdk.setAccount("code", "token");
        // Restarting the SDK signs in again, and with an account now set the stored token becomes
        // its second element.
        StaticMethod.restartSDK();
        assertEquals("token", StaticMethod.getAccessToken());
    }

    @Test
    public void loginTellsJsOnlyWithAnAccountAndLogoutForgetsTheToken() {
        AppActivity activity = launchOnChannel("800000").get();

        // With no account the stub's login returns null, so nothing reaches JS.
        StaticMethod.login();
        assertEquals(List.of(), Start.toldJs());

        ChannelSdk.setAccount("code", "token");
        StaticMethod.login();
        assertEquals(List.of("AndroidLogin.onUserLogin(\"code\",\"token\")"), Start.toldJs());

        // A KuaiyongPlugin built directly shows the base Plugin's token handling: login stores the
        // account's token and logout resets it to "".
        Plugin plugin = new KuaiyongPlugin(activity);
        plugin.login();
        assertEquals("token", plugin.getToken());
        plugin.logout();
        assertEquals("", plugin.getToken());
    }

    @Test
    public void payTellsJsOnlyOncePaid() {
        launchOnChannel("800000");

        StaticMethod.pay("6", "{\"item\":\"gems\"}", "gems");
        assertEquals(List.of(), Start.toldJs());

        // The stub's order counter is static and signOut does not reset it, so the order number
        // depends on earlier payments in the same JVM; hence the pattern match on order\d+ instead
        // of a fixed id.
        ChannelSdk.setPaid(true);
        StaticMethod.pay("6", "{\"item\":\"gems\"}", "gems");
        List<String> told = Start.toldJs();
        assertEquals(1, told.size());
        assertTrue(told.get(0), told.get(0).matches("AndroidPay\\.onPayResult\\(\"order\\d+\",\"6\"\\)"));
    }

    @Test
    public void roleDataReachesThePluginAndBadJsonIsNotThrown() throws Exception {
        launchOnChannel("000054");

        StaticMethod.submitRoleData("{\"roleId\":\"7\"}");
        assertEquals(List.of("submitRoleData {\"roleId\":\"7\"}"), Start.logs("ChannelSdk"));

        // "not json" makes the JSONObject constructor throw, and the test expects StaticMethod not
        // to pass that on. For pay the JSON is parsed before ChannelSdk.pay is called, so even a
        // paid SDK tells JS nothing.
        StaticMethod.submitRoleData("not json");
        ChannelSdk.setPaid(true);
        StaticMethod.pay("6", "not json", "gems");
        assertEquals(List.of(), Start.toldJs());
    }

    @Test
    public void lifeCycleAndBackKeyGoToThePlugin() {
        ActivityController<? extends AppActivity> controller = launchOnChannel("000054");

        assertTrue(controller.get().onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // No assertion follows: the test passes as long as none of the forwarded life-cycle calls
        // throws.
        controller.pause().stop().restart().start().resume().destroy();
    }
}

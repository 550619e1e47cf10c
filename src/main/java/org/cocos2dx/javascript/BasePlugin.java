/*
 * Routes the game's channel SDK calls and activity lifecycle events to one of three paths, chosen
 * by joinType and channelID: static UCGameSdk calls for channel "000255", a Plugin object that
 * sdkCreate builds for channels "000054" and "800000", or the static PluginWrapper when joinType
 * is "anysdk". sdkCreate must run before the other methods, because it sets up Crasheye and
 * creates the plugin that the non-"000255" branches call. Each forwarder repeats the
 * joinType-then-channelID test, so adding a channel means adding a branch in sdkCreate and in
 * every forwarder that should reach it.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.view.KeyEvent;

import org.cocos2dx.javascript.ChannelSDK.UCGameSdk;

import com.dataeye.DCAgent;
import com.xsj.crasheye.Crasheye;

import org.cocos2dx.javascript.ChannelSDK.HuaweiPlugin;
import org.cocos2dx.javascript.ChannelSDK.KuaiyongPlugin;
import org.cocos2dx.javascript.ChannelSDK.Plugin;
import org.cocos2dx.javascript.ChannelSDK.PluginWrapper;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;

public class BasePlugin{

    /**
     * Only "self" and "anysdk" select an SDK path; with any other value the methods below skip
     * their SDK step, although onDestroy, onPause and onResume still call DCAgent.
     */
    public String joinType = "self";
    /**
     * This default is used until StaticMethod.sdkChannelInitFromJS overwrites it and runs
     * sdkCreate again.
     */
    public String channelID = "000255";
    public String appVersion = "1.0.0";
    /**
     * Set only when sdkCreate runs under "self" with channel "000054" or "800000". A rerun with
     * "000255" leaves any earlier plugin in place.
     */
    private Plugin plugin = null;
    private AppActivity mainActivity = null;

    public BasePlugin(AppActivity app){mainActivity = app;}

    /**
     * Reads joinType and channelID. StaticMethod.sdkChannelInitFromJS runs it again when JS
     * changes channelID, so the plugin follows the channel.
     */
    public void sdkCreate(){

        // Crasheye is set up before the SDK branches, so each rerun of sdkCreate also updates the
        // channel reported with crashes.
        Crasheye.init(mainActivity, "YOUR_CRASHEYE_APP_KEY");
        Crasheye.setChannelID(channelID);
        Crasheye.setAppVersion(appVersion);
        Crasheye.setUserIdentifier("45");
        Crasheye.initWithNativeHandle(mainActivity, "YOUR_CRASHEYE_APP_KEY");
        if(joinType.equals("self")){
            if(channelID.equals("000255")){
                UCGameSdk.setCurrentActivity(mainActivity);
            }
            else if(channelID.equals("000054")){
                plugin = new HuaweiPlugin(mainActivity);
            }
            else if(channelID.equals("800000")){
                plugin = new KuaiyongPlugin(mainActivity);
            }
        }
        else if(joinType.equals("anysdk")){
            // PluginWrapper receives the GL surface view before init.
            PluginWrapper.setGLSurfaceView(Cocos2dxGLSurfaceView.getInstance());
            PluginWrapper.init(mainActivity);
        }
    }

    public void sdkInitFromJS(){

        if(joinType.equals("self")){
            // Channel "000255" is left out because the UC path uses static UCGameSdk calls instead
            // of a plugin object.
            if(!channelID.equals("000255")){
                plugin.sdkInit();
            }
        }
    }

    public void openSDKStart(){

        if(joinType.equals("self")){
            if(channelID.equals("000054")){
                plugin.restartSDK();
            }
        }
    }
    public String getToken(){

        // Stays "" unless joinType is "self" and the channel is "000054".
        String token = "";

        if(joinType.equals("self")){
            if(channelID.equals("000054")){
                token = plugin.getToken();
            }
        }
        return token;
    }

    public void login(){
        if(joinType.equals("self")){
            if(channelID.equals("800000")){
                plugin.login();
            }
        }
    }

    public void logout(){
        
        if(joinType.equals("self")){
            if(channelID.equals("800000")){
                plugin.logout();
            }
        }
    }

    /**
     * A JSONException thrown by the plugin passes through to the caller; StaticMethod.pay catches
     * it on the UI thread.
     */
    public void pay(String price,String info,String name) throws JSONException {
        if(joinType.equals("self")){
            if(!channelID.equals("000255")){
                plugin.pay(price,info,name);
            }
        }
    }

    public void submitRoleData(String roleInfo) throws JSONException {
        if(joinType.equals("self")){
            if(!channelID.equals("000255")){
                plugin.setRoleData(roleInfo);
            }
        }
    }

    protected void onDestroy() {

        // DCAgent is notified first, for every joinType, before the SDK teardown.
        DCAgent.onKillProcessOrExit();
        if(joinType.equals("self")){
            if(channelID.equals("000255")){
                // The UC float button is removed before exitSDK shuts the SDK down.
                UCGameSdk.destroyFloatButton();
                //关闭UC sdk
                UCGameSdk.exitSDK();
            }
            else{
                plugin.onDestroy();
            }
        }
        else if(joinType.equals("anysdk")){
            PluginWrapper.onDestroy();
        }
    }

    protected void onPause() {

        DCAgent.onPause(mainActivity);
        if(joinType.equals("self")){
            if(!channelID.equals("000255")){
                plugin.onPause();
            }
        }
        else if(joinType.equals("anysdk")){
            PluginWrapper.onPause();
        }
    }

    protected void onResume() {
        DCAgent.onResume(mainActivity);
        if(joinType.equals("self")){
            if(!channelID.equals("000255")){
                plugin.onResume();
            }
        }
        else if(joinType.equals("anysdk")){
            PluginWrapper.onResume();
        }
    }

    protected void onStop() {
        if(joinType.equals("self")){
            if(!channelID.equals("000255")){
                plugin.onStop();
            }
        }
        else if(joinType.equals("anysdk")){
            PluginWrapper.onStop();
        }
    }

    protected void onRestart() {

        if(joinType.equals("self")){
            if(!channelID.equals("000255")){
                plugin.onRestart();
            }
        }
        else if(joinType.equals("anysdk")){
            PluginWrapper.onRestart();
        }
    }

    protected void onStart() {
        if(joinType.equals("self")){
            if(!channelID.equals("000255")){
                plugin.onStart();
            }
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(joinType.equals("self")){
            if(!channelID.equals("000255")){
                plugin.onActivityResult(requestCode,resultCode,data);
            }
        }
        else if(joinType.equals("anysdk")){
            PluginWrapper.onActivityResult(requestCode,resultCode,data);
        }
    }

    protected void onNewIntent(Intent intent) {
        if(joinType.equals("self")){
            if(!channelID.equals("000255")){
                plugin.onNewIntent(intent);
            }
        }
        else if(joinType.equals("anysdk")){
            PluginWrapper.onNewIntent(intent);
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Defaults to true, so the UC and anysdk paths report the key as handled; only a plugin
        // channel can return false.
        boolean ret = true;

        if(joinType.equals("self")){
            if(channelID.equals("000255")){
                UCGameSdk.exitSDK();
            }
            else{
                ret = plugin.onKeyDown(keyCode,event);
            }
        }
        else if(joinType.equals("anysdk")){
            // evalString has to run on the GL thread, where the JavaScript engine runs, so the
            // exit call is queued there.
            mainActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("ChannelMgr.exit()");
                }
            });
        }

        return ret;
    }
}

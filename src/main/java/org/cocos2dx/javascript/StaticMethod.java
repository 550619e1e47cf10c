/*
 * Static entry points that the JavaScript layer calls into Java. Each reads or drives the
 * BasePlugin or VoicePlugin held by the Manager singleton. The getters read plugin fields on the
 * caller's thread. login, logout, pay, submitRoleData, restartSDK, sdkInitFromJS and
 * showVoiceDialog post their work to the UI thread with runOnUiThread and return before it runs.
 * sdkChannelInitFromJS has to run before the other SDK calls so that the plugin matches the
 * channel.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dataeye.DCAgent;

import org.json.JSONException;

public class StaticMethod {

    /**
     * Must be assigned before getNetWorkType, killApp or any of the UI-thread posting methods,
     * because they all dereference it.
     */
    public static AppActivity mainActivity = null;

    public static String getChannelID(){

        // Reads the field directly, so it shows the latest value written by sdkChannelInitFromJS.
        return Manager.getInstance().getPlugin().channelID;
    }

    public static String getJoinType(){

        return Manager.getInstance().getPlugin().joinType;
    }

    public static String getVersion(){

        return Manager.getInstance().getPlugin().appVersion;
    }

    /**
     * Returns "" unless joinType is "self" and the channel is "000054" (see BasePlugin.getToken).
     */
    public static String getAccessToken(){
        return Manager.getInstance().getPlugin().getToken();
    }

    /**
     * Returns "wifi" or "mobile" for those type names (case ignored), and null when there is no
     * connected network or the type name is anything else.
     */
    public static String getNetWorkType() {
        ConnectivityManager connectivityManager = (ConnectivityManager) mainActivity.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        String netType = null;
        if (info != null && info.isConnected()) {

            String type = info.getTypeName();
            if (type.equalsIgnoreCase("WIFI")) {
                netType = "wifi";
            } else if (type.equalsIgnoreCase("MOBILE")) {
                netType = "mobile";
            }
        }
        return netType;
    }

    public static void sdkInitFromJS(){
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs later on the UI thread; the JavaScript caller gets no result and no signal
                // when init is done.
                Manager.getInstance().getPlugin().sdkInitFromJS();
            }
        });
    }

    /**
     * Replaces channelID and runs sdkCreate again, so the plugin matches the new channel. Unlike
     * the other SDK calls here, this runs on the calling thread.
     */
    public static void sdkChannelInitFromJS(String channelID){
        // The new channelID is written before sdkCreate, so both the branch choice and the
        // Crasheye channel use it.
        Manager.getInstance().getPlugin().channelID = channelID;
        Manager.getInstance().getPlugin().sdkCreate();

        //配置算统计
        DCAgent.setReportMode(2);
        DCAgent.setDebugMode(false);
        // DCAgent gets the same channelID as the plugin, so analytics are reported under the
        // channel just set.
        DCAgent.initConfig( mainActivity, "YOUR_DATAEYE_APP_ID", channelID);
    }

    public static void showVoiceDialog(){

        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Manager.getInstance().getVoice().showVoiceDialog();
            }
        });
    }

    public static void killApp(){

            // The home intent is started before killProcess, so the launcher comes to the front as
            // the process ends.
            Intent i= new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_HOME);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mainActivity.startActivity(i);

            android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void login(){
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Manager.getInstance().getPlugin().login();
            }
        });
    }

    public static void logout(){
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Manager.getInstance().getPlugin().logout();
            }
        });
    }

    /**
     * A JSONException from the plugin is caught and printed inside the runnable, so it never
     * reaches this caller despite the throws clause.
     */
    public static void submitRoleData(final String roleInfo) throws JSONException {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Manager.getInstance().getPlugin().submitRoleData(roleInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void pay(final String price, final String info, final String name){
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Manager.getInstance().getPlugin().pay(price,info,name);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Calls openSDKStart, which only does something under "self" with channel "000054".
     */
    public static void restartSDK(){
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Manager.getInstance().getPlugin().openSDKStart();
            }
        });
    }

}

package org.cocos2dx.javascript.ChannelSDK;

import android.content.Intent;
import android.view.KeyEvent;

import com.channelsdk.ChannelSdk;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Manager;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The channel plugins' base: starts the channel SDK, signs in and pays through it, and tells JS
 * through Manager. The channel SDK has no life cycle, so the life-cycle calls pass nothing on.
 */
public class Plugin {

    private AppActivity mainActivity = null;
    private String token = "";

    public Plugin(AppActivity context){
        mainActivity = context;
    }

    public void sdkInit(){
        ChannelSdk.init(mainActivity, new Runnable() {
            @Override
            public void run() {
                Manager.getInstance().gameStart();
            }
        });
    }

    /**
     * With no account nothing goes to JS.
     */
    public void login(){
        String[] account = ChannelSdk.login();
        if(account != null){
            token = account[1];
            Manager.getInstance().onUserLogin(account[0], token);
        }
    }

    public void restartSDK(){
        login();
    }

    public String getToken(){
        return token;
    }

    public void logout(){
        ChannelSdk.logout();
        token = "";
    }

    /**
     * info is the order as a JSON object. Unpaid, nothing goes to JS.
     */
    public void pay(String price, String info, String name) throws JSONException {
        String orderId = ChannelSdk.pay(price, new JSONObject(info), name);
        if(orderId != null){
            Manager.getInstance().onPayResult(orderId, price);
        }
    }

    public void setRoleData(String roleInfo) throws JSONException {
        ChannelSdk.submitRoleData(new JSONObject(roleInfo));
    }

    public void onPause(){}

    public void onResume(){}

    public void onStop(){}

    public void onRestart(){}

    public void onStart(){}

    public void onDestroy(){}

    public void onActivityResult(int requestCode, int resultCode, Intent data){}

    public void onNewIntent(Intent intent){}

    public boolean onKeyDown(int keyCode, KeyEvent event){
        return true;
    }
}

/*
 * Static entry points for a game SDK: setup, login, session lookup, floating button, zone notice,
 * payment, user center and exit. Every method ignores its arguments and keeps no state, so no call
 * affects a later one.
 */
package org.cocos2dx.javascript.ChannelSDK;

import android.app.Activity;

public class UCGameSdk {
    public static void setCurrentActivity(Activity gameActivity) {

    }

    public static void setLogLevel(int logLevel) {

    }

    public static void setOrientation(int orientation) {

    }

    public static void setLoginUISwitch(int loginFaceType) {

    }

    /**
     * Nothing passed here is stored, so later calls such as login or pay never see these values.
     */
    public static void initSDK(boolean debugMode, int logLevel, int cpId, int gameId, int serverId, String serverName, boolean enablePayHistory, boolean enableLogout) {

    }

    public static void login(boolean enableGameAccount, String gameAccountTitle) {

    }

    /**
     * Returns an empty string whether or not login was called first.
     */
    public static String getSid() {
        return "";
    }

    public static void logout() {
    }

    public static void createFloatButton() {
    }

    public static void showFloatButton(float x, float y, boolean visible) {
    }

    public static void destroyFloatButton() {

    }

    public static void notifyZone(String zoneName, String roleId, String roleName) {

    }

    /**
     * No payment result comes back, since the method returns void and does nothing with the amount
     * or order fields.
     */
    public static void pay(boolean allowContinuousPay, float amount, int serverId, String roleId, String roleName, String grade, String customInfo, String notifyUrl, String transactionNum) {

    }

    public static void uPointCharge() {
    }

    public static void enterUserCenter() {

    }

    public static void enterUI(String business) {
    }

    public static void submitExtendData(String dataType, String dataStr) {

    }

    public static void exitSDK() {
    }
}

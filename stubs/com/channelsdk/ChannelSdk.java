/*
 * Stand-in for the Huawei and Kuaiyong channel SDKs' sign-in and payment services, which are not
 * rebuilt. It answers "no account" and "unpaid" unless a test's own call has set an account or set
 * it paid, and it logs the role data that it is handed.
 */
package com.channelsdk;

import android.app.Activity;
import android.util.Log;

import org.json.JSONObject;

public class ChannelSdk {

    private static final String TAG = "ChannelSdk";

    private static String accountCode = null;
    private static String accountToken = null;
    private static boolean paid = false;
    private static int orders = 0;

    /** For a test's own call only: the account that sign-in answers, or null for none. */
    public static void setAccount(String code, String token) {
        accountCode = code;
        accountToken = token;
    }

    /** For a test's own call only: whether payments go through. */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    /** Starts the SDK for the activity; onReady runs once it is ready. */
    public static void init(Activity activity, Runnable onReady) {
        Log.i(TAG, "init");
        onReady.run();
    }

    /** Signs in: the account's code and token, or null when there is no account. */
    public static String[] login() {
        return accountCode == null ? null : new String[]{accountCode, accountToken};
    }

    public static void logout() {
        Log.i(TAG, "logout");
    }

    /** Pays for the order: the order id, or null when unpaid. */
    public static String pay(String price, JSONObject order, String name) {
        Log.i(TAG, "pay " + price + " " + name + " " + order);
        return paid ? "order" + (++orders) : null;
    }

    public static void submitRoleData(JSONObject role) {
        Log.i(TAG, "submitRoleData " + role);
    }
}

/*
 * Stand-in for the channel SDK, which no registry serves: just the members that MainActivity calls.
 * Every call is logged under the tag SFOnlineHelper with the values it was handed. Init succeeds,
 * the channel has no exit screen, sign-in takes the account given to setUser (none: it fails) and
 * payment answers unpaid unless a test calls setPaid(true).
 */
package com.snowfish.cn.ganga.helper;

import android.app.Activity;
import android.util.Log;

public class SFOnlineHelper {
    private static final String TAG = "SFOnlineHelper";
    private static SFOnlineLoginListener loginListener;
    private static SFOnlineUser account;
    private static SFOnlineUser signedIn;
    private static boolean paid;

    public static void setUser(SFOnlineUser user) {
        account = user;
    }

    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public static void onCreate(Activity activity, SFOnlineInitListener listener) {
        Log.i(TAG, "onCreate");
        listener.onResponse("success", "");
    }

    public static void setLoginListener(Activity activity, SFOnlineLoginListener listener) {
        Log.i(TAG, "setLoginListener");
        loginListener = listener;
    }

    public static void login(Activity activity, Object customParams) {
        Log.i(TAG, "login " + customParams);
        if (account == null) {
            loginListener.onLoginFailed("no account", customParams);
            return;
        }
        signedIn = account;
        loginListener.onLoginSuccess(signedIn, customParams);
    }

    public static void logout(Activity activity, Object customParams) {
        Log.i(TAG, "logout " + customParams);
        if (signedIn != null) {
            signedIn = null;
            loginListener.onLogout(customParams);
        }
    }

    public static void exit(Activity activity, SFOnlineExitListener listener) {
        Log.i(TAG, "exit");
        listener.onNoExiterProvide();
    }

    public static void pay(Activity activity, int unitPrice, String itemName, int count, String cpBill,
                           String callbackUrl, SFOnlinePayResultListener listener) {
        Log.i(TAG, "pay " + unitPrice + " " + itemName + " " + count + " " + cpBill + " " + callbackUrl);
        if (paid) {
            listener.onSuccess(cpBill);
        } else {
            listener.onFailed("unpaid");
        }
    }

    public static void setRoleData(Activity activity, String roleId, String roleName, String roleLevel,
                                   String zoneId, String zoneName) {
        Log.i(TAG, "setRoleData " + roleId + " " + roleName + " " + roleLevel + " " + zoneId + " " + zoneName);
    }

    public static void setData(Activity activity, String key, String value) {
        Log.i(TAG, "setData " + key + " " + value);
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    public static void onStop(Activity activity) {
        Log.i(TAG, "onStop");
    }

    public static void onRestart(Activity activity) {
        Log.i(TAG, "onRestart");
    }

    public static void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy");
    }
}

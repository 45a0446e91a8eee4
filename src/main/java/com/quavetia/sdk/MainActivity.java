/*
 * Hosts an HTML5 game page in a web view and connects it to the SFOnlineHelper SDK for init,
 * login, logout, role reporting, payment and exit. onCreate starts SDK init, then a delayed
 * message runs init(), which configures the web view, registers QpOpenapi under the name
 * "qpopenapi" and loads URL. Page scripts call QpOpenapi methods off the UI thread. Those methods
 * post SDK login, exit and logout to `handler`, and they send results back by loading
 * "javascript:getResult(name, json)" on the UI thread. Once init succeeds, the login listener
 * stores the user's ids and token in fields and passes them to the page, while lifecycle callbacks
 * are forwarded to the SDK.
 */
package com.quavetia.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.velnovio.btg.R;
import com.snowfish.cn.ganga.helper.SFOnlineExitListener;
import com.snowfish.cn.ganga.helper.SFOnlineHelper;
import com.snowfish.cn.ganga.helper.SFOnlineInitListener;
import com.snowfish.cn.ganga.helper.SFOnlineLoginListener;
import com.snowfish.cn.ganga.helper.SFOnlinePayResultListener;
import com.snowfish.cn.ganga.helper.SFOnlineUser;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {
    /**
     * Base page loaded by init(). isGameUrl compares each navigation's scheme and host against it,
     * so links on this host stay inside the web view.
     */
    private static final String URL = "https://h5game.example/sdk/web/";
    private String appId;
    private String channelId;
    private Activity context;
    /**
     * Assigned in onCreate before MSG_INIT_UI is sent, so it exists before the page that calls
     * login, out or loginout is loaded.
     */
    private Handler handler = null;
    private String response;
    private String token;
    private String userId;
    private X5WebView webView;
    private String TAG = MainActivity.class.getName();
    public static final int MSG_OPEN_TEST_URL = 0;
    public static final int MSG_INIT_UI = 1;
    // Sets up the web view shortly after onCreate via MSG_INIT_UI
    private Handler mTestHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // MSG_OPEN_TEST_URL shares the default branch and only reaches super. Only MSG_INIT_UI
            // leads to init(), and it runs on the thread that built this handler, the one that
            // created the activity.
            switch (msg.what) {
                case MSG_OPEN_TEST_URL:
                default:
                    super.handleMessage(msg);
                    return;
                case MSG_INIT_UI:
                    MainActivity.this.init();
                    super.handleMessage(msg);
                    return;
            }
        }
    };
    /**
     * Runs on the thread `handler` was created on. The login result reaches the listener
     * registered in setLoginListener, not this runnable.
     */
    Runnable runnableUiLogin = new Runnable() {
        @Override
        public void run() {
            SFOnlineHelper.login(MainActivity.this.context, "Login");
        }
    };
    /**
     * Both exit callbacks finish the activity and end the process, whatever isExit says.
     * onBackPressed instead finishes only when isExit is true and never calls System.exit.
     */
    Runnable runnableUiExit = new Runnable() {
        @Override
        public void run() {
            SFOnlineHelper.exit(MainActivity.this.context, new SFOnlineExitListener() {
                @Override
                public void onNoExiterProvide() {
                    Log.e(MainActivity.this.TAG, "退出了2");
                    MainActivity.this.context.finish();
                    System.exit(0);
                }

                @Override
                public void onSDKExit(boolean isExit) {
                    Log.e(MainActivity.this.TAG, "退出了1");
                    MainActivity.this.context.finish();
                    System.exit(0);
                }
            });
        }
    };
    /**
     * Posted by loginout(). The SDK's onLogout callback, if it fires, reloads the page.
     */
    Runnable runnableUiLogout = new Runnable() {
        @Override
        public void run() {
            SFOnlineHelper.logout(MainActivity.this.context, "LoginOut");
        }
    };

    /**
     * Bridge object the page reaches as "qpopenapi". serverid and servername keep the last values
     * parsed by entergame or updateRole.
     */
    public class QpOpenapi {
        /**
         * Separate from the client set on the web view. It is used only so that dialog() can reach
         * showNormalDialog on the UI thread.
         */
        MyWebChromeClient chromeClient = new MyWebChromeClient();
        private String serverid;
        private String servername;

        /**
         * Expects JSON with string fields cpbill, productname and price. A missing key throws and
         * is caught below. The SDK call passes count 1 and an empty extra string. Its callbacks
         * only log, so the page gets no getResult reply for payments.
         */
        @JavascriptInterface
        public void pay(String json) {
            String cpbill;
            String productName;
            float price;
            Log.e(MainActivity.this.TAG, "支付" + json);
            try {
                JSONObject data = new JSONObject(json);
                cpbill = data.getString("cpbill");
                productName = data.getString("productname");
                // A price that is no number throws; that exception is caught below and no payment
                // starts.
                price = Float.parseFloat(data.getString("price"));
                Log.e(MainActivity.this.TAG, "订单号" + cpbill);
                Log.e(MainActivity.this.TAG, "金额" + (100.0f * price));
                Log.e(MainActivity.this.TAG, "支付商品名字" + productName);
                // The page price is multiplied by 100 before it is passed to the SDK. For example,
                // "6" becomes 600 and "6.5" becomes 650.
                SFOnlineHelper.pay(MainActivity.this.context, (int) (100.0f * price), productName, 1, cpbill, "", new SFOnlinePayResultListener() {
                    @Override
                    public void onFailed(String arg0) {
                        Log.e(MainActivity.this.TAG, "失败" + arg0);
                    }

                    @Override
                    public void onOderNo(String arg0) {
                        Log.e(MainActivity.this.TAG, "错误" + arg0);
                    }

                    @Override
                    public void onSuccess(String arg0) {
                        Log.e(MainActivity.this.TAG, "失败成功");
                    }
                });
            } catch (Exception e) {
                Log.e(MainActivity.this.TAG, "进入了支付异常" + e.getMessage());
            }
        }

        @JavascriptInterface
        public void dialog(String message) {
            // Calls the two-argument onJsAlert directly, which hops to the UI thread before
            // showing the dialog.
            chromeClient.onJsAlert(MainActivity.this.webView, message);
        }

        @JavascriptInterface
        @SuppressLint({"NewApi"})
        public void login() {
            // Bridge calls arrive off the UI thread, so the SDK login is posted to `handler`
            // rather than run here.
            MainActivity.this.handler.post(MainActivity.this.runnableUiLogin);
        }

        @JavascriptInterface
        @SuppressLint({"NewApi"})
        public void out() {
            MainActivity.this.handler.post(MainActivity.this.runnableUiExit);
        }

        /**
         * A missing roleid, rolename, serverid, servername or rolelevel key skips setRoleData. The
         * reply below is still sent.
         */
        @JavascriptInterface
        public void entergame(String json) {
            try {
                JSONObject data = new JSONObject(json);
                Log.e(MainActivity.this.TAG, "进入游戏" + json);
                String roleid = data.getString("roleid");
                String rolename = data.getString("rolename");
                this.serverid = data.getString("serverid");
                this.servername = data.getString("servername");
                String rolelevel = data.getString("rolelevel");
                SFOnlineHelper.setRoleData(MainActivity.this.context, roleid, rolename, rolelevel, this.serverid, this.servername);
            } catch (Exception e) {
                Log.e(MainActivity.this.TAG, "进入游戏异常" + e.getMessage());
            }
            // Status "1" is sent whether or not the parse and setRoleData above succeeded.
            final JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("status", "1");
            } catch (Exception e2) {
            }
            MainActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Calls the page's global getResult with the action name and the JSON text as
                    // a quoted string. loadUrl is called here because this runnable runs on the UI
                    // thread.
                    MainActivity.this.webView.loadUrl("javascript:getResult('entergame','" + jsonObject.toString() + "')");
                }
            });
        }

        @JavascriptInterface
        public void updateRole(String json) {
            Log.e(MainActivity.this.TAG, "更新角色" + json);
            try {
                JSONObject data = new JSONObject(json);
                String roleid = data.getString("roleid");
                String rolename = data.getString("rolename");
                String rolelevel = data.getString("rolelevel");
                String rolecreatetime = data.getString("rolecreatetime");
                this.serverid = data.getString("serverid");
                this.servername = data.getString("servername");
                JSONObject jsonex = new JSONObject();
                Log.e(MainActivity.this.TAG, "服务器ID" + this.serverid);
                Log.e(MainActivity.this.TAG, "服务器名字" + this.servername);
                try {
                    jsonex.put("roleId", roleid);
                    jsonex.put("roleName", rolename);
                    jsonex.put("roleLevel", rolelevel);
                    jsonex.put("zoneId", this.serverid);
                    jsonex.put("zoneName", this.servername);
                    jsonex.put("balance", "0");
                    jsonex.put("vip", "1");
                    jsonex.put("partyName", "无帮派");
                    jsonex.put("roleCTime", rolecreatetime);
                    jsonex.put("roleLevelMTime", String.valueOf(System.currentTimeMillis()));
                    // Level 1 (or below) reports role creation, higher levels report a level-up
                    if (Integer.parseInt(rolelevel) <= 1 || rolelevel == null) {
                        SFOnlineHelper.setData(MainActivity.this.context, "createrole", jsonex.toString());
                        Log.e(MainActivity.this.TAG, "角色创建" + jsonex.toString());
                    } else {
                        SFOnlineHelper.setData(MainActivity.this.context, "levelup", jsonex.toString());
                        Log.e(MainActivity.this.TAG, "角色升级" + jsonex.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception ex) {
            }
            // As in entergame, the page always receives status "1", here under the name
            // 'updaterole'.
            final JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("status", "1");
            } catch (Exception e2) {
            }
            MainActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.webView.loadUrl("javascript:getResult('updaterole','" + jsonObject.toString() + "')");
                }
            });
        }

        @JavascriptInterface
        public void loginout() {
            // Only starts the SDK logout. The page is reloaded later from the listener's onLogout.
            MainActivity.this.handler.post(MainActivity.this.runnableUiLogout);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        setContentView(R.layout.activity_main);
        this.webView = findViewById(R.id.qp_webview);
        initSDK();
        this.handler = new Handler();
        this.mTestHandler.sendEmptyMessageDelayed(MSG_INIT_UI, 10L);
    }

    private void init() {
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (MainActivity.this.isGameUrl(url)) {
                    return false;
                }
                try {
                    MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    Log.e(MainActivity.this.TAG, "打开链接失败" + e.getMessage());
                }
                return true;
            }
        });
        this.webView.setWebChromeClient(new MyWebChromeClient());
        // Page scripts call the bridge through the global name "qpopenapi".
        this.webView.addJavascriptInterface(new QpOpenapi(), "qpopenapi");
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Every load of URL fetches from the network.
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Same settings object as the two calls above, so those values still hold.
        WebSettings webSetting = this.webView.getSettings();
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        // getDir creates these private app directories if they are absent.
        webSetting.setAppCachePath(getDir("appcache", MODE_PRIVATE).getPath());
        webSetting.setDatabasePath(getDir("databases", MODE_PRIVATE).getPath());
        webSetting.setGeolocationDatabasePath(getDir("geolocation", MODE_PRIVATE).getPath());
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        this.webView.loadUrl(URL);
        // createInstance has to run before getInstance, which syncs the web view's cookies.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void onBackPressed() {
        SFOnlineHelper.exit(this, new SFOnlineExitListener() {
            @Override
            public void onNoExiterProvide() {
                AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.this);
                dialog.setTitle("游戏自带退出界面");
                dialog.setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        MainActivity.this.finish();
                    }
                });
                dialog.show();
            }

            @Override
            public void onSDKExit(boolean isExit) {
                if (isExit) {
                    MainActivity.this.finish();
                }
            }
        });
    }

    /**
     * The login listener is registered only on a "success" response. On "fail" or any other type,
     * login results never reach the page.
     */
    private void initSDK() {
        SFOnlineHelper.onCreate(this.context, new SFOnlineInitListener() {
            @Override
            public void onResponse(String type, String message) {
                if (type.equalsIgnoreCase("success")) {
                    Log.e(MainActivity.this.TAG, "初始化成功");
                    MainActivity.this.setLoginListener();
                } else if (type.equalsIgnoreCase("fail")) {
                    Log.e(MainActivity.this.TAG, "初始化失败");
                }
            }
        });
    }

    private void setLoginListener() {
        // onLoginFailed is empty, so the page gets no reply for a failed login.
        SFOnlineHelper.setLoginListener(this.context, new SFOnlineLoginListener() {
            @Override
            public void onLoginFailed(String arg0, Object arg1) {
            }

            @Override
            public void onLoginSuccess(SFOnlineUser sfOnlineUser, Object arg1) {
                // Copies the product code, channel id, channel user id and token into fields, and
                // then sends them to the page as the 'login' result.
                MainActivity.this.appId = sfOnlineUser.getProductCode();
                MainActivity.this.channelId = sfOnlineUser.getChannelId();
                MainActivity.this.userId = sfOnlineUser.getChannelUserId();
                MainActivity.this.token = sfOnlineUser.getToken();
                final JSONObject jsonLogin = new JSONObject();
                try {
                    jsonLogin.put("userId", MainActivity.this.userId);
                    jsonLogin.put("appId", MainActivity.this.appId);
                    jsonLogin.put("channelId", MainActivity.this.channelId);
                    jsonLogin.put("token", MainActivity.this.token);
                } catch (Exception e) {
                }
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(MainActivity.this.TAG, "++++++" + jsonLogin.toString());
                        MainActivity.this.webView.loadUrl("javascript:getResult('login','" + jsonLogin.toString() + "')");
                    }
                });
            }

            @Override
            public void onLogout(Object extra) {
                // Also logs the SDK out and reloads the page, so the game starts again from its
                // own entry point.
                SFOnlineHelper.logout(MainActivity.this.context, "LoginOut");
                MainActivity.this.webView.reload();
                Log.e(MainActivity.this.TAG, "注销");
            }
        });
    }

    /**
     * Each lifecycle override below calls the superclass first and then the SDK hook of the same
     * name.
     */
    @Override
    public void onResume() {
        super.onResume();
        SFOnlineHelper.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        SFOnlineHelper.onPause(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        SFOnlineHelper.onStop(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        SFOnlineHelper.onRestart(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SFOnlineHelper.onDestroy(this);
    }

    protected static final int SHOW_RESPONSE = 3;

    private boolean isGameUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri base = Uri.parse(URL);
        Uri target = Uri.parse(url);
        return base.getScheme().equalsIgnoreCase(target.getScheme())
                && target.getHost() != null
                && base.getHost().equalsIgnoreCase(target.getHost());
    }

    // The chrome client of the web view; the page's dialog(text) reaches showNormalDialog through it
    public class MyWebChromeClient extends WebChromeClient {
        /**
         * This two-argument method is called directly by QpOpenapi.dialog. It is not the web
         * view's alert callback, which takes more arguments.
         */
        public void onJsAlert(WebView view, final String message) {
            // Bridge methods run off the UI thread, so the dialog is shown on it.
            MainActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.showNormalDialog(message);
                }
            });
        }
    }

    private void showNormalDialog(String errorInfo) {
        // Uses the activity stored in onCreate and must run on the UI thread. The button has a
        // null listener, so tapping it only dismisses the dialog.
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(this.context);
        normalDialog.setTitle("提示");
        normalDialog.setMessage(errorInfo);
        normalDialog.setNegativeButton("确定", null);
        normalDialog.show();
    }
}

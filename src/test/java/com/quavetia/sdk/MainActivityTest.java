/*
 * Drives MainActivity under Robolectric and plays the web page's side of the JavaScript bridge.
 * Each test launches a fresh activity and gets the android.webkit.WebView inside its X5WebView. It
 * then calls the object registered as "qpopenapi" directly, the way page script would. Channel SDK
 * traffic is checked through the SFOnlineHelper log tag, which records each call with its
 * arguments. Replies to the page are checked as the last URL the view loaded, since results come
 * back as javascript: URLs.
 */
package com.quavetia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.snowfish.cn.ganga.helper.SFOnlineHelper;
import com.snowfish.cn.ganga.helper.SFOnlineUser;
import com.velnovio.btg.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs each job from MainActivity as Robolectric starts it, calling the bridge as the page does.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The page loaded at launch; its host is also the one the link test treats as in-game.
     */
    private static final String URL = "https://h5game.example/sdk/web/";
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private WebView view;

    @Before
    public void setUp() {
        // Echoes log lines to stdout; ShadowLog still keeps the items that sdkCalls and lastLog
        // read.
        ShadowLog.stream = System.out;
        // SFOnlineHelper keeps its account and paid flag in static fields that outlive a test, so
        // both are reset before launch: no account, unpaid.
        SFOnlineHelper.setUser(null);
        SFOnlineHelper.setPaid(false);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Runs main-looper work due within the next 10 ms, so steps the activity posts during
        // start-up have run before the view is read.
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        // getView is expected to return a platform WebView, because shadowOf needs that type to
        // expose the bridge, client and loaded URLs.
        view = (WebView) ((X5WebView) activity.findViewById(R.id.qp_webview)).getView();
    }

    private MainActivity.QpOpenapi page() {
        // Bridge methods called this way run on the test thread, not on a JavaScript thread.
        return (MainActivity.QpOpenapi) shadowOf(view).getJavascriptInterface("qpopenapi");
    }

    private List<String> sdkCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SFOnlineHelper")) {
            calls.add(item.msg);
        }
        return calls;
    }

    private String lastLog(String tag) {
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(tag);
        // Expects at least one entry for the tag; an empty list throws IndexOutOfBoundsException.
        return items.get(items.size() - 1).msg;
    }

    private String lastSdkCall() {
        return lastLog("SFOnlineHelper");
    }

    @Test
    public void launch() {
        // Launch makes exactly these three SDK calls, in this order, and does not sign in by
        // itself.
        assertEquals(List.of("onCreate", "setLoginListener", "onResume"), sdkCalls());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        assertNotNull(page());
        assertEquals(URL, shadowOf(view).getLastLoadedUrl());
        System.out.println("web view loaded " + shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void links() {
        WebViewClient client = shadowOf(view).getWebViewClient();
        // The host is matched without regard to case, so a differently cased link to the game host
        // stays in the view and starts nothing.
        assertFalse(client.shouldOverrideUrlLoading(view, "https://H5GAME.example/other/page"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Any other host is consumed and handed to an ACTION_VIEW intent carrying the same URL.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://other.example/page"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://other.example/page", intent.getDataString());

        // No app takes the link: only logged
        shadowOf(activity.getApplication()).checkActivities(true);
        // With activity checks on, startActivity throws ActivityNotFoundException for this link,
        // so a true result shows the override handles that exception.
        assertTrue(client.shouldOverrideUrlLoading(view, "market://details"));
    }

    @Test
    public void login() {
        page().login();
        ShadowLooper.idleMainLooper();
        // With no account, login fails with custom params "Login", and the page is left on its
        // start URL.
        assertEquals("login Login", lastSdkCall());
        assertEquals(URL, shadowOf(view).getLastLoadedUrl());

        SFOnlineHelper.setUser(new SFOnlineUser("app7", "ch3", "user42", "tok"));
        page().login();
        ShadowLooper.idleMainLooper();
        // This is an exact string match, so the JSON key order matters. productCode is sent as
        // appId and channelUserId as userId.
        assertEquals("javascript:getResult('login','{\"userId\":\"user42\",\"appId\":\"app7\","
                + "\"channelId\":\"ch3\",\"token\":\"tok\"}')", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void loginout() {
        SFOnlineHelper.setUser(new SFOnlineUser("app7", "ch3", "user42", "tok"));
        page().login();
        ShadowLooper.idleMainLooper();
        page().loginout();
        ShadowLooper.idleMainLooper();
        // Logout reaches onLogout only for a signed-in user, hence the login first; the activity
        // answers by reloading the view once.
        assertEquals(1, shadowOf(view).getReloadInvocations());
    }

    @Test
    public void pay() {
        page().pay("{\"cpbill\":\"b1\",\"productname\":\"gems\",\"price\":\"6\"}");
        // The price is read in yuan and sent in hundredths: "6" becomes 600, with count 1 and an
        // empty callback URL at the end.
        assertEquals("pay 600 gems 1 b1 ", lastSdkCall());
        // A failed payment is logged under the activity's class name as "失败" followed by the
        // reason.
        assertEquals("失败unpaid", lastLog(MainActivity.class.getName()));

        page().pay("{\"cpbill\":\"b2\",\"productname\":\"gems\",\"price\":\"6.5\"}");
        // Decimal prices are accepted: 6.5 × 100 = 650.
        assertEquals("pay 650 gems 1 b2 ", lastSdkCall());

        int calls = sdkCalls().size();
        page().pay("{\"cpbill\":\"b3\",\"price\":\"6\"}");
        page().pay("{\"cpbill\":\"b4\",\"productname\":\"gems\",\"price\":\"six\"}");
        // A missing productname or an unparseable price reaches no SDK call, and neither throws
        // out of pay.
        assertEquals(calls, sdkCalls().size());
    }

    @Test
    public void entergame() {
        page().entergame("{\"roleid\":\"r1\",\"rolename\":\"hero\",\"serverid\":\"s2\","
                + "\"servername\":\"east\",\"rolelevel\":\"5\"}");
        // Argument order is roleid, rolename, rolelevel, serverid, servername.
        assertEquals("setRoleData r1 hero 5 s2 east", lastSdkCall());
        assertEquals("javascript:getResult('entergame','{\"status\":\"1\"}')", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void updateRole() throws Exception {
        // The JSON is left open at rolelevel, so each call can append its own level.
        String role = "{\"roleid\":\"r1\",\"rolename\":\"hero\",\"rolecreatetime\":\"100\","
                + "\"serverid\":\"s2\",\"servername\":\"east\",\"rolelevel\":";
        page().updateRole(role + "\"1\"}");
        String call = lastSdkCall();
        assertTrue(call.startsWith("setData createrole "));
        // The JSON is parsed here rather than compared as a string, so this part does not depend
        // on key order.
        JSONObject data = new JSONObject(call.substring("setData createrole ".length()));
        assertEquals("r1", data.getString("roleId"));
        assertEquals("hero", data.getString("roleName"));
        assertEquals("1", data.getString("roleLevel"));
        assertEquals("s2", data.getString("zoneId"));
        assertEquals("east", data.getString("zoneName"));
        assertEquals("100", data.getString("roleCTime"));
        assertEquals("javascript:getResult('updaterole','{\"status\":\"1\"}')", shadowOf(view).getLastLoadedUrl());

        page().updateRole(role + "\"2\"}");
        // Any level other than "1" is expected to be sent as levelup, with roleId first in the
        // JSON.
        assertTrue(lastSdkCall().startsWith("setData levelup {\"roleId\":\"r1\""));
    }

    @Test
    public void dialog() {
        page().dialog("closed for repairs");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提示", shadowOf(dialog).getTitle().toString());
        assertEquals("closed for repairs", shadowOf(dialog).getMessage().toString());
        // The only button, "确定", sits in the negative slot.
        assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    @SuppressWarnings("removal")
    public void out() {
        final List<Integer> exits = new ArrayList<>();
        SecurityManager old = System.getSecurityManager();
        // checkPermission allows everything so that setting and later restoring the manager are
        // permitted. checkExit records the status, then throws, so System.exit cannot end the test
        // JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exits.add(status);
                throw new SecurityException("exit " + status);
            }
        });
        try {
            page().out();
            ShadowLooper.idleMainLooper();
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(old);
        }
        // Exactly one exit, with status 0, and the activity was also set finishing.
        assertEquals(List.of(0), exits);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void back() {
        activity.onBackPressed();
        // The helper's exit always answers onNoExiterProvide. Back is expected to open the
        // activity's own confirm dialog and not to finish yet.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("游戏自带退出界面", shadowOf(dialog).getTitle().toString());
        assertFalse(activity.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lifecycle() {
        // Drops the launch logs so only calls from this lifecycle run are counted.
        ShadowLog.clear();
        controller.pause().stop().restart().resume().pause().stop().destroy();
        // Every lifecycle step after setup forwards to the same-named helper method, in the same
        // order.
        assertEquals(List.of("onPause", "onStop", "onRestart", "onResume", "onPause", "onStop", "onDestroy"), sdkCalls());
    }
}

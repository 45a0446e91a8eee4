/*
 * Stand-in for the channel SDK, which no registry serves: just the members that MainActivity calls.
 */
package com.snowfish.cn.ganga.helper;

public interface SFOnlineLoginListener {
    void onLoginFailed(String reason, Object customParams);

    void onLoginSuccess(SFOnlineUser user, Object customParams);

    void onLogout(Object customParams);
}

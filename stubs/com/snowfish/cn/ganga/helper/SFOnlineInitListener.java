/*
 * Stand-in for the channel SDK, which no registry serves: just the members that MainActivity calls.
 */
package com.snowfish.cn.ganga.helper;

public interface SFOnlineInitListener {
    void onResponse(String type, String message);
}

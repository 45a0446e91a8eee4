/*
 * Stand-in for the channel SDK, which no registry serves: just the members that MainActivity calls.
 */
package com.snowfish.cn.ganga.helper;

public interface SFOnlinePayResultListener {
    void onFailed(String message);

    void onOderNo(String orderNo);

    void onSuccess(String message);
}

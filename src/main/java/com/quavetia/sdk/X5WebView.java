package com.quavetia.sdk;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The X5 web view that activity_main inflates as qp_webview; MainActivity sets it up in init().
 */
public class X5WebView extends WebView {
    /**
     * Layout inflation calls this two-argument constructor, so inflating qp_webview needs it.
     */
    public X5WebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}

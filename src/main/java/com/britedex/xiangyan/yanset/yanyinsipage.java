/*
 * Shows the privacy policy by loading the bundled yanyinsi.html asset into the inherited webView
 * after super.onCreate.
 */
package com.britedex.xiangyan.yanset;

import android.os.Bundle;

import com.britedex.myutil.common.wode_yinsiactivity;

public class yanyinsipage extends wode_yinsiactivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载隐私政策
        webView.loadUrl("file:///android_asset/yanyinsi.html");
    }
}

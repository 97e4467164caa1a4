/*
 * Hosts a WebView behind a back button that closes the page. onCreate wires the button to this
 * activity's onClick and turns on JavaScript in the view's settings.
 */
package com.britedex.myutil.common;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.britedex.xiangyan.R;

public class wode_yinsiactivity extends yinghuobaseactivity {

    public WebView webView;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.wode_yinsi_back_button) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wode_yinsiactivity);

        Button backButton = findViewById(R.id.wode_yinsi_back_button);
        backButton.setOnClickListener(this);

        webView = findViewById(R.id.wode_yinsi_webview);

        // These settings belong to this WebView instance, so the change applies only to pages it
        // loads afterwards.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
    }

}

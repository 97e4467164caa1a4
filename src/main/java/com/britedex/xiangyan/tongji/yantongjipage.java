/*
 * Statistics screen that reads the shared ActionHandler once in onCreate: the count text is the
 * size of its date list plus "只", the list text is every stored entry joined by newlines, and the
 * back button closes the page.
 */
package com.britedex.xiangyan.tongji;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.britedex.xiangyan.R;
import com.britedex.xiangyan.yanbaseactivity;

import java.util.ArrayList;

import app.config.ActionHandler;

/**
 * Statistics page: today's count and every recorded time, one a line.
 */
public class yantongjipage extends yanbaseactivity {

    @Override
    public void onClick(View v) {
        // Only the back button is registered.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yan_tongjipage);
        findViewById(R.id.tongji_back_button).setOnClickListener(this);

        // Read only at creation, so entries added while this page stays open appear only after it
        // is reopened.
        ActionHandler handler = ActionHandler.getInstance();
        ((TextView) findViewById(R.id.tongji_count_text)).setText(handler.getDateList().size() + "只");
        ((TextView) findViewById(R.id.tongji_list_text)).setText(TextUtils.join("\n", (ArrayList) handler.payload));
    }
}

/*
 * Shows a static page whose one registered button closes it. onCreate is final, so subclasses
 * cannot replace this setup.
 */
package com.britedex.myutil.common;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.britedex.xiangyan.R;

public class wode_xieyiactivity extends yinghuobaseactivity {
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Any other view that registers this activity as its listener falls through here and
        // nothing happens.
        if (id == R.id.wode_xieyi_back_button) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wode_xieyiactivity);

        Button backButton = findViewById(R.id.wode_xieyi_back_button);
        backButton.setOnClickListener(this);
    }
}

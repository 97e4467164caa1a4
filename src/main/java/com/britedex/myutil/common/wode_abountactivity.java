/*
 * Shows a plain information page whose back button closes the activity. The base class supplies
 * the full-screen window and a no-op click handler, which this class overrides.
 */
package com.britedex.myutil.common;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britedex.xiangyan.R;

public class wode_abountactivity extends yinghuobaseactivity {
    public ImageButton backButton;
    public LinearLayout menuLayout;
    public TextView versionText;
    public TextView itemText;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.backButton) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wode_abountpage);

        backButton = findViewById(R.id.backButton);
        // The base class implements View.OnClickListener, so passing this sends the button's taps
        // to onClick above.
        backButton.setOnClickListener(this);

        // These three views are only looked up here; nothing in this class changes them.
        menuLayout = findViewById(R.id.menuLayout);
        versionText = findViewById(R.id.versionText);
        itemText = findViewById(R.id.itemText);
    }
}

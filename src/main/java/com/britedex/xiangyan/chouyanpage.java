/*
 * Page with a cover image and a start button: the back button closes it through onClick, and the
 * start button gets a StartButtonListener built with this activity. onDestroy releases the media
 * player if one was set.
 */
package com.britedex.xiangyan;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

public class chouyanpage extends yanbaseactivity {

    public MediaPlayer player;
    public ImageView coverImage;

    public Button startButton;

    public int progress = 0;
    public int iconSize = 0;
    public float volume = 0;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // There is no id check, so any view registered with this activity as its listener finishes
        // it; here that is the back button.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yan_hold_smokepage);

        ImageButton backButton = findViewById(R.id.cigarette_hold_back_button);
        backButton.setOnClickListener(this);

        coverImage = findViewById(R.id.coverImage);
        startButton = findViewById(R.id.startButton);

        // Converts 64 dp to pixels for the current screen, for example 128 at density 2.0; the
        // cast drops any fraction.
        iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics());

        startButton.setOnClickListener(new StartButtonListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }
}

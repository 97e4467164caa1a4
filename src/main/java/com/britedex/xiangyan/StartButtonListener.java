package com.britedex.xiangyan;

import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.config.ActionHandler;
import app.config.AnimationEndEnabler;

/**
 * The hold-smoke page's start button: records one cigarette at the current time, plays the page's
 * sound and animates the cover image, with the button disabled until the animation ends.
 */
public final class StartButtonListener implements View.OnClickListener {
    public final chouyanpage page;

    public StartButtonListener(chouyanpage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        // The shared handler's extra is the yyyy-MM-dd HH:mm:ss format its date list parses.
        ActionHandler handler = ActionHandler.getInstance();
        ((ArrayList<String>) handler.payload).add(((SimpleDateFormat) handler.extra).format(new Date()));

        page.startButton.setEnabled(false);
        ObjectAnimator animator = ObjectAnimator.ofFloat(page.coverImage, "translationY", 0F, -page.iconSize, 0F);
        animator.setDuration(1500);
        animator.addListener(new AnimationEndEnabler(page));
        animator.start();

        // MediaPlayer.create answers null when no player can be made: then there is no sound.
        if (page.player == null) {
            page.player = MediaPlayer.create(page, R.raw.yan_sound);
        }
        if (page.player != null) {
            page.player.start();
        }
    }
}

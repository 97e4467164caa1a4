/*
 * Turns the start button of the given chouyanpage back on when the animation this listener is
 * attached to ends.
 */
package app.config;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.britedex.xiangyan.chouyanpage;

public final class AnimationEndEnabler extends AnimatorListenerAdapter {
    public final chouyanpage page;
    public AnimationEndEnabler( chouyanpage page) {
        this.page = page;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        page.startButton.setEnabled(true);
    }

}

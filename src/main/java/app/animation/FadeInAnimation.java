package app.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import app.animator.BaseAnimator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fades the target from fully transparent to fully opaque, using the animator set owned by
 * BaseAnimator.
 */
public final class FadeInAnimation extends BaseAnimator {
    @Override
    public void prepare(View target) {
        Intrinsics.i(target, "target");
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 0f, 1f)
        );
    }
}

/*
 * Fades a target view in by animating its alpha from fully transparent to fully opaque through the
 * base animator's agent, after rejecting a null target.
 */
package app.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

import kotlin.jvm.internal.Intrinsics;

public final class FadeInAnimation extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        Intrinsics.checkNotNullParameter(target, "target");
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 0f, 1f)
        );
    }
}

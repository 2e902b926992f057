/*
 * Fades a view out by animating its alpha from 1 to 0 in the animator set that the library's
 * BaseViewAnimator provides.
 */
package ui.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public final class FadeOutAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        Intrinsics.checkNotNullParameter(target, "target");
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(target, "alpha", 1.0f, 0.0f));
    }
}

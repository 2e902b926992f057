// Stand-in for the tooltip library's animation payload: a view animator played on a tooltip with a duration.
package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.daimajia.androidanimations.library.BaseViewAnimator

class CampaignPayload(private val animator: BaseViewAnimator) {
    private var duration: Long = BaseViewAnimator.DURATION

    fun setDuration(duration: Long): CampaignPayload {
        this.duration = duration
        return this
    }

    /** Plays the animator on [target]; [onEnd] runs once it has finished. */
    fun play(target: View, onEnd: (() -> Unit)? = null) {
        animator.removeAllListener()
        if (onEnd != null) {
            animator.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animator.removeAllListener()
                    onEnd()
                }
            })
        }
        animator.setDuration(duration).setTarget(target)
        animator.animate()
    }
}

/*
 * MaterialButton that animates its layout width from its current width down to its height over 500
 * ms and back, blanking its text and disabling clicks while it is shrunk. animateExpand records
 * the current width and height, which animateCollapse animates back to and hideLoading reapplies,
 * so animateExpand must run first; before that, both saved sizes are 0.
 */
package id.evdabex.aca.common.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import id.evdabex.aca.R
import com.google.android.material.button.MaterialButton

/**
 * Circular Progress Button with animation
 */

class CircularProgressButton(context: Context, attrs: AttributeSet?) :
    MaterialButton(context, attrs) {

    /**
     * Captured once at construction, so hideLoading restores this text rather than any text set
     * later.
     */
    private var originalText: String = text.toString()
    private var loading: Boolean = false
    private var savedWidth: Int = 0 // Save View width to restore it to original
    private var savedHeight: Int = 0 // Save View height to restore it to original

    init {
        initView(attrs, 0)
    }

    private fun initView(attrs: AttributeSet?, defStyle: Int) {
        View.inflate(context, R.layout.circular_progress_button, null)
    }

    private fun showLoading() {
        loading = true
        text = ""
        isClickable = false
    }

    fun animateExpand() {
        savedWidth = width
        savedHeight = height
        // Only the width is animated, from saved width to saved height, e.g. a button 600 px wide
        // and 120 px high goes from 600 to 120 and ends as wide as it is high.
        val expandAnim = ValueAnimator.ofInt(savedWidth, savedHeight).apply {
            this.addUpdateListener { animation: ValueAnimator ->
                val value = animation.animatedValue as Int

                // Reassigning layoutParams after changing the width triggers a new layout on each
                // animation frame.
                this@CircularProgressButton.layoutParams.apply {
                    this.width = value
                }.run {
                    this@CircularProgressButton.layoutParams = this
                }
            }
        }
        val animatorSet = AnimatorSet().apply {
            this.duration = 500
            play(expandAnim)
            this.addListener(object : AnimatorListenerAdapter() {
                // The loading state starts with the animation, so the text disappears while the
                // width shrinks.
                override fun onAnimationStart(animation: Animator) {
                    showLoading()
                }
            })
        }
        animatorSet.start()
    }

    private fun hideLoading() {
        loading = false
        text = originalText
        isClickable = true
        // TextView setWidth and setHeight fix the exact pixel size at the saved values once the
        // collapse ends.
        width = savedWidth
        height = savedHeight
    }

    fun animateCollapse() {
        val collapseAnim = ValueAnimator.ofInt(savedHeight, savedWidth).apply {
            this.addUpdateListener { animation: ValueAnimator ->
                val value = animation.animatedValue as Int

                this@CircularProgressButton.layoutParams.apply {
                    this.width = value
                }.run {
                    this@CircularProgressButton.layoutParams = this
                }
            }
        }
        val animatorSet = AnimatorSet().apply {
            this.duration = 500
            play(collapseAnim)
            this.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    hideLoading()
                }
            })
        }
        animatorSet.start()
    }
}

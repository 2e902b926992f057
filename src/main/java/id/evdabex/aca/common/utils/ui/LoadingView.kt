/*
 * Wraps a shimmer layout so callers start and stop the shimmer through showLoading and
 * hideLoading.
 */
package id.evdabex.aca.common.utils.ui

import android.content.Context
import android.util.AttributeSet
import com.facebook.shimmer.ShimmerFrameLayout

/** A shimmering placeholder shown while content loads. */
class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ShimmerFrameLayout(context, attrs) {
    fun showLoading() = startShimmer()

    fun hideLoading() = stopShimmer()
}

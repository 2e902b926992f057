package listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when a list scrolled down comes within threshold items of its end,
 * unless the last page was reached, the list is not ready or a page is loading.
 */
abstract class EndlessScrollListener : RecyclerView.OnScrollListener() {
    abstract val threshold: Int
    abstract val isReachedEnd: Boolean
    abstract val isReady: Boolean
    abstract val isLoading: Boolean

    abstract fun onLoadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0 || isReachedEnd || !isReady || isLoading) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (layoutManager.findLastVisibleItemPosition() + threshold >= layoutManager.itemCount) {
            onLoadMore()
        }
    }
}

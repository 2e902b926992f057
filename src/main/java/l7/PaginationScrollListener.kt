package l7

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when a list scrolled down shows its last rows (the page size's worth of
 * the end) unless the last page was reached, a page is loading or the list is refreshing.
 */
abstract class PaginationScrollListener : RecyclerView.OnScrollListener() {
    abstract fun pageSize(): Int
    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean
    abstract fun isRefreshing(): Boolean
    abstract fun loadMoreItems()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0 || isLastPage() || isLoading() || isRefreshing()) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val visible = layoutManager.childCount
        val first = layoutManager.findFirstVisibleItemPosition()
        if (first >= 0 && visible + first >= layoutManager.itemCount && layoutManager.itemCount >= pageSize()) {
            loadMoreItems()
        }
    }
}

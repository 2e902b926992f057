package pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page of an order list when it is scrolled within threshold() rows of its end,
 * unless the last page was reached or a page is loading. Under the all-orders filter the view
 * model drops rows from each page, so a page may not fill the screen: there any scroll that shows
 * the end asks too, not only a scroll down.
 */
abstract class PaginationScrollListener : RecyclerView.OnScrollListener() {
    abstract fun threshold(): Int
    abstract fun isEndReached(): Boolean
    abstract fun isLoading(): Boolean
    abstract fun isAllOrdersFilter(): Boolean
    abstract fun loadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if ((dy <= 0 && !isAllOrdersFilter()) || isEndReached() || isLoading()) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (layoutManager.findLastVisibleItemPosition() + threshold() >= layoutManager.itemCount) {
            loadMore()
        }
    }
}

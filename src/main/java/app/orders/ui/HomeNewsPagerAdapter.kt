package app.orders.ui

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.news.HomeNewsFragment
import id.evdabex.aca.interactor_common.uimodel.HomeNews

class HomeNewsPagerAdapter(
  fragment: Fragment
) : FragmentStateAdapter(fragment) {

  private class HomeNewsDiff : DiffUtil.ItemCallback<HomeNews>() {
    override fun areItemsTheSame(oldItem: HomeNews, newItem: HomeNews): Boolean {
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: HomeNews, newItem: HomeNews): Boolean {
      return oldItem == newItem
    }
  }

  private val diffCallback = HomeNewsDiff()
  private val differ = AsyncListDiffer(this, diffCallback)

  override fun getItemCount(): Int {
    return differ.currentList.size
  }

  /**
   * Stable ids let FragmentStateAdapter match pages to fragments across updates, and the wrapped
   * copies get negative ids (starting at -4 and -3) so they never share an id with their originals.
   */
  override fun getItemId(position: Int): Long {
    return differ.currentList[position].id
  }

  /**
   * Must agree with getItemId, because state for an id not found here is dropped.
   */
  override fun containsItem(itemId: Long): Boolean {
    differ.currentList.forEach {
      if (it.id == itemId) return true
    }
    return false
  }

  override fun createFragment(position: Int): Fragment {
    return HomeNewsFragment.newInstance(differ.currentList[position])
  }

  private var lastEdgeId = -4L
  private var firstEdgeId = -3L

  // Wraps the list with copies of the last and first items at both ends, under negative edge ids
  // that change whenever the wrapped item changes
  fun submitNews(list: List<HomeNews>) {
    // With zero or one item nothing is wrapped; for example, [A, B, C] becomes [C, A, B, C, A].
    if (list.size > 1) {
      val tmpList = list.toMutableList()
      val previous = differ.currentList
      if (previous.size > 1 && previous.first() != tmpList.last().copy(id = lastEdgeId)) lastEdgeId -= 2
      if (previous.size > 1 && previous.last() != tmpList.first().copy(id = firstEdgeId)) firstEdgeId -= 2
      val lastData = tmpList
        .last()
        .copy(id = lastEdgeId)
      val firstData = tmpList
        .first()
        .copy(id = firstEdgeId)
      tmpList.add(0, lastData)
      tmpList.add(firstData)
      differ.submitList(tmpList)
    } else {
      differ.submitList(list.toList())
    }
  }
}

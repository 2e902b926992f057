/*
 * Lists HomeMenu entries as cards, diffing each submitted list through an AsyncListDiffer. Each
 * card is bound with a placeholder start icon, an end icon sized by title, the title text and a
 * click handler for the HomeMenuClickListener. A single adapter-wide number, set through
 * setSelectedPosition, is handed to every bind, and only an item routed to "SOLRELIX" uses it.
 * Holders must come from HomeMenuViewHolder.create, which fills the shared cardWidth that bind
 * reads with !!.
 */
package app.orders.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import id.evdabex.aca.R
import app.databinding.PromoCardBinding
import app.util.ViewUtils
import com.bumptech.glide.Glide
import id.evdabex.aca.interactor_common.uimodel.HomeMenu

class HomeMenuAdapter(
  private val listener: HomeMenuClickListener
) : RecyclerView.Adapter<HomeMenuAdapter.HomeMenuViewHolder>() {
  /**
   * This starts at 0, so no badge shows until a positive value is set.
   */
  private var selectedPosition = 0

  private class HomeMenuDiff : DiffUtil.ItemCallback<HomeMenu>() {

    override fun areItemsTheSame(oldItem: HomeMenu, newItem: HomeMenu): Boolean {
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: HomeMenu, newItem: HomeMenu): Boolean {
      return oldItem == newItem
    }
  }

  private val diffCallback = HomeMenuDiff()
  private val differ = AsyncListDiffer(this, diffCallback)

  fun setSelectedPosition(position: Int) {
    selectedPosition = position
    // Every row is rebound because the badge row is found at bind time by its route, not by an
    // index.
    notifyDataSetChanged()
  }

  fun submitList(servicesList: List<HomeMenu>) {
    // The copy gives the differ a new instance each time, since submitting the instance it already
    // holds is ignored.
    differ.submitList(servicesList.toList())
  }

  override fun getItemCount(): Int {
    return differ.currentList.size
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeMenuViewHolder {
    return HomeMenuViewHolder.create(parent)
  }

  override fun onBindViewHolder(holder: HomeMenuViewHolder, position: Int) {
    val homeMenu = differ.currentList[position]
    holder.bind(homeMenu, listener, selectedPosition)
  }

  interface HomeMenuClickListener {
    fun onMenuClick(featured: HomeMenu)
  }

  class HomeMenuViewHolder(
    private val binding: PromoCardBinding
  ) : RecyclerView.ViewHolder(binding.root) {
    private val context = binding.root.context

    fun bind(homeMenu: HomeMenu, listener: HomeMenuClickListener, selected: Int) {
      // The start icon always gets the same drawable. dontAnimate keeps the full rebinds from
      // setSelectedPosition from replaying a transition on every card.
      Glide
        .with(context)
        .load(R.drawable.default_bg_preview)
        .dontAnimate()
        .into(binding.iconStart)
      // The "Fixaja" title gets a fixed end icon of 80 by 100 raw pixels with no dp conversion.
      // Every other item gets a square of cardWidth.
      if (homeMenu.title == "Fixaja") {
        binding.iconEnd.layoutParams = (binding.iconEnd.layoutParams as ConstraintLayout.LayoutParams).apply {
          width = 80
          height = 100
        }
      } else {
        binding.iconEnd.layoutParams = (binding.iconEnd.layoutParams as ConstraintLayout.LayoutParams).apply {
          width = cardWidth!!
          height = cardWidth!!
        }
      }
      Glide
        .with(context)
        .load(homeMenu.image)
        .dontAnimate()
        .into(binding.iconEnd)
      binding.textTitle.text = homeMenu.title

      // The badge shows only on the "SOLRELIX" item and only for a positive value, which it
      // prints as the subtitle.
      if (selected > 0 && homeMenu.route == "SOLRELIX") {
        binding.cardContent.visibility = View.VISIBLE
        binding.textSubtitle.text = selected.toString()
      } else {
        binding.cardContent.visibility = View.GONE
      }

      // The listener receives the item captured at this bind, so a recycled holder reports the
      // item it currently shows.
      binding.layoutRoot.setOnClickListener {
        listener.onMenuClick(homeMenu)
      }
    }

    companion object {
      /**
       * This field is shared by all holders and computed once from the first parent's context. It
       * is never reset.
       */
      private var cardWidth: Int? = null

      fun create(parent: ViewGroup): HomeMenuViewHolder {
        val binding = PromoCardBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )

        // Icon size is an eighth of the screen width, computed once
        if (cardWidth == null) {
          // For example, a screen 1080 px wide gives 135 px.
          cardWidth = (ViewUtils.getScreenWidth(parent.context) / 8).toInt()
        }

        return HomeMenuViewHolder(binding)
      }
    }
  }
}

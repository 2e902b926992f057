/*
 * Lists HomeFeature cards in a RecyclerView. Each submitted list is diffed off the main thread by
 * an AsyncListDiffer, and each card gets its title, description, image and click handling at bind
 * time. View holders come from FeatureViewHolder.create, which fills the shared companion margins
 * on first use, so bind can read them with !!. The first card gets the outer margin on its left
 * and the inner one on its right; the last gets the outer margin on its right; all others get the
 * inner margin on the right. Clicks pass the bound item to the optional FeatureClickListener.
 */
package app.orders.ui

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryCardBinding
import app.util.ViewUtils
import com.bumptech.glide.Glide
import id.evdabex.aca.interactor_common.uimodel.HomeFeature

class HomeFeatureAdapter(
  private val listener: FeatureClickListener?
) : RecyclerView.Adapter<HomeFeatureAdapter.FeatureViewHolder>() {

  private class HomeFeatureDiff : DiffUtil.ItemCallback<HomeFeature>() {

    /**
     * Identity is the id alone, so an item edited under the same id is animated as a change rather
     * than a removal plus an insert.
     */
    override fun areItemsTheSame(oldItem: HomeFeature, newItem: HomeFeature): Boolean {
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: HomeFeature, newItem: HomeFeature): Boolean {
      return oldItem == newItem
    }
  }

  private val diffCallback = HomeFeatureDiff()
  private val differ = AsyncListDiffer(this, diffCallback)

  fun submitList(newData: List<HomeFeature>) {
    // toList hands the differ a fresh instance, since AsyncListDiffer ignores a submit of the list
    // it already holds and the caller may later mutate its own list.
    differ.submitList(newData.toList())
  }

  override fun getItemCount(): Int {
    return differ.currentList.size
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
    return FeatureViewHolder.create(parent)
  }

  override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
    val homeFeature = differ.currentList[position]
    // Passing the current lastIndex lets the holder pick the right-edge margin for the final card.
    holder.bind(
      homeFeature,
      position,
      differ.currentList.lastIndex,
      listener
    )
  }

  interface FeatureClickListener {
    fun onFeatureClick(homeFeature: HomeFeature)
  }

  class FeatureViewHolder private constructor(
    private val binding: CategoryCardBinding
  ) : RecyclerView.ViewHolder(binding.root) {
    private val context = binding.root.context

    fun bind(
      homeFeature: HomeFeature,
      position: Int,
      lastIndex: Int,
      listener: FeatureClickListener?
    ) {
      val rootParam = binding.rootLayout.layoutParams as RecyclerView.LayoutParams
      // The branches are checked in order, so with a single card (position 0 and lastIndex 0) the
      // first one wins: outer margin left, inner margin right.
      when(position) {
        0 -> rootParam.setMargins(outerMargin!!,0, innerMargin!!,0)
        lastIndex -> rootParam.setMargins(0,0, outerMargin!!,0)
        else -> rootParam.setMargins(0,0, innerMargin!!,0)
      }
      // Assigning the params back makes the view request a new layout with the changed margins.
      binding.rootLayout.layoutParams = rootParam

      binding.root.setOnClickListener {
        listener?.onFeatureClick(homeFeature)
      }

      binding.titleText.text = homeFeature.title
      binding.subtitleText.text = homeFeature.description

      // Holders are recycled, so a blank image must clear the view, or the icon of an earlier item
      // would stay visible.
      if(!homeFeature.image.isBlank()) {
        Glide
          .with(context)
          .load(homeFeature.image)
          .fitCenter()
          .into(binding.iconImage)
      } else {
        Glide
          .with(context)
          .clear(binding.iconImage);
      }
    }

    companion object {
      /**
       * These companion fields are shared by every holder and are filled once per process from the
       * first parent's display metrics. Nothing resets them.
       */
      private var outerMargin: Int? = null
      private var innerMargin: Int? = null
      private var cardWidth: Int? = null

      fun create(parent: ViewGroup): FeatureViewHolder {
        val binding = CategoryCardBinding.inflate(

          LayoutInflater.from(parent.context),
          parent,
          false
        )

        if (outerMargin == null) {
          // applyDimension scales 16 dp by the screen density and toInt truncates, so a density of
          // 2.625 gives 42 px.
          outerMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f, parent.context.resources.displayMetrics
          ).toInt()
        }

        if (innerMargin == null) {
          innerMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f, parent.context.resources.displayMetrics
          ).toInt()
        }
        if (cardWidth == null) {
          cardWidth = (ViewUtils.getScreenWidth(parent.context) / 360 * 312).toInt()
        }

        return FeatureViewHolder(binding)
      }
    }
  }

}

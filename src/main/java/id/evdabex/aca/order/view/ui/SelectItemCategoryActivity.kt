/*
 * Lets the user pick an item category on a screen whose texts depend on the "PRODUCT_TYPE" extra,
 * and returns the choice to the caller in the launching intent. onCreate sets up the toolbar and
 * content, then the view model observers, then the button handlers. A category tap goes to the
 * view model, and its LiveData observers refresh the list, the loading shimmer, the
 * prohibited-items card and the action button. Confirming returns RESULT_OK with the chosen
 * category; going back returns RESULT_CANCELED.
 */
package id.evdabex.aca.order.view.ui

import app.adapter.ItemCategoryAdapter as SelectItemCategoryAdapter
import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import app.databinding3.ScreenDetailBinding
import java.io.Serializable
import app.common.usecase.ProhibitedItemsTnc as ProhibitedItemsResult
import id.evdabex.aca.R
import app.result.Resource
import app.result.getErrorMessage
import app.result.getData
import app.result.isSuccess
import order.ui.sheet.TncBottomSheetFragment
import app.util.ViewUtils
import app.util.setDebouncedClickListener
import order.viewmodel.ItemCategoryViewModel

class SelectItemCategoryActivity : SelectItemCategoryActivityBase() {

    private val viewModel: ItemCategoryViewModel by viewModels()
    private val binding by lazy { ScreenDetailBinding.inflate(layoutInflater) }

    private fun bindButtons() {
        binding.actionButton.setDebouncedClickListener {
            // The tap does nothing until tncLiveData holds a selected item, so a result is never
            // sent without a category.
            val item = viewModel.tncLiveData.value ?: return@setDebouncedClickListener
            intent.putExtra("CATEGORY", item.desc)
            intent.putExtra("CATEGORY_CODE", item.code)
            // The current category list goes back with the choice, cast to Serializable so it can
            // travel as an intent extra.
            intent.putExtra("CATEGORY_LIST", viewModel.categoriesLiveData.value.getData() as Serializable?)
            setResult(Activity.RESULT_OK, intent)
            finish()
            overridePendingTransition(R.anim.finish_enter, R.anim.finish_exit)
        }

        // This card is shown only while prohibited-items data is present (see the observer below).
        binding.summaryCard.setDebouncedClickListener { showProhibitedSheet() }
    }

    private fun observeData() {
        viewModel.tncLiveData.observe(this@SelectItemCategoryActivity) {
            // Only a non-null value enables the button; a later null does not disable it again.
            if (it != null) {
                binding.actionButton.isEnabled = true
            }
        }

        viewModel.categoriesLiveData.observe(this@SelectItemCategoryActivity) {
            when (it) {
                is Resource.Error -> {
                    // On error the shimmer is hidden and the message is shown in a snackbar, while
                    // the list keeps whatever it last showed.
                    val message = it.getErrorMessage()
                    val categories = it.data
                    binding.loadingShimmer.isVisible = false
                    with(ViewUtils) {
                        showSnackbar(binding.root, message)
                    }
                }

                is Resource.Loading -> {
                    val categories = it.data
                    // While loading, the shimmer is shown and the list is left untouched.
                    binding.loadingShimmer.isVisible = true
                }

                is Resource.Success -> {
                    val categories = it.data
                    binding.loadingShimmer.isVisible = false
                    // On success the adapter's list is replaced with the loaded categories.
                    getAdapter().submitList(categories)
                }
            }
        }

        viewModel.prohibitedItemsLiveData.observe(this@SelectItemCategoryActivity) {
            // The card is visible only when the resource carries a ProhibitedItemsResult; null or
            // any other data hides it.
            val isExist = it.getData() is ProhibitedItemsResult
            binding.summaryCard.isVisible = isExist
        }
    }

    private fun getAdapter(): SelectItemCategoryAdapter {
        // This relies on setupContent having attached the adapter already; otherwise the cast
        // fails.
        val x = binding.relatedList.adapter
        return x as SelectItemCategoryAdapter
    }

    private fun setupToolbar() {

        // --- coba blok dragging appbar
        val layoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        // A behavior is created if the layout set none, so the drag callback below always has
        // something to attach to.
        if (layoutParams.behavior == null) {
            layoutParams.behavior = AppBarLayout.Behavior()
        }
        (layoutParams.behavior as AppBarLayout.Behavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            // Returning false stops the user from dragging the app bar by touch.
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })

        val x = binding.toolbar

        this@SelectItemCategoryActivity.setSupportActionBar(x)

        val pt = intent.getStringExtra("PRODUCT_TYPE")

        supportActionBar?.let { ab ->
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setDisplayShowHomeEnabled(true)

            // "ICE" gives the terms title; any other value, including a missing extra, gives the
            // packing-protection title.
            ab.title = if (pt == "ICE") getString(R.string.TERMS_AND_CONDITION) else getString(
                R.string.PACKING_PROTECTION
            )
        }
    }


    private fun setupContent() {
        binding.relatedList.adapter = SelectItemCategoryAdapter(object : SelectItemCategoryAdapter.OnCategoryClickListener {
            override fun onCategoryClick(categoryCode: String) {
                // The tapped code becomes the selection in the view model, and the result comes
                // back through the observers.
                viewModel.showCategories(selectedCode = categoryCode)
            }
        })

        val y = intent.getStringExtra("PRODUCT_TYPE")

        if (y == "ICE") {
            binding.titleText.text = getString(R.string.categories_title_tnc)
            binding.actionButton.text = getString(R.string.button_tncyes)
        } else {
            binding.titleText.text = getString(R.string.categories_title_pack)
            binding.actionButton.text = getString(R.string.button_tncno)
        }

        val x = binding.captionText
        // The caption is the subtitle, a space, then a bold suffix in the highlight color; the
        // nested inSpans apply both styles to that suffix only.
        val spannableStringBuilder = SpannableStringBuilder()
            .append(getString(R.string.categories_subtitle))
            .append(" ")
            .inSpans(StyleSpan(Typeface.BOLD)) {
                inSpans(ForegroundColorSpan(ContextCompat.getColor(this@SelectItemCategoryActivity, R.color.highlight))) {
                    append(getString(R.string.categories_subtitle_red))
                }
            }

        x.text = SpannedString(spannableStringBuilder)
    }

    private fun showProhibitedSheet() {
        // The safe cast gives null when no data is loaded, and the sheet then gets an empty
        // string.
        val item = viewModel.prohibitedItemsLiveData.value?.getData() as? ProhibitedItemsResult
        TncBottomSheetFragment.newInstance(
            getString(R.string.prohibited_items_title),
            item?.tnc.orEmpty()
        ).show(supportFragmentManager, "Prohibited Items BSD")
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation takes the same path as back, so it returns the same result.
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // The list is attached only after a successful load; otherwise the intent goes back with
        // the extras it already had.
        if (viewModel.categoriesLiveData.value.isSuccess) {
            intent.putExtra("CATEGORY_LIST", viewModel.categoriesLiveData.value.getData() as Serializable?)
        }
        setResult(Activity.RESULT_CANCELED, intent)

        finish()
        overridePendingTransition(R.anim.finish_enter, R.anim.finish_exit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        setupContent()
        // Observers start after setupContent, because the success branch calls getAdapter.
        observeData()
        bindButtons()
    }

    companion object

}

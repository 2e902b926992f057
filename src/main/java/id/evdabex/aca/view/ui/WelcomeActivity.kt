/*
 * Runs a four-page onboarding pager and then opens MainActivity. Back, Next, Skip and Confirm
 * clicks move the pager or call completeOnboarding, which asks the view model to remove the
 * first-install flag. Once the view model's firstInstallFlagRemoved holds a non-null value, the
 * observer starts MainActivity and finishes this screen. Until then the same non-null check makes
 * every button ignore further clicks. Each page selection rearranges the back button, fills the
 * texts, updates progress and switches button visibility.
 */
package id.evdabex.aca.view.ui

import adapter.WelcomeAdapter
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HomeBannerBinding
import id.evdabex.aca.R
import app.viewmodel2.RemoveFirstInstallFlagViewModel

@AndroidEntryPoint
class WelcomeActivity: HomeActivity(){
    /**
     * backEnabled is never set to true in this class, so this always returns false here.
     */
    override fun isHomeOnBackEnabled(): Boolean = backEnabled

    private val viewModel: RemoveFirstInstallFlagViewModel by viewModels()

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later access reuses the same views.
     */
    private val binding: HomeBannerBinding by lazy {
        HomeBannerBinding.inflate(layoutInflater)
    }

    private var backEnabled = false
    /**
     * The cast relies on setupPager having installed a WelcomeAdapter before any Next click reads
     * this.
     */
    private val pagerAdapter: WelcomeAdapter
        get() = binding.bannerPager.adapter as WelcomeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setupPager must run after this so the pager and buttons belong to the visible layout.
        setContentView(binding.footerLayout)

        setupPager()
        observeNavigationEvent()
        setupNavigationButtons()
    }

    private fun setupNavigationButtons() {
        // Back button
        clickWithDebounce(binding.btnBack, 600) {
            // A non-null value means completion is already under way, so late clicks do not move
            // the pager while the activity is finishing.
            if(viewModel.firstInstallFlagRemoved.value != null) return@clickWithDebounce
            val prevIndex = binding.bannerPager.currentItem - 1
            if (prevIndex >= 0) {
                binding.bannerPager.currentItem = prevIndex
            }
        }

        // Next button
        clickWithDebounce(binding.btnNext, 600) {
            if(viewModel.firstInstallFlagRemoved.value != null) return@clickWithDebounce
            val nextIndex = binding.bannerPager.currentItem + 1
            // On the last page (index 3 of 4 items) nextIndex equals itemCount, so Next finishes
            // onboarding instead of paging.
            if (nextIndex < pagerAdapter.itemCount) {
                binding.bannerPager.currentItem = nextIndex
            } else {
                completeOnboarding()
            }
        }

        // Skip button
        clickWithDebounce(binding.btnSkip, 600) {
            if(viewModel.firstInstallFlagRemoved.value != null) return@clickWithDebounce
            completeOnboarding()
        }

        // Confirm button
        clickWithDebounce(binding.btnConfirm, 600) {
            if(viewModel.firstInstallFlagRemoved.value != null) return@clickWithDebounce
            completeOnboarding()
        }
    }

    private fun observeNavigationEvent(){
        // Bound to the activity lifecycle, so the callback only fires while the activity is
        // active. Null values are skipped, and only a non-null one leaves the screen.
        viewModel.firstInstallFlagRemoved.observe(this@WelcomeActivity) {
            if (it != null) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }

    /**
     * Colours only the first occurrence of highlightText. For "4/4" with highlight "4", indexOf
     * returns 0, so only characters 0 to 1 (the first 4) turn blue.
     */
    private fun buildHighlightedText(fullText: String, highlightText: String): SpannableString {
        val spannable = SpannableString(fullText)

        val startIndex = fullText.indexOf(highlightText)
        val endIndex = startIndex + highlightText.length

        // A null theme resolves the colour without applying theme attributes.
        val color = ResourcesCompat.getColor(resources, R.color.blue, null)

        spannable.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    /**
     * Navigation happens only when the view model publishes a non-null value, not here.
     */
    private fun completeOnboarding() {
        viewModel.removeFirstInstallFlag()
    }

    private fun updateProgress(step: Int, max: Int) {
        // Guards against division by zero.
        if (max == 0) return
        // The float division keeps fractions, for example step 3 of max 4 gives 0.75 × 100 = 75.
        // Integer division would give 0.
        val progress = (step.toFloat() / max * 100).toInt()
        binding.progressIndicator.progress = progress
        val text = buildHighlightedText("$step/$max", step.toString())
        binding.subtitleText.text = text
    }

    /**
     * Created when the activity is constructed, but binding is only read inside the callback,
     * after the pager has been registered in setupPager.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            when (position) {
                3 -> {
                    // Clones the current constraints so only the back button's horizontal anchors
                    // change.
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.contentLayout)

                    // Pin the back button to the parent start
                    constraintSet.connect(
                        binding.btnBack.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                    // Clearing END leaves the button anchored only at the parent start, so it sits
                    // at the left edge instead of being centred between two anchors.
                    constraintSet.clear(
                        binding.btnBack.id,
                        ConstraintSet.END
                    )

                    // Apply new constraints
                    constraintSet.applyTo(binding.contentLayout)
                }
                else -> {
                    // Every page other than 3 gets the same layout: back placed beside Next.
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.contentLayout)

                    // Place the back button right before the next button
                    constraintSet.connect(
                        binding.btnBack.id,
                        ConstraintSet.END,
                        binding.btnNext.id,
                        ConstraintSet.START,
                        16
                    )
                    // Clearing START leaves the END-to-Next link with a margin of 16 as the only
                    // horizontal anchor.
                    constraintSet.clear(
                        binding.btnBack.id,
                        ConstraintSet.START
                    )

                    // Apply new constraints
                    constraintSet.applyTo(binding.contentLayout)
                }
            }

            // The second when assumes exactly four pages, matching the fixed max of 4 passed to
            // updateProgress. Other positions change only the back button's constraints.
            when (position) {
                0 -> {
                    binding.priceText.text = getString(R.string.home_banner_1_price)

                    val fullText = getString(R.string.home_banner_1_cta)
                    val highlight = getString(R.string.home_banner_1_highlight)
                    val highlightedText = buildHighlightedText(fullText, highlight)
                    binding.ctaText.text = highlightedText
                    updateProgress(1, 4)
                    binding.btnSkip.visibility = View.VISIBLE
                    binding.btnNext.visibility = View.VISIBLE
                    // INVISIBLE keeps the back button's space in the layout on the first page,
                    // unlike GONE.
                    binding.btnBack.visibility = View.INVISIBLE
                    binding.btnConfirm.visibility = View.GONE
                }
                1 -> {
                    // This plain text is overwritten a few lines later by the highlighted version
                    // of the same string.
                    binding.ctaText.text = getString(R.string.home_banner_2_cta)
                    binding.priceText.text = getString(R.string.home_banner_2_price)

                    val fullText = getString(R.string.home_banner_2_cta)
                    val highlight = getString(R.string.home_banner_2_highlight)
                    val highlightedText = buildHighlightedText(fullText, highlight)
                    binding.ctaText.text = highlightedText
                    updateProgress(2, 4)
                    binding.btnSkip.visibility = View.VISIBLE
                    binding.btnNext.visibility = View.VISIBLE
                    binding.btnBack.visibility = View.VISIBLE
                    binding.btnConfirm.visibility = View.GONE
                }
                2 -> {
                    binding.ctaText.text = getString(R.string.home_banner_3_cta)
                    binding.priceText.text = getString(R.string.home_banner_3_price)

                    val fullText = getString(R.string.home_banner_3_cta)
                    val highlight = getString(R.string.home_banner_3_highlight)
                    val highlightedText = buildHighlightedText(fullText, highlight)
                    binding.ctaText.text = highlightedText
                    updateProgress(3, 4)
                    binding.btnSkip.visibility = View.VISIBLE
                    binding.btnNext.visibility = View.VISIBLE
                    binding.btnBack.visibility = View.VISIBLE
                    binding.btnConfirm.visibility = View.GONE
                }
                3 -> {
                    binding.ctaText.text = getString(R.string.home_banner_4_cta)
                    binding.priceText.text = getString(R.string.home_banner_4_price)

                    val fullText = getString(R.string.home_banner_4_cta)
                    val highlight = getString(R.string.home_banner_4_highlight)
                    val highlightedText = buildHighlightedText(fullText, highlight)
                    binding.ctaText.text = highlightedText
                    updateProgress(4, 4)
                    // GONE removes Skip and Next from the layout on the last page, leaving Confirm
                    // as the way to finish.
                    binding.btnSkip.visibility = View.GONE
                    binding.btnNext.visibility = View.GONE
                    binding.btnBack.visibility = View.VISIBLE
                    binding.btnConfirm.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setupPager() {
        val pager = binding.bannerPager
        pager.adapter = WelcomeAdapter()
        // Registering the callback before any page change lets it run for the initial page 0.
        pager.registerOnPageChangeCallback(pageChangeListener)
    }

    /**
     * The back press is swallowed: super is not called, so system back does nothing on this
     * screen.
     */
    override fun onBackPressed() {
        //remove back
    }
}

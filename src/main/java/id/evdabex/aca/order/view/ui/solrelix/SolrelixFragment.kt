/*
 * Hosts a two-page pager with tabs under a toolbar, shows a snackbar after templates are created,
 * edited or removed, and shows intro tooltip overlays. onCreateView inflates the binding and
 * snackbar helper, and onViewCreated then registers the menu, the result listener, back navigation
 * and the template-list observer. setupResultListener also builds the app bar and tabs, and
 * setupTabs may show the tab tooltip right away. The binding is valid only between onCreateView
 * and onDestroyView, and every observer is bound to viewLifecycleOwner so none outlives the view.
 */
package id.evdabex.aca.order.view.ui.solrelix

import gravity.HorizontalGravity
import gravity.VerticalGravity
import navargs.ShareformFragmentArgs
import app.adapter.SolrelixPagerAdapter
import app.databinding2.PairPanelBinding
import app.databinding3.CardTextBinding3
import app.databinding3.EmptyStateListBinding
import app.databinding3.PagerLayoutBinding
import id.evdabex.aca.R
import app.result.Resource
import app.solrelix.SolrelixViewModel
import app.solrelix.TemplateListViewModel
import position.PositionTooltip
import app.ui.feedback.ActionTone
import app.animation.FadeInAnimation
import ui.animation.FadeOutAnimator
import animation.CampaignPayload
import tooltip.TooltipHelper
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBarNew
import id.evdabex.aca.common.utils.ui.FontTextView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue

@AndroidEntryPoint
class SolrelixFragment : Hilt_SolrelixFragment(), MenuProvider {
    /**
     * Created in onCreateView; every use goes through safe calls, so while it is null no snackbar
     * is shown.
     */
    private var snackBar: CustomSnackBarNew? = null
    /**
     * Assigned in onCreateView and cleared in onDestroyView, so views are held only while the
     * fragment has a view.
     */
    private var binding: PagerLayoutBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, for
     * example from a late callback.
     */
    private val requireBinding: PagerLayoutBinding get() = binding!!
    private val sharedViewModel: ShareformFragmentArgs by navArgs()
    /**
     * Both view models come from viewModels(), so they are scoped to this fragment and survive
     * view recreation, unlike binding.
     */
    private val solrelixViewModel: TemplateListViewModel by viewModels()
    private val templateViewModel: SolrelixViewModel by viewModels()

    companion object {

    }

    /**
     * The menu provider is tied to viewLifecycleOwner with RESUMED, so the menu shows only while
     * resumed and is removed with the view. setupResultListener also creates the app bar and tabs,
     * so they exist before anything below reads them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        setupResultListener()
        setupBackNavigation()
        observeSuccessMessage()
    }

    private fun setupBackNavigation() {
        requireBinding.toolbar.setNavigationOnClickListener { view ->
            onNavigateBack(view)
        }
    }

    private fun onNavigateBack(view: View) {
        // Going through the dispatcher gives any registered back callbacks the first chance to
        // handle the press before default back behaviour.
        actionWithDebounce { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    private fun observeSuccessMessage() {
        // Only Success results act; every other Resource state is ignored.
        solrelixViewModel.templateListResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    val data = result.data

                    // clearFirstOrder runs right after, so the tooltip and snackbar appear once
                    // for each time the first-order flag is set.
                    if(solrelixViewModel.isFirstOrder) {
                        showCurrentTabTooltip()
                        snackBar?.createBuilder(getString(R.string.solrelix_added), ActionTone.ACTION_NEUTRAL)
                            ?.setMargin(8)
                            ?.setAnchorView(requireBinding.anchorView)
                            ?.setOffset(8)
                            ?.showSnackBar()
                        solrelixViewModel.clearFirstOrder()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Builds the tooltip body and slides the icon along its constraints by horizontal bias: 0.0 at
     * the start, 0.5 centred, 0.95 near the end. Any other gravity leaves the layout as inflated.
     */
    private fun inflateTooltipView(inflater: LayoutInflater, hor: HorizontalGravity): View {
        val view = PairPanelBinding.inflate(inflater)
        val iconPara = view.iconView.layoutParams as ConstraintLayout.LayoutParams
        val pairPara = view.rightLayout.layoutParams as ConstraintLayout.LayoutParams
        when (hor) {
            HorizontalGravity.RIGHT -> {
                iconPara.horizontalBias = 0.95f
            }

            HorizontalGravity.CENTER -> {
                iconPara.horizontalBias = 0.5f
                // When centred, the start margin of rightLayout is removed so the centred icon is
                // not pushed sideways.
                pairPara.marginStart = 0
            }

            HorizontalGravity.LEFT -> {
                iconPara.horizontalBias = 0.0f
            }

            else -> {}
        }
        // The changed params are assigned back so each view receives them and lays out again.
        view.rightLayout.layoutParams = pairPara
        view.iconView.layoutParams = iconPara
        // The cast fails if the inflated layout's root is not a ConstraintLayout.
        return view.root as ConstraintLayout
    }

    private fun showCurrentTabTooltip() {
        // Picks the child fragment that the pager holds for the current page. The type check
        // skips the tooltip when that fragment is not the list page.
        val pagerAdapter = childFragmentManager.findFragmentByTag("f${requireBinding.viewPager.currentItem}")
        // findViewByPosition returns null until row 0 is laid out, so an empty or not yet drawn
        // list shows no tooltip.
        if (pagerAdapter is ListTemplateSolrelixFragment &&
            pagerAdapter.binding.recyclerView.layoutManager?.findViewByPosition(0)
                ?.findViewById<LinearLayout>(R.id.listItemLayout) != null
        ) {
            val root = requireBinding.root as ViewGroup
            // The lambda's result is the tooltip queue built by buildListTooltips for the page
            // found above.
            TooltipHelper.showOverlay(
                root,
                ContextCompat.getColor(requireContext(), R.color.overlayBackground)
            ) {
                val inflater = LayoutInflater.from(requireContext())
                buildListTooltips(inflater, pagerAdapter.binding)
            }
        }
    }

    private fun setupAppBar() {
        // The cast needs appBar to sit directly in a CoordinatorLayout. A behavior is created when
        // none exists so the drag callback below has something to attach to.
        val params = requireBinding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }
        val behavior = params.behavior as AppBarLayout.Behavior
        // The app bar cannot be dragged by touching it directly
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })
        (requireActivity() as AppCompatActivity).let {
            it.setSupportActionBar(requireBinding.toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.supportActionBar?.setDisplayShowHomeEnabled(true)
        }
    }

    private fun setupResultListener() {
        // Results are matched by the string form of each Mode; any other result type is ignored.
        // Each branch reloads the template list before showing its own message.
        CreateSolrelixFragment.setResultListener(this) { resultType, solrelix ->
            when (resultType) {
                CreateSolrelixFragment.Mode.CREATE.toString() -> {
                    solrelixViewModel.loadTemplates()
                    snackBar?.createBuilder(getString(R.string.solrelix_added), ActionTone.ACTION_NEUTRAL)
                        ?.setMargin(8)
                        ?.setAnchorView(requireBinding.anchorView)
                        ?.setOffset(8)
                        ?.showSnackBar()
                }

                CreateSolrelixFragment.Mode.EDIT.toString() -> {
                    solrelixViewModel.loadTemplates()
                    snackBar?.createBuilder(getString(R.string.solrelix_updated), ActionTone.ACTION_NEUTRAL)
                        ?.setMargin(8)
                        ?.setAnchorView(requireBinding.anchorView)
                        ?.setOffset(8)
                        ?.showSnackBar()
                }

                CreateSolrelixFragment.Mode.DELETE.toString() -> {
                    solrelixViewModel.loadTemplates()
                    snackBar?.createBuilder(getString(R.string.solrelix_removed), ActionTone.ACTION_NEUTRAL)
                        ?.setMargin(8)
                        ?.setAnchorView(requireBinding.anchorView)
                        ?.setOffset(8)
                        ?.showSnackBar()
                }
            }

        }
        // Called once per onViewCreated, after the listener is registered.
        setupAppBar()
        setupTabs()
    }

    private fun setupTabs() {
        val adapter = SolrelixPagerAdapter(this)
        requireBinding.viewPager.adapter = adapter

        val titleList = listOf(
            getString(R.string.solrelix_predefined_title),
            getString(R.string.solrelix_myshareform_title)
        )
        // attach creates one tab for each adapter item and titles it by position, so titleList
        // must have an entry for every page. A third page would index past its two entries.
        TabLayoutMediator(requireBinding.tabLayout, requireBinding.viewPager) { tab, pos ->
            configureTabTitle(titleList, tab, pos)
        }.attach()
        // Must run after attach, because getTabAt returns null until the mediator has created the
        // tabs.
        setupTabCustomViews()
    }

    private fun configureTabTitle(titleList: List<String>, tab: TabLayout.Tab, pos: Int) {
        tab.text = titleList[pos]
    }

    private fun setupTabCustomViews() {
        // The count of two matches titleList; a missing tab is skipped by the safe calls on
        // getTabAt.
        for (i in 0 until 2) {
            val customTabView = CardTextBinding3.inflate(layoutInflater)
            // A fresh id keeps the two inflated tab roots from sharing the same layout id.
            customTabView.root.id = View.generateViewId()
            requireBinding.tabLayout.getTabAt(i)?.customView = null
            requireBinding.tabLayout.getTabAt(i)?.customView?.visibility = View.VISIBLE
            if (i == 0) {
                customTabView.titleText.text = getString(R.string.solrelix_predefined_title)
            } else {
                customTabView.titleText.text = getString(R.string.solrelix_myshareform_title)
                customTabView.card.visibility = View.VISIBLE
                // A count of zero hides the badge. Any other value, including null, shows the card
                // with count.toString(); for example, 3 shows "3".
                templateViewModel.solrelixCountResult.observe(viewLifecycleOwner) { count ->
                    if (count == null || count != 0) {
                        customTabView.card.visibility = View.VISIBLE
                        customTabView.bodyText.text = count.toString()
                    } else {
                        customTabView.card.visibility = View.GONE
                    }
                }
            }
            requireBinding.tabLayout.getTabAt(i)?.customView = customTabView.root
        }
        // Swaps the title font on selection. onTabSelected also makes the tab transparent again,
        // undoing the white background buildTabTooltips sets on tab 1.
        requireBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<FontTextView>(R.id.tabTitleView)
                    ?.setCustomFont(R.font.tab_font_selected)
                tab?.view?.setBackgroundColor(resources.getColor(android.R.color.transparent))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<FontTextView>(R.id.tabTitleView)
                    ?.setCustomFont(R.font.tab_font_unselected)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Reads the current LiveData value synchronously rather than waiting for the observer
        // above. On the intro path the value must already be set, or the !! throws.
        val solrelixCountResult = templateViewModel.solrelixCountResult.value
        if (templateViewModel.isIntroSolrelixOrder) {
            val count = solrelixCountResult!!
            // The overlay appears only when at least one template exists, so a count of 0 skips
            // the intro.
            if (count.toInt() > 0) {
                val root = requireBinding.root as ViewGroup
                TooltipHelper.showOverlay(
                    root,
                    ContextCompat.getColor(requireContext(), R.color.overlayBackground)
                ) {
                    val inflater = LayoutInflater.from(requireContext())
                    buildTabTooltips(inflater)
                }
            }
        }
    }

    /**
     * Highlights the second tab with a white background and builds one centred tooltip below it,
     * fading in and out over 300 ms each. getTabAt(1)!! requires that setupTabs has already
     * created the tabs.
     */
    private fun buildTabTooltips(inflater: LayoutInflater): Queue<PositionTooltip> {
        val tab = requireBinding.tabLayout.getTabAt(1)!!
        tab.view.setBackgroundColor(resources.getColor(android.R.color.white))
        val hor = HorizontalGravity.CENTER
        val view = inflateTooltipView(inflater, hor)
        val first = view.findViewById<AppCompatTextView>(R.id.tooltip_title)
        val second = view.findViewById<AppCompatTextView>(R.id.tooltip_description)
        first.text = getString(R.string.solrelix_order_intro_tooltip_template_1_title)
        second.text = getString(R.string.solrelix_order_intro_tooltip_template_1_text)
        // Returned as a queue holding a single tooltip for the overlay started in setupTabs.
        return LinkedBlockingQueue(
            listOf(
                PositionTooltip.Builder().anchor(view).enter(
                    CampaignPayload(
                        FadeInAnimation()
                    ).setDuration(
                        300
                    )
                ).exit(CampaignPayload(FadeOutAnimator()).setDuration(300))
                    .position(VerticalGravity.BOTTOM, hor)
                    .show(tab.view).build()
            )
        )
    }

    /**
     * Anchors an end-aligned tooltip under the first row's listItemLayout. anchorView!! relies on
     * the same first-row check made in showCurrentTabTooltip.
     */
    private fun buildListTooltips(inflater: LayoutInflater, binding: EmptyStateListBinding): Queue<PositionTooltip> {
        val hor = HorizontalGravity.RIGHT
        val tooltipView = inflateTooltipView(inflater, hor)
        val first = tooltipView.findViewById<AppCompatTextView>(R.id.tooltip_title)
        val second = tooltipView.findViewById<AppCompatTextView>(R.id.tooltip_description)
        val anchorView = binding.recyclerView.layoutManager?.findViewByPosition(0)?.findViewById<LinearLayout>(R.id.listItemLayout)
        first.text = getString(R.string.solrelix_order_intro_tooltip_template_2_title)
        second.text = getString(R.string.solrelix_order_intro_tooltip_template_2_text)
        return LinkedBlockingQueue(
            listOf(
                PositionTooltip.Builder().anchor(tooltipView).enter(
                    CampaignPayload(
                        FadeInAnimation()
                    ).setDuration(
                        300
                    )
                ).exit(CampaignPayload(FadeOutAnimator()).setDuration(300))
                    .position(VerticalGravity.BOTTOM, hor)
                    .show(anchorView!!).build()
            )
        )
    }

    /**
     * Returning true marks the create item as handled; false lets other menu providers handle any
     * other item.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.menu_create_item -> {
                findNavController().navigate(SolrelixFragment2Directions.actionDefault())
                true
            }

            else -> false
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_solrelix_list, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself. The
        // snackbar helper is created again for each new view.
        binding = PagerLayoutBinding.inflate(inflater, container, false)
        snackBar = CustomSnackBarNew.createForFragment(this)
        return requireBinding.root
    }

    override fun onDestroyView() {
        // The binding is cleared after super; observers bound to viewLifecycleOwner have stopped
        // by then, so they no longer touch requireBinding.
        super.onDestroyView()
        binding = null
    }
}

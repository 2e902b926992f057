/*
 * Shows a privacy policy loaded through PrivacyPolicyViewModel and lets the user accept it only
 * after scrolling to the end of the text. The view model's policyState drives the loading, error
 * and HTML text views. A scroll listener, and a post after each successful load, call
 * updateFabState, which flips the floating button between jump-down and jump-up and enables the
 * accept button. Accepting calls acceptPrivacyPolicy, and submitState then shows a blocking
 * dialog; on success the host activity finishes with RESULT_OK and a boolean extra, while on error
 * a snack bar appears above the footer. The binding, dialog and snack bar live from onCreateView
 * to onDestroyView.
 */
package id.evdabex.aca.customer.feature.privacypolicy

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ErrorToolbarBinding
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBarNew
import id.evdabex.aca.interactor_customer.uimodel.PrivacyPolicy
import app.result.Resource
import app.result.ResultUtils
import app.util.ViewUtils
import util.setSafeClick
import viewmodel.PrivacyPolicyViewModel

@AndroidEntryPoint
class PrivacyPolicyFragment : Hilt_PrivacyPolicyFragment() {
    private val viewModel: PrivacyPolicyViewModel by viewModels()

    private var binding: ErrorToolbarBinding? = null
    /**
     * Throws outside the onCreateView to onDestroyView window, so callbacks that may run later
     * check binding for null first.
     */
    private val requireBinding get() = binding!!
    private var snackBar: CustomSnackBarNew? = null
    /**
     * Set only by updateFabState; the floating button's click handler reads it to choose the
     * scroll direction.
     */
    private var scrolledToEnd = false
    private var dialog: AlertDialog? = null
    /**
     * Fires for scroll changes anywhere in the view tree; the null check skips calls that arrive
     * after onDestroyView has cleared the binding.
     */
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        if (binding != null) updateFabState()
    }

    private fun setupToolbar() {
        // The cast assumes appBar sits directly in a CoordinatorLayout; a behavior is created when
        // none is set, so the drag callback below has something to attach to.
        val layoutParams = requireBinding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        if (layoutParams.behavior == null) {
            layoutParams.behavior = AppBarLayout.Behavior()
        }
        // The app bar must not be collapsed by dragging it
        (layoutParams.behavior as AppBarLayout.Behavior)
            .setDragCallback(
                object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return false
                    }
                },
            )

        (requireActivity() as AppCompatActivity).setSupportActionBar(requireBinding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Recomputes the end-of-content state from the scroll view's current geometry; the result
     * depends only on that geometry, so repeated calls from scroll events are harmless.
     */
    private fun updateFabState() {
        val view: View = requireBinding.scrollView.getChildAt(requireBinding.scrollView.childCount - 1)

        // Zero once the last child has been scrolled fully into view
        val diff: Int = view.bottom - (requireBinding.scrollView.height + requireBinding.scrollView.scrollY)
        // Zero or below counts as the end, so content shorter than the viewport also enables the
        // button; for example a child bottom of 2400 with height 800 and
        // scrollY 1600 gives 0.
        if (diff <= 0) {
            requireBinding.fab.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_up, null))
            scrolledToEnd = true
            // The accept button is enabled only here and never disabled again while this view
            // exists, so reaching the end once is enough.
            requireBinding.retryButton.isEnabled = true
        } else {
            requireBinding.fab.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_down, null))
            scrolledToEnd = false
        }
    }

    /**
     * Submits acceptance; the outcome arrives through submitState, which is observed in
     * onViewCreated.
     */
    private fun onConfirmClicked(view: View) {
        viewModel.acceptPrivacyPolicy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ErrorToolbarBinding.inflate(inflater, container, false)
        snackBar = CustomSnackBarNew.createForFragment(this)
        // Created once per view and reused for every submit; it is shown while submitState is
        // Loading.
        dialog = ViewUtils.createTransparentActivityDialog(requireActivity())
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dismissed before the reference is cleared, so a dialog shown during a pending submit
        // does not outlive the view.
        dialog?.dismiss()
        dialog = null

        // The listener is removed while the binding is still set; clearing binding first would
        // make requireBinding throw here.
        requireBinding.scrollView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        snackBar = null
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Starts disabled on every view creation until updateFabState sees the bottom of the
        // content.
        requireBinding.retryButton.isEnabled = false

        setSafeClick(requireBinding.fab) {
            // At the end the button scrolls back to the top. Otherwise it targets the first
            // child's bottom; for example, a child ending at 2400 requests y 2400.
            if (scrolledToEnd) {
                requireBinding.scrollView.smoothScrollTo(0, 0)
            } else {
                requireBinding.scrollView.smoothScrollTo(0, requireBinding.scrollView.getChildAt(0).bottom)
            }
        }

        requireBinding.scrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)

        // Footer visibility is decided once per view from the policy cached in the view model, not
        // from later policyState emissions.
        if (viewModel.privacyPolicy != null) {
            requireBinding.footerLayout.visibility = View.VISIBLE
        } else {
            requireBinding.footerLayout.visibility = View.GONE
        }

        viewModel.policyState.observe(
            viewLifecycleOwner,
            Observer { result ->
                result?.let {
                    if (result is Resource.Loading) {
                        val data = result.data as PrivacyPolicy?
                        requireBinding.progressBar.visibility = View.VISIBLE
                        requireBinding.errorLayout.visibility = View.GONE
                        requireBinding.subtitle.visibility = View.GONE
                    }

                    if (result is Resource.Success) {
                        val data = result.data as PrivacyPolicy
                        requireBinding.errorLayout.visibility = View.GONE
                        requireBinding.progressBar.visibility = View.GONE
                        requireBinding.subtitle.visibility = View.VISIBLE
                        // FROM_HTML_MODE_LEGACY exists from API 24; older devices use the
                        // deprecated single-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            requireBinding.subtitle.text = Html.fromHtml(data.doc, Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            @Suppress("DEPRECATION")
                            requireBinding.subtitle.text = Html.fromHtml(data.doc)
                        }
                        // Posted so the check runs after the new text is laid out; measuring
                        // immediately would read the old child height. The binding check covers a
                        // view destroyed before the post runs.
                        requireBinding.scrollView.post { if (binding != null) updateFabState() }
                    }

                    if (result is Resource.Error) {
                        val message = ResultUtils.getErrorMessage(result)
                        val data = result.data as PrivacyPolicy?
                        requireBinding.progressBar.visibility = View.GONE
                        requireBinding.subtitle.visibility = View.GONE
                        requireBinding.errorLayout.visibility = View.VISIBLE
                        // Retrying from the error layout reloads the policy, and the new result
                        // arrives again through policyState.
                        requireBinding.errorLayout.showError(message) {
                            viewModel.loadPrivacyPolicy()
                        }
                    }
                }
            },
        )

        viewModel.submitState.observe(
            viewLifecycleOwner,
            Observer { result ->
                result?.let {
                    if (result is Resource.Loading) {
                        val data = result.data
                        dialog?.show()
                    }

                    if (result is Resource.Success) {
                        val data = result.data
                        dialog?.dismiss()
                        // The caller receives RESULT_OK with the "privacyPolicy" extra set to
                        // true, and the activity is finished right after.
                        requireActivity().setResult(
                            Activity.RESULT_OK,
                            Intent().apply {
                                putExtra("privacyPolicy", true)
                            },
                        )
                        requireActivity().finish()
                    }

                    if (result is Resource.Error) {
                        val message = ResultUtils.getErrorMessage(result)
                        val data = result.data
                        dialog?.dismiss()
                        // Anchored to the footer so the message appears above it, with no extra
                        // offset.
                        snackBar?.createBuilder(message)
                            ?.setAnchorView(requireBinding.footerLayout)
                            ?.setOffset(0)
                            ?.showSnackBar()
                    }
                }
            },
        )
        // The method reference passes the clicked view, which onConfirmClicked does not use.
        requireBinding.retryButton.setOnClickListener(::onConfirmClicked)
    }
}

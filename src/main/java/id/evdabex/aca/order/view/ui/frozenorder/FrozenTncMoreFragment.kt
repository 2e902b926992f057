/*
 * Shows a terms-and-conditions page built from `TncViewModel.tncLive`. Each non-null emission sets
 * the title, loads the HTML content wrapped in inline CSS into a web view, and loads an image with
 * Glide. The app bar is locked against dragging, and its toolbar becomes the activity's action
 * bar, whose up arrow acts as back. On each resume it calls MoEngage's `resetInAppContext`.
 */
package id.evdabex.aca.order.view.ui.frozenorder

import com.moengage.inapp.MoEInAppHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.util.WebViewExtensions
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R
import app.databinding3.WebViewScreenBinding
import order.viewmodel.TncViewModel

@AndroidEntryPoint
class FrozenTncMoreFragment : Hilt_FrozenTncMoreFragment() {
    private var _binding: WebViewScreenBinding? = null
    /**
     * Valid only between `onCreateView` and `onDestroyView`, because the field is nulled there.
     */
    private val binding get() = this._binding!!

    private val viewModel: TncViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = WebViewScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the view hierarchy while the fragment itself may live on in the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        MoEInAppHelper.getInstance().resetInAppContext()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `setupAppBar` installs the toolbar as the action bar before `setupNavigation` attaches
        // its navigation listener.
        reapplyAppBar()
        setupNavigation()
        observeTncData()
    }

    private fun setupAppBar() {
        // Keep the app bar from being dragged
        val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        // The layout may not declare a behavior, so one is created here so that the drag callback
        // has something to attach to.
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }

        (params.behavior as AppBarLayout.Behavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            // Returning false stops the user from collapsing or expanding the app bar by dragging
            // it.
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.title = this.getString(R.string.terms__and__condition)
        }
    }

    private fun reapplyAppBar() {
        setupAppBar()
    }

    private fun setupNavigation() {
        binding.toolbar.setNavigationOnClickListener {
            // Routes the toolbar's up arrow through the activity's normal back handling.
            requireActivity().onBackPressed()
        }
    }

    private fun observeTncData() {
        // Observing with `viewLifecycleOwner` stops updates after `onDestroyView`, so the binding
        // is not touched once it has been nulled.
        viewModel.tncLive.observe(viewLifecycleOwner) {
            // A null value leaves the current views unchanged.
            if (it != null) {
                binding.titleText.text = it.title

                if (it.content.isNotEmpty()) {
                    // The content is placed unescaped inside the body, so its own markup is
                    // rendered with the styles defined in the head.
                    WebViewExtensions.loadHtml(
                        binding.webView,
                        "<html><head><style type=\"text/css\">@font-face { font-family: 'aca-sans'; src: url('fonts/evdabex_sans_light.ttf');}html {width:100%; height: 100%; margin: 0px; padding: 0px;}body {font-family: 'aca-sans'; font-size: 12px; color:#757575; text-align:justify; word-wrap:break-word; width:100%; height: 100%;margin: 0px; padding: 0px; line-height: 16px; letter-spacing: 0.4px;}ul {padding-left:1.2em; padding-right:1.2em}ul li { padding: 5px 0px;}</style></head><body>${it.content}</body></html>"
                    )
                }

                // An empty URL skips loading, and whatever image `backIcon` already shows stays in
                // place.
                if (it.imageUrl.isNotEmpty()) {
                    Glide.with(requireContext())
                        .load(it.imageUrl)
                        .into(binding.backIcon)
                }
            }
        }
    }
}

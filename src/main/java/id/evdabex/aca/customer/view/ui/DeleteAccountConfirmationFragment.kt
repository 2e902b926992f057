/*
 * Shows a delete-account confirmation screen built from the view model's tncResult: a title, an
 * info line and a numbered list of terms, with buttons to go back or to continue to the reason
 * screen. onCreateView inflates the binding and, after the first layout pass, grows a spacer by
 * the content's height. onViewCreated installs the adapter before observing state, because the
 * observer casts the adapter back to StepsAdapter. The binding exists only between onCreateView
 * and onDestroyView.
 */
package id.evdabex.aca.customer.view.ui

import adapter.StepsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ListScreenBinding
import directions.DeleteAccountConfirmationFragmentDirections
import app.common.usecase.DeleteAccountPage
import util.clickWithDebounce
import app.viewmodel.TncViewModel

@AndroidEntryPoint
class DeleteAccountConfirmationFragment : Hilt_DeleteAccountConfirmationFragment() {
    
    /**
     * Non-null only from onCreateView until onDestroyView; requireBinding throws if it is called
     * outside that window.
     */
    private var binding: ListScreenBinding? = null
    private fun requireBinding(): ListScreenBinding = binding!!
    private val viewModel: TncViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListScreenBinding.inflate(layoutInflater, container, false)
        // Runs on the first global layout, when contentLayout has a measured height, and then
        // removes itself.
        requireBinding().contentLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val layoutParams = requireBinding().spacer.layoutParams
                // Ubah ketinggian layout sesuai dengan ketinggian konten
                layoutParams.height += requireBinding().contentLayout.height
                requireBinding().spacer.layoutParams = layoutParams

                // Hapus listener untuk menghindari pengaturan berulang
                requireBinding().contentLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        return requireBinding().root
    }
    
    override fun onDestroyView() {
        // Drops the reference to the destroyed view hierarchy, because the fragment instance can
        // outlive its view.
        binding = null
        super.onDestroyView()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // The adapter must be set before observeState, because the observer casts it to
        // StepsAdapter.
        setupRecyclerView()
        setupToolbar()
        setupButtons()
        observeState()
    }
    
    private fun setupToolbar() {
        // The cast throws if appBar is not a direct child of a CoordinatorLayout.
        val appBarParams = requireBinding().appBar.layoutParams as CoordinatorLayout.LayoutParams
        // A Behavior is created only when none is set yet, so that the drag callback below has
        // something to attach to.
        if (appBarParams.behavior == null) {
            appBarParams.behavior = AppBarLayout.Behavior()
        }
        (appBarParams.behavior as AppBarLayout.Behavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            // Returning false means dragging on the app bar itself cannot collapse or expand it.
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })
        (requireActivity() as AppCompatActivity).setSupportActionBar(requireBinding().toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // An empty title hides the activity's label; the screen's own heading comes from
            // titleText.
            title = ""
        }
    }
    
    private fun setupRecyclerView() {
        requireBinding().recyclerView.adapter = StepsAdapter()
    }
    
    private fun setupButtons() {
        // The toolbar's up arrow and the secondary button both act as back.
        requireBinding().toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        clickWithDebounce(requireBinding().secondaryButton) {
            requireActivity().onBackPressed()
        }
        clickWithDebounce(requireBinding().primaryButton) {
            sharedViewModel().clear()
            val directions = DeleteAccountConfirmationFragmentDirections.actionDeleteAccountConfirmationFragmentToDeleteAccountReasonFragment()
            requireBinding().root.findNavController().navigate(directions)
        }
    }
    
    private fun observeState() {
        // Observing with viewLifecycleOwner stops updates after onDestroyView, so requireBinding
        // is not reached while the binding is null.
        viewModel.tncResult.observe(viewLifecycleOwner){
            when (it) {
                is DeleteAccountPage ->{
                    // For a DeleteAccountPage, tnc is split on "|" and blank pieces are dropped.
                    // Each remaining piece is numbered from 1 and wrapped in an HTML page with a
                    // fixed font and style. For example, "A||B" gives step "1" for A and step "2"
                    // for B.
                    requireBinding().titleText.text = it.title
                    requireBinding().subtitleText.text = it.info
                    (requireBinding().recyclerView.adapter as StepsAdapter).submitList(
                        it.tnc.split("|").filter { it.isNotBlank() }.mapIndexed{i, t ->
                            StepsAdapter.StepModel((i + 1).toString(), "<html><head><style type=\"text/css\">@font-face { font-family: 'aca-sans'; src: url('fonts/evdabex_sans_light.ttf');}body {font-family: 'aca-sans'; font-size: 12px; color:#4D4D4D; text-align:justify;}html, body {width:100%; height: 100%; margin: 0px; padding: 0px;}</style></head><body> $t </body></html>")
                            }
                    )
                    
                    requireBinding().card.visibility = View.VISIBLE
                }
                else ->{
                    // Any other result hides the card.
                    requireBinding().card.visibility = View.GONE
                }
            }
        }
    }
}

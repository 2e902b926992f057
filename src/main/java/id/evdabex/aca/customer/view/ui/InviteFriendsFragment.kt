/*
 * Shows a referral screen with the user's code, static notes, and steps and terms supplied by the
 * server, plus copy and share actions. The view binding and snackbar live only between
 * onCreateView and onDestroyView, so every binding access must happen inside that window. An
 * activity-scoped view model feeds the code and step data through LiveData observers tied to the
 * view lifecycle. A ReferralInfoSuccess value shows the two web views and the step list and hides
 * the note and footer; any other value does the reverse.
 */
package id.evdabex.aca.customer.view.ui

import adapter.StepsAdapter as ReferralStepAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.DetailScreenBinding
import app.ui.feedback.ActionStatus
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import app.common.usecase.ReferralInfoSuccess
import util.setSafeClick
import app.util.WebViewExtensions.loadHtml
import app.viewmodel.ReferralViewModel2

@AndroidEntryPoint
class InviteFriendsFragment : Hilt_InviteFriendsFragment() {

    /**
     * Backing field for binding, nulled in onDestroyView so the fragment does not keep views that
     * have been destroyed.
     */
    private var _binding: DetailScreenBinding? = null
    /**
     * Scoped to the host activity, so the same instance is shared with the activity's other
     * fragments and outlives this fragment's views.
     */
    private val viewModelDelegate: ReferralViewModel2 by activityViewModels()
    private var snackBar: CustomSnackBar? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DetailScreenBinding.inflate(inflater, container, false)
        // Created with the view and released with it in onDestroyView, which is why later uses go
        // through snackBar?.
        snackBar = CustomSnackBar.createForFragment(this)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        snackBar = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the claim count is reloaded whenever the
        // screen returns to the foreground.
        viewModel.loadClaimCount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupViews must run before observeViewModel, because stepAdapter casts
        // recyclerView.adapter and fails if the adapter has not been set yet.
        setupViews()
        observeViewModel()
        setupActions()
    }

    private fun setupViews() {
        binding.recyclerView.adapter = ReferralStepAdapter()

        // Builds text like "start FIRST middle SECOND", with spaces added around the bold parts
        // because the string resources are joined directly.
        binding.noteText.text = buildSpannedString {
            append("${getString(R.string.noteTextStart)} ")
            bold {
                append(getString(R.string.noteTextFirstBold))
            }
            append(" ${getString(R.string.noteTextMiddle)} ")
            bold {
                append(getString(R.string.noteTextSecondBold))
            }
        }

        binding.phoneText.text = buildSpannedString {
            append("${getString(R.string.phoneTextStart)} ")
            bold {
                append(getString(R.string.phoneTextBold))
            }
            append(" ${getString(R.string.phoneTextEnd)}")
        }
    }

    private fun observeViewModel() {
        // labelText is the only copy of the code that the copy and share actions read.
        viewModel.referralCodeLiveData.observe(viewLifecycleOwner) { code ->
            binding.labelText.text = code
        }
        viewModel.inviteStepLiveData.observe(viewLifecycleOwner) { step ->
            if (step is ReferralInfoSuccess) {
                binding.noteText.visibility = View.GONE
                loadHtml(binding.termsWebView,
                    """<html><head><style type="text/css">@font-face { font-family: 'aca-sans'; src: url('fonts/evdabex_sans_light.ttf');}body {font-family: 'aca-sans'; font-size: 12px; color:#757575; text-align:center;}html, body {width:100%; height: 100%; margin: 0px; padding: 0px;}</style></head><body> ${step.info} </body></html>"""
                )
                binding.termsWebView.visibility = View.VISIBLE
                binding.footerLayout.visibility = View.GONE
                loadHtml(binding.privacyWebView,
                    """<html><head><style type="text/css">@font-face { font-family: 'aca-sans'; src: url('fonts/evdabex_sans_light.ttf');}body {font-family: 'aca-sans'; font-size: 12px; color:#757575; text-align:center;}html, body {width:100%; height: 100%; margin: 0px; padding: 0px;}</style></head><body> <strong>${step.title}</strong> </body></html>"""
                )
                // Empty segments are dropped before numbering, so "a||b|" yields two steps
                // numbered "1" and "2", each wrapped in the same styled HTML with justified text.
                binding.privacyWebView.visibility = View.VISIBLE
                // Steps arrive as one string separated by '|'
                stepAdapter.submitList(step.tnc.split("|").filter { it.isNotEmpty() }
                    .mapIndexed { index, item ->
                        ReferralStepAdapter.StepModel(
                            "${index + 1}",
                            """<html><head><style type="text/css">@font-face { font-family: 'aca-sans'; src: url('fonts/evdabex_sans_light.ttf');}body {font-family: 'aca-sans'; font-size: 12px; color:#757575; text-align:justify;}html, body {width:100%; height: 100%; margin: 0px; padding: 0px;}</style></head><body> $item </body></html>"""
                        )
                    })
                binding.recyclerView.visibility = View.VISIBLE
            } else {
                binding.noteText.visibility = View.VISIBLE
                binding.termsWebView.visibility = View.GONE
                binding.footerLayout.visibility = View.VISIBLE
                binding.privacyWebView.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * Assumes setupViews already installed a ReferralStepAdapter.
     */
    private val stepAdapter get() = binding.recyclerView.adapter as ReferralStepAdapter

    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel get() = viewModelDelegate

    private fun setupActions() {
        setSafeClick(binding.arrowImage) {
            // Skipped when the fragment is detached; the activity serves as the Context for the
            // clipboard service.
            activity?.let { context ->
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(
                    "referralCode",
                    binding.labelText.text
                )
                clipboard.setPrimaryClip(clip)

                // Called only after the clip has been set.
                viewModel.markNotified()

                snackBar?.createBuilder(
                    getString(R.string.referralCodeCopied),
                    ActionStatus.ACTION_NEUTRAL
                )?.setAnchorView(binding.dividerView)?.show()
            }
        }
        setSafeClick(binding.closeImage) {
            if (context != null) {
                moeEventHelper.trackShareReferralClick()
                val typeText = "text/plain"
                // The formatted share text has the current code inserted and the download link
                // appended after a space.
                val textBody =
                    getString(
                        R.string.shareReferralText,
                        binding.labelText.text
                    ) + " http://download.example/app"
                val subject = "Share ExampleApp"

                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = typeText
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                shareIntent.putExtra(Intent.EXTRA_TEXT, textBody)
                // A chooser makes the user pick the target app every time instead of using a saved
                // default.
                startActivity(
                    Intent.createChooser(
                        shareIntent,
                        "Share via"
                    )
                )
            }
        }
    }
}

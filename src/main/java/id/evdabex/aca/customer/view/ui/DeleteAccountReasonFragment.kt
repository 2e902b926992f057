/*
 * Builds the reasons page of the delete-account flow and drives it through the activity-scoped
 * view model. Loaded reasons become radio buttons, and each choice writes reasonCode and
 * reasonName into the model and asks it to recompute submitEnabled, which gates the action button.
 * The button opens a password dialog as a child fragment. The dialog's answer comes back through
 * the child fragment manager under REQUEST_PASSWORD, so the key used to show the dialog and the
 * listener's key must stay the same.
 */
package id.evdabex.aca.customer.view.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.locale.LocaleHelper
import app.repository2.UserManager
import app.ui.binding.AppBarFormBinding
import app.viewmodel.DeleteAccountReasonsViewModel
import app.viewmodel.LoadResult
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R
import id.evdabex.aca.network.model.customer.DeleteAccountReasonRemote
import id.evdabex.aca.view.ui.MainActivity

/**
 * The delete-account flow's view model, shared by its pages through the host activity: the
 * confirmation page clears the chosen reason before the reasons page opens.
 */
fun Fragment.sharedViewModel(): DeleteAccountReasonsViewModel =
    ViewModelProvider(requireActivity())[DeleteAccountReasonsViewModel::class.java]

/**
 * The reasons page of the delete-account flow: the customer picks why the account goes (the
 * reason "003" asks for the customer's own words), then confirms with the password in
 * PasswordInputDialog; a deleted account is logged out and the main screen opens again.
 */
@AndroidEntryPoint
class DeleteAccountReasonFragment : Hilt_DeleteAccountReasonFragment() {

    /**
     * Set only between onCreateView and onDestroyView; the listeners in onViewCreated use the
     * local copy taken there.
     */
    private var binding: AppBarFormBinding? = null
    /**
     * Scoped to the host activity, so the chosen code and name are kept while the flow's pages
     * change.
     */
    private val viewModel: DeleteAccountReasonsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AppBarFormBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.title = getString(R.string.delete_account_title)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.firstLabel.text = getString(R.string.delete_account_reason_title)
        binding.inputLayout.hint = getString(R.string.delete_account_reason_hint)
        binding.actionButton.text = getString(R.string.delete_account_title)
        // Hidden until the own-words reason is picked; the radio listener shows it again.
        binding.inputLayout.visibility = View.GONE

        // Each button carries its reason in its tag, set in showReasons, and a check on a button
        // without one is ignored. The name sent is the typed text for "003" and otherwise the
        // reason's name in the app language.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val reason = group.findViewById<RadioButton>(checkedId)?.tag as? DeleteAccountReasonRemote ?: return@setOnCheckedChangeListener
            viewModel.reasonCode = reason.reasonCode
            // "003" is the customer's own reason: the text typed below is sent as its name.
            val ownWords = reason.reasonCode == "003"
            binding.inputLayout.visibility = if (ownWords) View.VISIBLE else View.GONE
            viewModel.reasonName = if (ownWords) binding.inputField.text?.toString().orEmpty() else reasonName(reason)
            viewModel.updateSubmitEnabled()
        }
        // Typing changes the name only while "003" is the chosen code; for any other reason the
        // typed text is not sent.
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (viewModel.reasonCode == "003") {
                    viewModel.reasonName = s?.toString().orEmpty()
                    viewModel.updateSubmitEnabled()
                }
            }
        })
        // A null value counts as disabled.
        viewModel.submitEnabled.observe(viewLifecycleOwner) { binding.actionButton.isEnabled = it == true }
        // Only success and error are handled; any other state leaves the page as it is.
        viewModel.reasonsResult.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LoadResult.LoadSuccess -> showReasons(binding, state.data.filterIsInstance<DeleteAccountReasonRemote>())
                is LoadResult.LoadError -> binding.secondLabel.text = state.error
            }
        }

        // The dialog gets the code and name as they stand at the moment of the tap.
        clickWithDebounce(binding.actionButton) {
            PasswordInputDialog.newInstance(REQUEST_PASSWORD, viewModel.reasonCode, viewModel.reasonName)
                .show(childFragmentManager, "Delete account password")
        }
        // Answers other than "success" and "forgotPassword" are ignored.
        childFragmentManager.setFragmentResultListener(REQUEST_PASSWORD, viewLifecycleOwner) { _, result ->
            when (result.getString("actionResult")) {
                "success" -> {
                    // The account is gone: its session goes too, and the app starts over signed out.
                    UserManager.getInstance().clearUserData()
                    // The new-task and clear-task flags drop every activity of the old task, so
                    // back can't return to the deleted account's screens.
                    startActivity(Intent(requireContext(), MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    requireActivity().finish()
                }
                "forgotPassword" -> startActivity(Intent(requireContext(), ForgotPasswordInputPhoneNewActivity::class.java))
            }
        }
    }

    private fun showReasons(binding: AppBarFormBinding, reasons: List<DeleteAccountReasonRemote>) {
        // Cleared first so that a repeated success result doesn't add the reasons twice.
        binding.radioGroup.removeAllViews()
        // Ordered by idx, not by the order in which the list arrives.
        reasons.sortedBy { it.idx }.forEach { reason ->
            binding.radioGroup.addView(RadioButton(requireContext()).apply {
                // RadioGroup tracks the checked button by its id, so each button needs its own id
                // for the check listener to see it.
                id = View.generateViewId()
                text = reasonName(reason)
                tag = reason
            })
        }
    }

    /**
     * Example: with the selected language "in" the button and the sent name use reasonNameId; with
     * "en" or any other language they use reasonNameEn.
     */
    private fun reasonName(reason: DeleteAccountReasonRemote): String =
        if (LocaleHelper.INSTANCE.getSelectedLanguage(requireContext()) == "in") reason.reasonNameId else reason.reasonNameEn

    private fun clickWithDebounce(view: View, action: () -> Unit) = util.clickWithDebounce(view, action = action)

    companion object {
        // The request key is the full class path, which keeps it distinct from other result keys
        // on the same fragment manager.
        private const val REQUEST_PASSWORD = "id.evdabex.aca.customer.view.ui.DeleteAccountReasonFragment.REQUEST_PASSWORD"
    }
}

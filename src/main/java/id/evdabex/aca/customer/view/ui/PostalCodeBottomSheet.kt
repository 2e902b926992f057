/*
 * Shows a list of postal codes in a bottom sheet and reports the tapped one to the caller through
 * the fragment result API. newInstance stores the list in the arguments, onViewCreated attaches a
 * PostalCodeAdapter and submits it, and a tap calls submitResult, which posts the code and
 * dismisses. Callers register observeResult on the FragmentManager they show the sheet with, since
 * setFragmentResult delivers through the sheet's parent FragmentManager.
 */
package id.evdabex.aca.customer.view.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.RecyclerListBinding2 as RecyclerListBinding
import adapter.PostalCodeAdapter
import id.evdabex.aca.R

class PostalCodeBottomSheet : BottomSheetDialogFragment() {
    private var _binding: RecyclerListBinding? = null
    private val binding get() = _binding!!
    /**
     * Valid only after onViewCreated installs the adapter; the cast throws before that.
     */
    private val postalCodeAdapter get() = binding.recyclerView.adapter as PostalCodeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created for the theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = RecyclerListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching the adapter first lets the RecyclerView drop its reference to the adapter and
        // its click listener.
        _binding?.recyclerView?.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.icon.setOnClickListener { dismiss() }

        binding.recyclerView.apply {
            val dividerItemDecoration =
                DividerItemDecoration(requireContext(), (layoutManager as LinearLayoutManager).orientation)
            binding.recyclerView.addItemDecoration(dividerItemDecoration)
            setHasFixedSize(true)
            adapter = PostalCodeAdapter(object : PostalCodeAdapter.OnPostalCodeClickListener {
                override fun onClick(postalCode: String) {
                    submitResult(postalCode)
                }
            })
        }

        // A missing key leaves the list empty; requireArguments throws if the sheet has no
        // arguments at all.
        requireArguments().getStringArrayList("postalCodeList")?.also { list ->
            postalCodeAdapter.submitList(list)
        }
    }

    private fun submitResult(postalCode: String) {
        setFragmentResult(RESULT_KEY, bundleOf(POSTAL_CODE to postalCode))
        dismiss()
    }

    companion object PostalCodeSheetFactory {
        /**
         * Both keys are private, so observeResult is the only way to read the result.
         */
        private const val RESULT_KEY = "id.evdabex.aca.customer.view.ui.SelectPostalCodeBsdFragment.RESULT_KEY"
        private const val POSTAL_CODE = "id.evdabex.aca.customer.view.ui.SelectPostalCodeBsdFragment.POSTAL_CODE"

        fun newInstance(postalCodeList: ArrayList<String>) = PostalCodeBottomSheet().apply {
            arguments = bundleOf("postalCodeList" to postalCodeList)
        }

        fun observeResult(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            onPostalCodeResult: (String) -> Unit,
        ) {
            // Results arrive only while lifecycleOwner is at least started, and the listener is
            // removed when it is destroyed; a bundle without a code is ignored.
            fragmentManager.setFragmentResultListener(
                RESULT_KEY,
                lifecycleOwner,
            ) { _, bundle ->
                bundle.getString(POSTAL_CODE)
                    ?.also(onPostalCodeResult)
            }
        }
    }
}

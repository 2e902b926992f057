package id.evdabex.aca.order.view.ui.createorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding3.CartBinding
import app.order.viewmodel.PaymentMethodViewModel
import app.result.Resource
import app.result.ResultUtils
import app.ui.widget.TncBottomSheet
import app.util.PhoneNormalizer
import app.util.ViewUtils.showFragmentErrorFeedback
import checkout.ui.PaymentMethodAdapter
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R
import id.evdabex.aca.interactor_order.uimodel.PaymentMethod

/**
 * The payment methods of an order, opened from the order details with the order's amount, the method
 * chosen so far and the OVO phone number. The chosen method goes back to the order details under
 * [RESULT_KEY]: "paymentMethod", and for OVO (code "001") its phone number as "methodPaymentName",
 * which the order details keep as the payment code that OVO needs before the order can be paid.
 */
@AndroidEntryPoint
class PaymentMethodFragment : Hilt_PaymentMethodFragment() {

    private var _binding: CartBinding? = null
    private val binding get() = _binding!!
    private val viewModel: PaymentMethodViewModel by viewModels()
    private lateinit var methodAdapter: PaymentMethodAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = getString(R.string.payment_method_title)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.continueButton.text = getString(R.string.continueLabel)

        // A wallet row is enabled only when its saldo covers the order's invoice.
        methodAdapter = PaymentMethodAdapter(
            viewModel.orderAmount.totalInvoice.toLong(),
            object : PaymentMethodAdapter.PaymentMethodListener {
                override fun onSelect(paymentMethod: PaymentMethod) {
                    viewModel.selectPaymentMethod(paymentMethod.desc)
                }

                override fun onTncClick(tnc: String) {
                    TncBottomSheet.newInstance(tnc).show(childFragmentManager, "Payment Method Tnc")
                }
            },
            { selectedIndex: Any? ->
                if (selectedIndex as Int >= 0) binding.itemsRecyclerView.scrollToPosition(selectedIndex)
            },
            { phone: Any? ->
                viewModel.ovoPhoneNumber = phone as String
                updateContinueButton(viewModel.selectedLiveData.value)
            },
        )
        binding.itemsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.itemsRecyclerView.adapter = methodAdapter

        viewModel.methodsLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    binding.shimmerLayout.visibility = View.VISIBLE
                    binding.itemsRecyclerView.visibility = View.GONE
                }
                is Resource.Success -> {
                    binding.shimmerLayout.visibility = View.GONE
                    binding.itemsRecyclerView.visibility = View.VISIBLE
                    // The OVO row shows the number the view model holds (the order's, else the user's).
                    methodAdapter.updatePhoneNumber(viewModel.ovoPhoneNumber)
                    methodAdapter.submitList(result.data)
                }
                is Resource.Error -> {
                    binding.shimmerLayout.visibility = View.GONE
                    binding.itemsRecyclerView.visibility = View.VISIBLE
                    showFragmentErrorFeedback(binding.root, ResultUtils.getErrorMessage(result))
                }
            }
        }
        viewModel.selectedLiveData.observe(viewLifecycleOwner) { updateContinueButton(it) }

        binding.continueButton.clickWithDebounce {
            val selected = viewModel.selectedLiveData.value ?: return@clickWithDebounce
            val result = bundleOf("paymentMethod" to selected)
            if (selected.code == OVO_CODE) result.putString("methodPaymentName", viewModel.ovoPhoneNumber)
            parentFragmentManager.setFragmentResult(RESULT_KEY, result)
            findNavController().navigateUp()
        }
    }

    /** A method must be chosen; OVO also needs a phone number of at least 10 digits. */
    private fun updateContinueButton(selected: PaymentMethod?) {
        binding.continueButton.isEnabled = selected != null &&
            (selected.code != OVO_CODE || PhoneNormalizer.normalizePhone(viewModel.ovoPhoneNumber).length >= 10)
    }

    companion object {
        const val RESULT_KEY = "id.evdabex.aca.order.view.ui.createorder.PaymentMethodFragment.RESULT_KEY"
        private const val OVO_CODE = "001"

        /** The opening screen's listener: the chosen method, and for OVO the phone number it is paid with (else null). */
        fun setResultListener(fragment: androidx.fragment.app.Fragment, onResult: (PaymentMethod?, String?) -> Unit) {
            fragment.parentFragmentManager.setFragmentResultListener(RESULT_KEY, fragment) { _, bundle ->
                onResult(bundle.getParcelable("paymentMethod"), bundle.getString("methodPaymentName"))
            }
        }
    }
}

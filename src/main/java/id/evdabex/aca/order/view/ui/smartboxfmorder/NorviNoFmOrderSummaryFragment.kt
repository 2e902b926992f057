package id.evdabex.aca.order.view.ui.smartboxfmorder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.barcode.BarcodeFormat
import app.barcode.BarcodeModel
import app.databinding3.SearchListBinding
import app.util.FormatUtils
import app.util.MainActivityNavigator
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.ProfileType
import id.evdabex.aca.order.viewmodel.createorder.NorviNoFmOrderSummaryViewModel

/**
 * The summary of a booked smartbox (first-mile) order, opened by OrderDetailsFragment with the
 * order it created ("order"): the smartbox the sender drops the package at, the item, the
 * recipient and the price, and the order's code as the QR code the smartbox reads. The QR code
 * opens full screen in NorviNoFmQrCodeActivity; the button and back go on to my orders.
 */
@AndroidEntryPoint
class NorviNoFmOrderSummaryFragment : Hilt_NorviNoFmOrderSummaryFragment() {

    private var _binding: SearchListBinding? = null
    /** Only between onCreateView and onDestroyView. */
    private val binding get() = _binding!!

    private val viewModel by viewModels<NorviNoFmOrderSummaryViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The order is booked: back does not return to its details but leaves for my orders, once.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                navigateToMyOrders()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SearchListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        binding.dateText.clickWithDebounce { navigateToMyOrders() }
        viewModel.order.observe(viewLifecycleOwner) { order ->
            if (order != null) bindOrder(order)
        }
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.norvino_summary_title)
        }
        binding.toolbar.setNavigationOnClickListener { navigateToMyOrders() }
    }

    private fun bindOrder(order: OrderTemporary) {
        binding.includedBinding.root.isVisible = order.profile == ProfileType.PRO

        // The smartbox: its name and opening hours come with the sender's side of the order.
        binding.cityText.text = order.shipperInfo?.sbName ?: order.shipperName
        binding.websiteText.text = order.shipperAddress
        binding.countryText.text = order.shipperInfo?.sbHour?.let { getString(R.string.txt_open, it) }.orEmpty()
        binding.countryText.isVisible = binding.countryText.text.isNotEmpty()

        // The item, with its category and weight.
        binding.codeText.text = order.itemDescription?.let { "${it.itemName} (${it.itemCategory})" }.orEmpty()
        binding.captionText.text = getString(R.string.norvino_summary_weight, FormatUtils.instance.formatDecimal(order.weight))

        binding.counterText.text = order.receiverName
        binding.statusText.text = order.receiverAddress

        binding.addressText.text = getString(R.string.rp_price,
            FormatUtils.instance.formatThousands(order.totalPrice.toInt().toString(), "0"))

        // The order's code is what the smartbox reads: shown as text and as a QR code.
        binding.priceText.text = order.code
        if (order.code.isNotEmpty()) {
            val size = resources.displayMetrics.widthPixels / 2
            val qrCode = BarcodeModel(order.code, BarcodeFormat.QR_CODE, size, size)
            Glide.with(this).load(qrCode).into(binding.imageHeader)
            binding.imageHeader.clickWithDebounce { openQrCode(qrCode) }
        }
    }

    private fun openQrCode(qrCode: BarcodeModel) {
        val intent = Intent(requireContext(), NorviNoFmQrCodeActivity::class.java).putExtra("QR_CODE", qrCode)
        // The QR code grows into the full-screen one (the shared element both layouts name).
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity(), binding.imageHeader, getString(R.string.norvino_qr_transition))
        startActivity(intent, options.toBundle())
    }

    private fun navigateToMyOrders() {
        MainActivityNavigator.INSTANCE.openMyOrders(requireActivity())
    }
}

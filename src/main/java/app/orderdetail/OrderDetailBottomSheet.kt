/*
 * Shows an order's shipper and receiver details, service, price breakdown, optional insurance and
 * promo rows, and invoice total in a bottom sheet. Callers build it with newInstance, which packs
 * the values into the fragment arguments under string keys; onViewCreated reads them back with the
 * same keys, so a key renamed on one side must be renamed on the other. The view binding exists
 * only between onCreateView and onDestroyView. onCreateDialog sets the sheet's collapsed height
 * once the dialog is shown.
 */
package app.orderdetail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import app.databinding3.ContentLayoutBinding
import id.evdabex.aca.R
import app.util.FormatUtils
import app.util.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import kotlin.math.roundToInt

class OrderDetailBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * Values go into the arguments bundle rather than constructor fields, so they are still
         * there when the system recreates the fragment; order must be a Parcelable type for
         * bundleOf to store it.
         */
        fun newInstance(
            order: OrderTemporary,
            shippingFee: Double,
            totalInvoice: Double,
            promoName: String,
            promo: Double
        ): OrderDetailBottomSheet = OrderDetailBottomSheet().apply {
            arguments = bundleOf(
                "order" to order,
                "shippingFee" to shippingFee,
                "totalInvoice" to totalInvoice,
                "promoName" to promoName,
                "promo" to promo)
        }
    }

    private var _binding: ContentLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: ContentLayoutBinding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The sheet container only exists once the dialog is shown, so the behavior is looked
            // up in the show listener rather than at creation.
            setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                val sheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
                BottomSheetBehavior.from(sheet).apply {
                    // The peek height is three quarters of the screen height, rounded to an Int;
                    // for a 2000 pixel screen that gives 1500.
                    peekHeight = (ViewUtils.getScreenHeight(requireContext()) * 3 / 4).roundToInt()
                }
            }
        } as BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ContentLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before the argument check, so the close icon works even when the sheet
        // dismisses itself right away.
        binding.iconView.setOnClickListener {
            dismiss()
        }

        if (arguments == null) {
            dismiss()
            return
        }

        // The double reads return 0.0 for a missing key, which hides the promo rows below.
        val order: OrderTemporary = requireArguments().getParcelable("order")!!
        val shippingFee: Double = requireArguments().getDouble("shippingFee")
        val totalInvoice: Double = requireArguments().getDouble("totalInvoice")
        val promoName: String? = requireArguments().getString("promoName")
        val promo: Double = requireArguments().getDouble("promo")

        binding.label1.text = order.shipperName
        binding.label2.text = order.shipperPhone
        binding.label3.text = order.shipperAddress

        // The note row is shown only for a non-empty note, formatted through the address note
        // string resource.
        if (order.shipperAddressNote.isNotEmpty()) {
            binding.label4.text = getString(R.string.address_note_format, order.shipperAddressNote)
            binding.label4.visibility = View.VISIBLE
        } else binding.label4.visibility = View.GONE

        binding.label5.text = order.receiverName
        binding.label6.text = order.receiverPhone
        binding.label7.text = order.receiverAddress

        if (order.receiverAddressNote.isNotEmpty()) {
            binding.label8.text = getString(R.string.address_note_format, order.receiverAddressNote)
            binding.label8.visibility = View.VISIBLE
        } else binding.label8.visibility = View.GONE

        // Shows the service's product name, or serviceType when service is null, followed by the
        // weight with "kg" in parentheses.
        binding.label9.text = "${order.service?.productName ?: order.serviceType} (${order.weight}kg)"

        // toInt drops the fraction before formatting, so 12500.75 is shown from "12500".
        binding.label10.text = getString(R.string.price_format, FormatUtils.instance.formatThousands(order.basePrice.toInt().toString(), ""))
        binding.label11.text = getString(R.string.price_format, FormatUtils.instance.formatThousands(shippingFee.toInt().toString(), ""))

        // A null or empty insurance code hides all five insurance rows.
        if (order.insuranceCode.isNullOrEmpty()) {
            binding.label12.visibility = View.GONE
            binding.label13.visibility = View.GONE
            binding.label14.visibility = View.GONE
            binding.label15.visibility = View.GONE
            binding.label16.visibility = View.GONE
        } else {
            // A null fee counts as 0.0, so it shows the no-fee text instead of a price.
            val insuranceFee: String = if ((order.insuranceFee ?: 0.0) > 0.0)
                getString(R.string.price_format, FormatUtils.instance.formatThousands(order.insuranceFee!!.toInt().toString(), ""))
            else getString(R.string.insurance_no_fee)
            binding.label12.visibility = View.VISIBLE
            binding.label13.visibility = View.VISIBLE
            binding.label14.visibility = View.VISIBLE
            binding.label15.visibility = View.VISIBLE
            binding.label16.visibility = View.VISIBLE
            // The same fee text goes into both label13 and label16.
            binding.label13.text = insuranceFee
            binding.label14.text = order.insuranceName
            binding.label16.text = insuranceFee
        }

        // The promo rows appear only for a positive discount; a zero or negative promo hides them
        // and resets their text.
        if (promo > 0.0) {
            binding.apply {
                label17.visibility = View.VISIBLE
                label18.visibility = View.VISIBLE
                label19.visibility = View.VISIBLE
                label18.text = promoName
                label19.text = getString(R.string.discount_format, FormatUtils.instance.formatThousands(promo.toInt().toString(), ""))
            }
        } else {
            binding.apply {
                label17.visibility = View.GONE
                label18.visibility = View.GONE
                label19.visibility = View.GONE
                label18.text = ""
                label19.text = "-"
            }
        }

        // The total comes from the caller's totalInvoice and is not summed from the fees shown
        // above.
        binding.label20.text = getString(R.string.price_format, FormatUtils.instance.formatThousands(totalInvoice.toInt().toString(), ""))
    }

}

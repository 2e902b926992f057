package bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import id.evdabex.aca.R
import id.evdabex.aca.interactor_order.uimodel.CreateOrderBsdParamSolrelix

/**
 * The create-order choice: pick-up or drop-off. The choice goes back to the caller as a fragment
 * result under requestKey: "ORDER_TYPE" (CREATEORDER_pick_up or CREATEORDER_drop_off) and "EXTRA",
 * the param the caller passed in.
 */
class CreateOrderBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        listOf(R.string.home_create_order_pick_up to "CREATEORDER_pick_up", R.string.home_create_order_drop_off to "CREATEORDER_drop_off")
            .forEach { (label, orderType) ->
                layout.addView(MaterialButton(requireContext()).apply {
                    setText(label)
                    setOnClickListener { choose(orderType) }
                })
            }
        return layout
    }

    private fun choose(orderType: String) {
        val args = requireArguments()
        setFragmentResult(args.getString("requestKey")!!, bundleOf("ORDER_TYPE" to orderType, "EXTRA" to args.getParcelable<CreateOrderBsdParamSolrelix>("param")))
        dismiss()
    }

    companion object {
        fun newInstance(
            requestKey: String,
            isSolreLix: Boolean,
            gotoNextPage: Boolean,
            solrelixCode: String,
            createOrderBsdParamSolrelix: CreateOrderBsdParamSolrelix? = null
        ) = CreateOrderBottomSheet().apply {
            arguments = bundleOf("requestKey" to requestKey, "isSolreLix" to isSolreLix, "gotoNextPage" to gotoNextPage,
                "solrelixCode" to solrelixCode, "param" to createOrderBsdParamSolrelix)
        }
    }
}

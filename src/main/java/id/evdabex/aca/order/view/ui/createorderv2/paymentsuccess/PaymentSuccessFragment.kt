/*
 * Shows a read-only payment success summary for the `CreateOrderPushPay` passed in the "param"
 * argument, and blocks the back button while it is open. `onViewCreated` reads that argument into
 * `data` before `populateViews` fills the header values and the list, so the two steps must stay
 * in that order. `buildServiceSummaries` groups the orders into one row per service type. The two
 * buttons leave the screen, either by restarting `MainActivity` in a cleared task or through
 * `MainActivityNavigator`.
 */
package id.evdabex.aca.order.view.ui.createorderv2.paymentsuccess

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.FormatUtils
import app.util.MainActivityNavigator
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.interactor_order.uimodel.CreateOrderPushPay
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.R
import app.databinding3.EmptyStateBinding as ItemListSuccessPaymentBinding
import app.databinding3.ScrollDetailBinding
import id.evdabex.aca.view.ui.MainActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ui.pagination.CommonRecyclerAdapter

@AndroidEntryPoint
class PaymentSuccessFragment : Fragment() {
    private var _binding: ScrollDetailBinding? = null
    /**
     * Throws if read before `onCreateView` sets `_binding`.
     */
    private val binding get() = this._binding!!

    /**
     * Read by both `populateViews` and `buildServiceSummaries`, so it must be assigned before
     * either runs, or `lateinit` access throws.
     */
    lateinit var data: CreateOrderPushPay

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The callback is enabled but does nothing, so it consumes every back press. Because it is
        // registered with this fragment as the lifecycle owner, it is removed once the fragment is
        // destroyed.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    // disable pressing back button while on the fragment
                }
            }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ScrollDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 and above use the typed overload, while older versions use the deprecated one. In
        // both cases `!!` requires the "param" argument to be present.
        data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("param", CreateOrderPushPay::class.java)!!
        } else {
            arguments?.getParcelable<CreateOrderPushPay>("param")!!
        }

        populateViews()
        bindClickListeners()
    }

    private fun populateViews() {
        // The time is when the screen is shown, not a payment time from `data`. Day and month
        // names follow the device locale.
        val currentDateAndTime = SimpleDateFormat(
            "EEEE, dd MMM yyyy, HH:mm",
            Locale.getDefault()
        ).format(Date())

        binding.itemValue1.text = currentDateAndTime
        // This counts all orders, not the grouped rows built below.
        binding.itemValue2.text = data.orderList.size.toString()
        binding.itemValue3.text = getString(
            R.string.formatRp, FormatUtils.instance.formatThousands(
                data.totalInvoice.toString(), "0"
            )
        )

        // Each map becomes one row, with the "service" text as the title and the "shipmentDate"
        // text as the message.
        binding.itemList.adapter = CommonRecyclerAdapter(
            itemList = buildServiceSummaries(data.orderList),
            bindingInflater = ItemListSuccessPaymentBinding::inflate,
            bind = { bindingItem, item ->
                bindingItem.emptyStateTitle.text = item["service"]
                bindingItem.emptyStateMessage.text = item["shipmentDate"]
            }
        )
        binding.itemList.setHasFixedSize(true)
        binding.itemList.layoutManager =
            LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
    }

    /**
     * Builds one map per distinct service type, with the product name plus the group size and a
     * reformatted pickup time. For example, orders A(type X), B(type Y), C(type X) give two rows:
     * X's product name "(2)" with A's time, then Y's "(1)" with B's time.
     */
    private fun buildServiceSummaries(listOrder: List<OrderTemporary>): List<Map<String, String>> {
        val result = mutableListOf<Map<String, String>>()

        // group order by their service type
        val temp = mutableMapOf<String?, MutableList<OrderTemporary>>()
        listOrder.forEach { orderTemporary ->
            val serviceType = orderTemporary.serviceType

            // A null service type is a valid key, so orders without one form their own group.
            if (temp.containsKey(serviceType).not()) {
                temp[serviceType] = mutableListOf()
            }

            temp[serviceType]?.add(orderTemporary)
        }

        // generate result from grouped data
        val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val sdf2 = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault())
        // `mutableMapOf` keeps insertion order, so rows follow each type's first appearance in
        // `listOrder`.
        for (key in temp.keys) {
            temp[key]?.let { list ->
                list.firstOrNull()?.let {
                    // Only the first order of each group supplies the date. Its
                    // `requestPickupTime` must be non-null and match "yyyy-MM-dd HH:mm:ss".
                    val outputDate = sdf1.parse(it.requestPickupTime!!)

                    result.add(
                        mapOf(
                            "service" to "${it.service?.productName} (${list.size})",
                            "shipmentDate" to (outputDate?.let { sdf2.format(it) } ?: "")
                        )
                    )
                }
            }
        }

        return result
    }

    private fun bindClickListeners() {
        // The flags start `MainActivity` in a fresh task and drop the current back stack, so this
        // screen cannot be returned to.
        binding.btnDetail.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    MainActivity::class.java
                )
                    .putExtra("actionResult", "goesToMyOrders-success")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }

        binding.btnPayment.setOnClickListener {
            // Despite the button's name, this leaves the summary by opening the home screen.
            MainActivityNavigator.INSTANCE.openHome(requireActivity())
        }
    }
}

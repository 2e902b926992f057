package id.evdabex.aca.order.view.ui.createorder

import android.app.DownloadManager
import android.os.Bundle
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.b_2
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import app.deeplink.OrderItemStore
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBarNew
import id.evdabex.aca.interactor_order.uimodel.ProfileType
import id.evdabex.aca.interactor_order.uimodel.countInsurance
import id.evdabex.aca.interactor_order.uimodel.sumTotalPrice
import id.evdabex.aca.navigation_param.SelectAddressCompletion
import id.evdabex.aca.navigation_param.SelectAddressParam
import id.evdabex.aca.R
import javax.inject.Inject
import timber.log.Timber
import app.util.AppConstants.OrderType
import app.util.WalletLabels
import app.order.viewmodel.OrderViewModel

@AndroidEntryPoint
class OrderDetailsFragment() : Hilt_OrderDetailsFragment(), MenuProvider {
    private val viewModel: OrderViewModel by activityViewModels()

    @Inject
    lateinit var viewModelFactory: OrderItemStore

    private var downloadManager: DownloadManager? = null
    private var downloadId: Long = 0L
    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    private var popupWindow: PopupWindow? = null

    private lateinit var locationPermissionLauncher: androidx.activity.result.ActivityResultLauncher<Array<String>>
    private var snackBarNew: CustomSnackBarNew? = null
    private var snackBar: CustomSnackBar? = null
    private var dialog: b_2? = null

    companion object

    // Handles the choice returned by the option bottom sheet once this screen resumes.
    private fun onOptionResult(navBackStackEntry: NavBackStackEntry, event: Lifecycle.Event) {
        // Acts only on ON_RESUME and only while the result key is present, so the choice is
        // handled once after the bottom sheet closes and not on every resume.
        if (event == Lifecycle.Event.ON_RESUME &&
            navBackStackEntry.savedStateHandle.contains("id.evdabex.aca.common.utils.ui.OptionBsdFragment.REQUEST_KEY")
        ) {
            val bundle = navBackStackEntry.savedStateHandle
                .get<Bundle>("id.evdabex.aca.common.utils.ui.OptionBsdFragment.REQUEST_KEY")
            // A missing bundle or any value other than "FIRST" falls through to the recipient list
            // branch.
            if (bundle?.getString("SELECTED") == "FIRST") {
                analyticsTracker.setSecondOptionSelected(false)
                // Both !! reads assume the order list and bundle were loaded before the sheet was
                // shown; an empty order list makes first() throw.
                val action = OrderDetailsFragmentDirections.actionOrderDetailsFragmentToSelectAddressFragment(
                    SelectAddressParam.SelectRecipient(
                        viewModel.position,
                        null,
                        viewModel.orderListLive.value!!.first().shipperDistrict,
                        viewModel.orderBundleLive.value!!.productType,
                        SelectAddressCompletion.Default(R.id.orderDetailsFragment)
                    )
                )
                findNavController().navigate(action)
            } else {
                analyticsTracker.setSecondOptionSelected(true)
                val args = bundleOf(
                    "remainingRecipient" to viewModel.remainingRecipient,
                    "position" to viewModel.position
                )
                findNavController().navigate(R.id.action_orderDetailsFragment_to_recipientListFragment, args)
            }
            // The key is removed after navigating so a later resume of this entry does not replay
            // the same choice.
            navBackStackEntry.savedStateHandle
                .remove<Bundle>("id.evdabex.aca.common.utils.ui.OptionBsdFragment.REQUEST_KEY")
        }
    }

    // Detaches the result observer when the back stack entry is destroyed.
    private fun removeObserverOnDestroy(
        navBackStackEntry: NavBackStackEntry,
        observer: LifecycleEventObserver,
        event: Lifecycle.Event
    ) {
        // Removing the observer on ON_DESTROY keeps the entry's lifecycle from holding the
        // observer, and with it this fragment, after the entry is gone.
        if (event == Lifecycle.Event.ON_DESTROY) {
            navBackStackEntry.lifecycle.removeObserver(observer)
        }
    }

    private fun updateDeliveryViews() {
        // Assumes the order list is already loaded; a null value throws here.
        val orderList = viewModel.orderListLive.value!!
        val totalPrices = sumTotalPrice(orderList)
        // Delivery rows show only when the summed price is above zero and the order type is
        // "PICKUP" or "DROPOFF"; any other type, or a zero total, hides all three.
        if (totalPrices > 0.0) {
            if (viewModel.orderBundleLive.value!!.orderType == "PICKUP") {
                binding.layDelivery.isVisible = true
                binding.tvDeliveryEstimation.isVisible = true
                binding.tvDeliveryTime.isVisible = true
            } else if (viewModel.orderBundleLive.value!!.orderType == "DROPOFF") {
                binding.layDelivery.isVisible = true
                binding.tvDeliveryEstimation.isVisible = true
                binding.tvDeliveryTime.isVisible = true
            } else {
                binding.tvDeliveryEstimation.isVisible = false
                binding.layDelivery.isVisible = false
                binding.tvDeliveryTime.isVisible = false
            }
        } else {
            binding.tvDeliveryEstimation.isVisible = false
            binding.layDelivery.isVisible = false
            binding.tvDeliveryTime.isVisible = false
        }
    }

    private fun requestLocationPermission() {
        locationPermissionLauncher.launch(
            arrayOf(
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
    }

    private fun requestStoragePermission() {
        permissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun updateRightButton() {
        // Without a service type the right button is enabled and tinted with the primary color;
        // with one, the whole button container is hidden instead.
        if (!viewModel.hasServiceType) {
            binding.heightButton.rightButton.run {
                isEnabled = true
                iconTint = ContextCompat.getColorStateList(requireContext(), R.color.color_primary)
                setTextColor(this@OrderDetailsFragment.resources.getColor(R.color.color_primary))
            }
        } else binding.heightButton.root.isVisible = false
    }

    private fun trackOrderView() {
        val list = viewModel.orderListLive.value!!
        // Tracking runs only for complete orders that are being created, never when viewing
        // history or an order in process.
        if (!hasIncompleteOrder(list) && viewModel.orderBundleLive.value!!.transactionType != OrderType.HISTORY && viewModel.orderBundleLive.value!!.transactionType != OrderType.ON_PROCESS) {
            analyticsTracker.trackCreateOrderDetail(
                itemQuantity = list.size,
                totalPrice = sumTotalPrice(list).toInt(),
                promoCode = viewModel.orderBundleLive.value!!.promoCode,
                promoValue = viewModel.orderBundleLive.value!!.promoValue.toInt(),
                insurance = countInsurance(list),
                serviceType = list.first().serviceType,
                sihub = list.first().profile.profileCode ?: 0
            )
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            orderBundleLive.observe(viewLifecycleOwner) {
                // The title is blank while temporary values exist. Otherwise the checks run in
                // order, so "ICE" wins even for history or in-process orders, and the
                // lb_order_detail fallback is reachable only if the two OrderType checks above
                // both fail.
                binding.toolbar.setTitle(
                    if (viewModel.orderTemporaryValues.isNotEmpty()) "" else
                    when {
                        orderBundleLive.value!!.selectedServiceType == "ICE" -> getString(R.string.lb_delivery)
                        orderBundleLive.value!!.transactionType != OrderType.HISTORY && orderBundleLive.value!!.transactionType != OrderType.ON_PROCESS ->
                            getString(R.string.lb_create_order)

                        orderBundleLive.value!!.transactionType == OrderType.HISTORY -> getString(R.string.lb_order)
                        orderBundleLive.value!!.transactionType == OrderType.ON_PROCESS -> getString(R.string.lb_order_in_process)
                        else -> getString(R.string.lb_order_detail)
                    }
                )

                // Any promo value above zero switches the block to the active promo style; zero or
                // less shows the voucher style.
                if (it.promoValue > 0.0) {
                    binding.layoutPayment.tvPromo.text =
                        getString(R.string.lb_promo)
                    binding.layoutPayment.tvPromo.setTextColor(resources.getColor(R.color.color_promo))
                    binding.layoutPayment.ivPromo.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_promo
                        )
                    )
                    binding.layoutPayment.ivPromo.imageTintList =
                        resources.getColorStateList(R.color.color_promo)
                    binding.layoutPayment.layPromo.setBackground(
                        resources.getDrawable(R.drawable.bg_promo_active)
                    )
                } else {
                    binding.layoutPayment.tvPromo.text =
                        getString(R.string.lb_voucher)
                    binding.layoutPayment.tvPromo.setTextColor(resources.getColor(R.color.color_primary))
                    binding.layoutPayment.ivPromo.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_voucher
                        )
                    )
                    binding.layoutPayment.ivPromo.imageTintList =
                        resources.getColorStateList(R.color.color_primary)
                    binding.layoutPayment.layPromo.setBackground(
                        resources.getDrawable(R.drawable.bg_promo_not_active)
                    )
                }
                // The history payment row is filled only for history or in-process orders, while
                // the main payment block below is filled in every case.
                it.paymentMethod?.apply {
                    if (viewModel.orderBundleLive.value!!.transactionType == OrderType.HISTORY || viewModel.orderBundleLive.value!!.transactionType == OrderType.ON_PROCESS) {
                        binding.layoutPaymentHistory.tvPaymentName.setText(
                            WalletLabels.mapWalletName(desc)
                        )
                        if (desc == "Sakuaja") {
                            binding.layoutPaymentHistory.ivPaymentIcon.setImageDrawable(
                                ResourcesCompat.getDrawable(resources, R.drawable.money_icon_svg, null)
                            )
                        } else if (desc == "Refundaja") {
                            binding.layoutPaymentHistory.ivPaymentIcon.setImageDrawable(
                                ResourcesCompat.getDrawable(resources, R.drawable.refund_icon_svg, null)
                            )
                        } else {
                            Glide.with(requireContext()).load(pathImg)
                                .into(binding.layoutPaymentHistory.ivPaymentIcon)
                        }
                    }
                    if (desc == "Sakuaja") {
                        binding.layoutPayment.layoutPaymentMethod.ivPaymentMethod.setImageDrawable(
                            ResourcesCompat.getDrawable(resources, R.drawable.money_icon_svg, null)
                        )
                    } else if (desc == "Refundaja") {
                        binding.layoutPayment.layoutPaymentMethod.ivPaymentMethod.setImageDrawable(
                            ResourcesCompat.getDrawable(resources, R.drawable.refund_icon_svg, null)
                        )
                    } else {
                        // The payment note shows only for code "001" on a "PICKUP" order that is
                        // being created; every other case hides it.
                        if (code == "001" && viewModel.orderBundleLive.value!!.orderType == "PICKUP"
                            && viewModel.orderBundleLive.value!!.transactionType !in listOf(
                                OrderType.HISTORY,
                                OrderType.ON_PROCESS
                            )
                        ) {
                            binding.layoutPayment.tvPaymentNote.isVisible = true
                        } else binding.layoutPayment.tvPaymentNote.isVisible = false
                        Glide.with(requireContext()).load(pathImg)
                            .into(binding.layoutPayment.layoutPaymentMethod.ivPaymentMethod)
                    }
                    binding.layoutPayment.layoutTransfer.tvTransferFrom.setText(
                        getString(R.string.lb_transfer_from_s,
                            WalletLabels.mapWalletName(
                                desc
                            )
                        )
                    )
                    binding.layoutPayment.layoutPaymentMethod.tvChoosePayment.isVisible = false
                } ?: also {
                    binding.layoutPayment.layoutPaymentMethod.tvChoosePayment.isVisible = true
                    binding.layoutPayment.layoutPaymentMethod.root.isVisible = false
                    binding.layoutPayment.tvPaymentNote.isVisible = false

                }
            }
            orderListLive.observe(viewLifecycleOwner) {
                // Requires a non-empty list; the badge follows the first order's profile.
                updateProfileVisibility(it!!.first().profile)
                // Splitting is offered only while there are fewer than 5 recipients, so the fifth
                // order disables the add button.
                if (viewModel.canSplitOrder && it.size < 5) {
                    updateRightButton()
                } else {
                    disableRightButton()
                }

                showOrderList(
                    orderList = it
                )
                // toList() hands the adapter a new list, so a later change to the live list does
                // not alter the list already submitted.
                recipientAdapter.submitList(it.toList())
                updateDeliveryViews()
                // Every change to the order list resubmits the current list, invoice total, order
                // type, transaction type and payment method; all of these must already be loaded.
                submitOrder(
                    orderListLive.value!!,
                    orderAmountLive.value!!.totalInvoice,
                    orderBundleLive.value!!.orderType,
                    orderBundleLive.value!!.transactionType,
                    orderBundleLive.value!!.paymentMethod
                )
            }
        }
    }

    private fun updateProfileVisibility(profileType: ProfileType) {
        Timber.tag("profileType").d(profileType.toString())
        when (profileType) {
            ProfileType.PERSONAL -> {
                binding.layoutProfileBadge.ivPersonal.isVisible = true
                binding.layoutProfileBadge.ivOtherProfile.isVisible = false
                binding.layoutProfileBadge.ivPro.isVisible = false
                binding.tvProfileNote.isVisible = false
            }

            ProfileType.PRO -> {
                binding.layoutProfileBadge.ivPersonal.isVisible = false
                binding.layoutProfileBadge.ivOtherProfile.isVisible = false
                binding.layoutProfileBadge.ivPro.isVisible = true
                binding.tvProfileNote.isVisible = false
            }

            else -> {
                // The other-profile branch leaves tvProfileNote unchanged, unlike the personal and
                // pro branches.
                binding.layoutProfileBadge.ivPersonal.isVisible = false
                binding.layoutProfileBadge.ivOtherProfile.isVisible = true
                binding.layoutProfileBadge.ivPro.isVisible = false
            }
        }
    }
}

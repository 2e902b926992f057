/*
 * Older order-detail screen on EvdabexFragment2. It observes the order list, order bundle,
 * shipping cost, amount and promo LiveData from OrderViewModel and fills the receipt rows, the
 * billing profile card and the payment card. The observers write private flags such as isCod,
 * isMetpay and paymentGateWayCharge, which mapperOrderPayMethod reads, so what the payment card
 * shows depends on which emissions have arrived. Tapping relativeButtonOrderDetailOrderV2
 * validates the temporaries and routes to fix-up activities, confirmation dialogs or
 * DetailOrderConfirmActivity. Promo and payment results return through doRequestCode or
 * promoLauncher.
 */
package id.evdabex.aca.order.view.ui.createorderv2.orderdetail

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import id.evdabex.aca.interactor_order.uimodel.OrderAmount
import id.evdabex.aca.interactor_order.uimodel.OrderBundle
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.PaymentMethod
import id.evdabex.aca.interactor_order.uimodel.sumTotalPrice
import id.evdabex.aca.wallet.view.ui.PromoListNewActivityRewrite
import mapper.OrderListMapper
import java.util.Arrays
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderDetailV2Fragment: EvdabexFragment2(R.layout.fragment_order_detail_v2), ICBackPressed, EvdabexToolbarHome{

    companion object {
        private const val ORDER = "order"

        /**
         * Packs the bundles as a parcelable array list under the ORDER key of a new fragment's
         * arguments.
         */
        fun getInstance(orders: List<OrderBundle>): OrderDetailV2Fragment {
            val fragment = OrderDetailV2Fragment()
            val args = Bundle()

            args.putParcelableArrayList(ORDER, ArrayList(orders))
            fragment.arguments = args
            return fragment
        }
    }

    //UI
    override val toolbarTitle: String? = "Cara Pengiriman"
    override var showToolbarHomeButton: Boolean = true
    /**
     * Replaced by a fresh adapter on each order-list emission in getOrderData, which then binds it
     * to the recycler.
     */
    private lateinit var orderAdapter: OrderDetailOrderListAdapterV2
    private val binding by viewBindings<FragmentOrderDetailV2Binding>()
    /**
     * The toolbar home button uses the cross icon.
     */
    override fun getToolbarHomeCustomID(): Int = R.drawable.ic_cross_button

    //State
    private val orderViewModel: OrderViewModel by viewModels()

    // Shared with the hosting activity
    private val createOrderViewModel: CreateOrderViewModel by activityViewModels()

    /**
     * Checked by onBackPressed. While enabled, a back press leaves at once without the toast.
     */
    private var backCallback: OnBackPressedCallback? = null

    /**
     * Result of PromoListNewActivityRewrite launched from promoLaunchCoroutine. It is handled like
     * REQ_PROMO in doRequestCode.
     */
    private val promoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onPromoResultReceived(result.data)
    }

    /**
     * Computed once in initViewCreated. The profile observer refills the receipt rows from it when
     * the profile has a discount.
     */
    private var amountVM: OrderAmount? = null

    /**
     * Routes results that arrive by request code: promo, payment method and confirmation each go
     * to their handler.
     */
    override fun doRequestCode(requestCode: Int, result: Intent) {
        when(requestCode) {
            Constant.REQ_PROMO ->
                onPromoResultReceived(result)
            Constant.REQ_PAY_METHOD -> {
                onPaymentMethodResultReceived(result)
            }
            Constant.REQ_CONFIRM -> {
                onConfirmResultReceived(result)
            }
        }
    }

    /**
     * amountVM is computed before the observers that read it. All observers and click handlers are
     * registered before setDefaultOrderTemporary and checkPaymentMethodCache run.
     */
    override fun initViewCreated() {
        amountVM =  orderViewModel.calculateTotal()
        //live data
        getCostData()
        getOrderData()
        getPaymentMethodData()
        getPromoData()
        actionClicked()
        actionSuccessrequestCore()

        initViewUI()
        setDefaultOrderTemporary()
        checkPaymentMethodCache()
    }

    /**
     * Toggles the shipping list between wrap-content and a 1 px height, flipping isRLVPengiriman
     * and the toggle label. Because the flag starts false, the first call expands the list.
     */
    private fun rlvhideShow(){
        val rlvExpandLayoutParams = binding.clLayoutPengirimanExpand.layoutParams
        rlvExpandLayoutParams.height = if(!isRLVPengiriman){
            isRLVPengiriman = true
            binding.txtRePengiriman.text = "Sembunyikan"
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        }else{
            isRLVPengiriman=false
            binding.txtRePengiriman.text = "Tampilkan"
            1
        }
        binding.clLayoutPengirimanExpand.layoutParams = rlvExpandLayoutParams

    }

    /**
     * A successful create-order trigger leaves this screen for the order list. The route only
     * happens when the host is an EvdabexActivity2.
     */
    private fun actionSuccessrequestCore() = EvdabexTriggerHandler.getHandler(TriggerArgsKeys.CREATE_ORDER_SUCCESS)?.subscribe {
        (activity as? EvdabexActivity2)?.route<OrderListActivity>{  }
    }

    //UI
    private fun actionClicked() {
        binding.run {
            relativeButtonOrderDetailOrderV2.setOnClickListener{
                // The tap reads the temporaries through observeContract and passes them to
                // processOrder as an array.
                orderTemporaryList.observeContract(viewLifecycleOwner) {
                    processOrder(it.toTypedArray())
                }
            }

            promoV2.rootPromoRelative.setOnClickListener {
                orderTemporaryList.observeContract(viewLifecycleOwner){
                    promoLaunchCoroutine(it.toTypedArray())
                }

            }

            // The promo result text is enabled only while the list hasRegularOrder.
            orderTemporaryList.observeContract(viewLifecycleOwner) {
                promoV2.tvResultPromo.isEnabled = it.hasRegularOrder()
            }

            receiptAmount.run {
                clRootAmountReceipt.setOnClickListener {
                  showHideReceipt()
                }
                // Each fee row opens an info dialog anchored to the tapped row, with that fee's
                // description and title.
                techServiceFee.clickContract(15){
                    onAmountClicked("${getString(R.string.tech_service_fee_desc)}\n", getString(R.string.tech_service_fee), it)
                }
                insuranceFee.clickContract(15){
                    onAmountClicked("${getString(R.string.tech_insurance_fee_desc)}\n", getString(R.string.detail_asuransi), it)
                }
                codFee.clickContract(15){
                    onAmountClicked("${getString(R.string.tech_cod_fee_desc)}\n", getString(R.string.details_cod_tax2), it)
                }
                metpayFee.clickContract(15){
                    onAmountClicked(getString(R.string.tech_mdr_fee_desc), getString(R.string.tech_mdr_fee), it)
                }
            }

            orderv2ItemPinPoint.clRowRoot.setOnClickListener {
                // Address id 0 is used when the bundle or its sender address is missing.
                val uid = orderViewModel.getOrderBundle().value?.addressFrom?.id ?: 0L
                route<PinpointActivity, Long>(uid, PinpointActivity.LOCATION_FROM)
            }

            orderv2ItemPinPoint2.clRowRoot.setOnClickListener {
                mapperOrderPaymentMethod()
            }

        }
    }

    /**
     * Builds a dialog with one title and one item anchored to the view and shows it. Without a
     * context nothing shows.
     */
    private fun onAmountClicked(message: String, title: String, anchor: View) =
        context?.itemDialog {
            this.anchor = anchor
            addTitle {
                text = title
            }
            addItem {
                text = message
            }
        }?.show()

    /**
     * The enabled flag of clRootReceiptAmount serves as the toggle. The overlay visibility is
     * chosen from the flag before it flips, and the end icon then follows rootTechReceiptAmount's
     * visibility.
     */
    private fun showHideReceipt(){
        binding.receiptAmount.apply {
            viewClickReceipt.setVisibilityEnum(
                if (clRootReceiptAmount.isEnabled) Constant.INVISIBLE else Constant.VISIBLE)
            clRootReceiptAmount.isEnabled = !clRootReceiptAmount.isEnabled
        }

        binding.orderListDetailPengiriman.techOngkir.endIcon = if(binding.receiptAmount.rootTechReceiptAmount.isVisible)
            resources.getDrawable(R.drawable.ic_accordion_colapse_m2) else
            resources.getDrawable(R.drawable.ic_cross_button)

    }

    /**
     * Fix-ups are checked in a fixed order. A missing order type opens BulkOrderTypeActivity, and
     * missing notes or an invalid weight open BulkOrderDimensionActivity. Payment checks run only
     * when none of these apply.
     */
    private fun processOrder(orderTemporary: Array<OrderTemporary>) {
        val null_orderType = orderTemporary.any { it.null_orderType }
        val null_note = orderTemporary.any { it.null_notes }
        val invalid_weight_note = orderTemporary.any { it.weight_format_invalid }

        when {
            null_orderType || null_note || invalid_weight_note ->  {
                if (null_orderType) {
                    route<BulkOrderTypeActivity, Boolean>(BulkOrderTypeActivity.IS_FROM_DETAIL)
                    return
                }
                if (null_note ) {
                    route<BulkOrderDimensionActivity, Boolean>(BulkOrderDimensionActivity.IS_FROM_DETAIL)
                    return
                }
                if (invalid_weight_note) {
                    route<BulkOrderDimensionActivity, Boolean>(BulkOrderDimensionActivity.IS_FROM_DETAIL)
                    return
                }
            }
            else -> {
                // An empty array does nothing. Without a payment method, a snackbar asks for one
                // and the flow stops.
                if (orderTemporary.isNotEmpty()) {
                    val paymentMethod = orderViewModel.getOrderBundle().value?.paymentMethod
                    val payment_code = orderViewModel.getOrderBundle().value?.paymentCode
                    val orderList = orderTemporary.toList()

                    if (paymentMethod == null ) {
                        context?.showSnackbar("Silahkan pilih metode pembayaran", true)
                        return
                    }

                    // A missing payment code is accepted only for the MDEMPLOYEE method when
                    // validateMetpayProfile passes for the list.
                    if (payment_code == null ) {
                        if (!(paymentMethod.code == AppConst.MDEMPLOYEE && orderViewModel.validateMetpayProfile(orderList))) {
                            context?.showSnackbar("Silahkan pilih metode pembayaran", true)
                            return
                        }
                    }

                    // METPAY_MANUAL or a forbidden sender asks for confirmation and continues to
                    // userConfirmMetpayManual. When inHoboCreditProfile holds, only the warning
                    // from hoboNonMetpayManualWarning shows and the flow stops. Everything else
                    // goes to confirmation directly.
                    if (paymentMethod.code == AppConst.METPAY_MANUAL ||
                        creditMultiProfileContainsForbiddenSender(orderList)) {
                        optionDT {
                            title = "Apakah Anda yakin ingin melanjutkan?"
                            text = "y"
                            cancel = "n"
                            iconContract = R.drawable.ic_confirm_order
                        }.showAutoInject(supportFragmentManager) {
                            userConfirmMetpayManual(orderTemporary)
                        }
                    } else if (inHoboCreditProfile(orderList)) {
                            optionDT {
                                title = hoboNonMetpayManualWarning(paymentMethod.code, payment_code)
                                text = "y"
                                cancel = "n"
                                iconContract = R.drawable.ic_confirm_order
                            }.showAutoInject(supportFragmentManager) { //Dont do anything
                                } 
                    }
                    else {
                        navToDetailOrderConfirm(orderTemporary)
                    }
                }
            }
        }
    }

    private fun navToDetailOrderConfirm(orderTemporary: Array<OrderTemporary>) {
        route<DetailOrderConfirmActivity, Array<OrderTemporary>>(orderTemporary, true)
    }

    private fun navToManageAdd(orderTemporary: Array<OrderTemporary>) {
        route<ManageBizAddActivityRewrite, Array<OrderTemporary>>(orderTemporary, isForCreateOrder = true)
    }

    /**
     * A forbidden sender with no business profile status reading as true gets a dialog listing
     * profiles, each cut to 35 characters. Its manage button goes to ManageBizAddActivityRewrite.
     * Otherwise unrelatedValidateOrder decides between confirmation and the same manage route.
     */
    private fun userConfirmMetpayManual(orderTemporary: Array<OrderTemporary>) {
        val order = orderViewModel.getOrderList().value
        if (creditMultiProfileContainsForbiddenSender(orderTemporary.toList()) && !orderTemporary.any { it.addressFrom.bizProfile?.status.toBoolean() }) {
            optionDt {
                title = requireContext().getString(R.string.biz_profile_zero)
                order?.run {
                    text = "${getString(R.string.tech_bizprof_zero_desp)} ${(listProfileWithoutRegular.map { it.displayProfile.truncate(35) })} ${
                        getString(
                            R.string.profile_must_register
                        )
                    }"
                }
                cancel = requireActivity().getString(R.string.manage_profile)
                iconContract = R.drawable.ic_profile
                onUserActionNo = {
                    navToManageAdd(orderTemporary)
                }
            }.showAutoInject(supportFragmentManager) {
                //Don't do anything
            }
        } else {
            val unrelatedValidateOrder = orderViewModel.getOrderList().value?.unrelatedValidateOrder
            if (unrelatedValidateOrder != AppConst.NOT_VALID) {
                navToDetailOrderConfirm(orderTemporary)
            } else {
                optionDT {
                    title = ""
                    text = unrelatedValidateOrder
                    cancel = requireActivity().getString(R.string.cek_biz_profile)
                    iconContract = R.drawable.ic_profile
                    onUserActionNo = {
                        navToManageAdd(orderTemporary)
                    }
                }.showAutoInject(supportFragmentManager) {
                    //Don't do anything
                }
            }
        }
    }

    //UI
    fun setRvOrder(){
        // The layout manager does not scroll, so rows lay out fully inside the outer scroll view.
        binding.rlvOrderDetailV2Order.apply {
            adapter = orderAdapter
            layoutManager = object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically() = false
            }
        }
    }

    /**
     * A null method resets the card to its pick-a-method prompt. Otherwise a warning comes from
     * the first matching rule: disabled, zero or insufficient gateway charge, COD, or big item.
     * Opacity is cleared, and the card is filled by the first matching kind: COD, bank transfer,
     * MetPay, then payment gateway.
     */
    private fun mapperOrderPayMethod(d: PaymentMethod?){
        if (d == null) {
            binding.orderv2ItemPinPoint2.run {
                tvTitleBottomSheetChoosePoint.setVisibilityEnum(Constant.GONE)
                containerPointDesc.setVisibilityEnum(Constant.GONE)
                imgArrowNext.setImageResource(R.drawable.ic_arrow_primary)
                txtContact.setVisibilityEnum(Constant.GONE)
                fillTextLocationMe("Metode Pembayaran")
                fillTextTitleName("Pilih Pembayaran")
                fillTextNamePoint("Atur metode pembayaran Anda\nMDR selalu menjadi beban pengirim")
            }
            return
        }

        // Payment Method WARNING ******************************************
        when {
            d.enable == 0 -> {
                listWarning = Arrays.asList<String>("Metode pembayaran tidak bisa digunakan")
            }
            (d.type == PaymentMethod.TYPE_PAYMENT_GATEWAY && paymentGateWayCharge == 0) -> {
                listWarning = Arrays.asList<String>("Biaya top up dari MetPay Anda telalu kecil untuk transaksi ini")
            }
            (d.type == PaymentMethod.TYPE_PAYMENT_GATEWAY && (calculateTotalCreditBalance() ?: 0.0) < paymentGateWayCharge) -> {
                // A missing credit balance counts as 0.0 when compared with the gateway charge.
                listWarning = Arrays.asList<String>("Saldo MetPay Anda tidak cukup untuk transaksi ini")
            }
            d.code == PaymentMethod.COD -> {
                listWarning = Arrays.asList<String>("Tidak menerima COD")
            }
            isBigItem -> {
                listWarning = Arrays.asList<String>("Tolong maksimal 10 paket saat dikirim COD")
            }
        }
        // ************************************************************************

        // Payment Method WARNING TRANSLUSENCY *************************************
        when {
            else ->
                alphaOpacityPayment = null

        }
        // *************************************

        when {
            // isCod and isMetpay are fields set by the bundle and order-list observers, not read
            // from d.
            isCod -> {
                binding.orderv2ItemPinPoint2.run {
                    fillImageContentQR("https://images.example/payment/cod.jpg")
                    txtContact.setVisibilityEnum(Constant.VISIBLE)
                    fillTextLocationMe("Metode Pembayaran")
                    fillTextTitleName("Bayar di tempat")
                    fillTextNamePoint("Pembayaran tunai kepada pengirim\nMDR selalu menjadi beban pengirim")
                }
            }
            d.type.equals(PaymentMethod.TYPE_BANK_TRANSFER, ignoreCase = true) -> {
                d.apply {
                    binding.orderv2ItemPinPoint2.run {
                        fillImageContentQR("https://images.example/payment/transfer.jpg")
                        fillTextLocationMe("Metode Pembayaran")
                        fillTextTitleName("Transfer Otomatis")
                        fillTextNamePoint("Bank: ${getPaymentHolder()} (${d.code?.replace("_", " ")})\nMDR selalu menjadi beban pengirim")
                    }
                }
            }
            isMetpay -> {
                binding.orderv2ItemPinPoint2.run {
                    txtContact.setVisibilityEnum(Constant.GONE)
                    val metpayImage = "https://images.example/payment/metpay.jpg"
                    fillImageContentQR(metpayImage)
                    fillTextLocationMe("Metode Pembayaran")
                    fillTextTitleName("MetPay")
                    // Activated accounts show the balance text prepared by the amount observer in
                    // getPaymentMethodData.
                    if (isMetpayActivated) {
                        fillTextNamePoint(metpaySaldoBalance)
                    } else {
                        "Pembayaran MDR selalu menjadi beban pengirim".apply {
                            fillTextNamePoint(this)
                        }
                    }
                }
            }

            d.type.equals(PaymentMethod.TYPE_PAYMENT_GATEWAY, ignoreCase = true) -> {
                // paymentGateWayCharge is a non-null Int, so this block runs for every gateway
                // method and hides the arrow.
                paymentGateWayCharge?.run {
                    binding.orderv2ItemPinPoint2.run {
                        imgArrowNext.setVisibilityEnum(Constant.GONE)
                    }
                }
            }
        }

    }

    private fun initViewUI(){
        setRvOrder()
        val appBarParams = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // A new behaviour is always installed here, replacing whatever the layout set.
        val appBarBehavior = AppBarLayout.Behavior()
        // Keep the app bar from being dragged by touch
        appBarBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
        })
        appBarParams.behavior = appBarBehavior
    }

    /**
     * Fills the receipt fee rows from an amount, and a null amount sets those texts to null. An
     * insurance text of exactly "-Rp0" is shown as "Rp0" with strike-through.
     */
    val apa : (d: OrderAmount?) -> Unit = {
        binding.receiptAmount.run {
            onChangeTechServiceFeeStrike(it?.techServiceFeeStrike)
            codFee.techPriceResult.text = it?.codFeeDisplay
            insuranceFee.techPriceResult.text = if(it?.insuranceText == "-Rp0"){
                insuranceFee.techPriceResult.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                "Rp0"            }else{
                it?.insuranceText
            }
            metpayFee.techPriceResult.text = it?.metpayFeeDisplay
        }
    }

    fun onChangeTechServiceFeeStrike(it: String?){
        binding.receiptAmount.tvReceiptAmount.text = it
    }

    /**
     * Sets paymentGateWayCharge from itemPricePerOrder for a gateway method and to 0 otherwise.
     * When the charge exceeds subTotalPrice it subtracts the zero cashback and adds
     * discountPricePerOrder. For example, charge 12000, subtotal 10000 and discount 500 give
     * 12500.
     */
    private fun sumAllPaymentMethod(amount: OrderAmount?) {

        amount?.run {
            val allBenefitCashback = 0L

            paymentMethodSelected?.apply {
                if (type.equals(PaymentMethod.TYPE_PAYMENT_GATEWAY, ignoreCase = true)) {
                    paymentGateWayCharge = Math.round(itemPricePerOrder.toDouble()).toInt()
                } else {
                    paymentGateWayCharge = 0
                }
            }

            if (paymentGateWayCharge > subTotalPrice) {
                paymentGateWayCharge -= Math.round(allBenefitCashback.toDouble()).toInt()
                paymentGateWayCharge += Math.round(discountPricePerOrder.toDouble()).toInt()
            }
        }

    }

    /**
     * Shipping cost rows. The total-pay row is computed by calculateTotalCost from the cost.
     */
    private fun getCostData(){
        orderViewModel.getShippingCost().observeContract(viewLifecycleOwner) {
            with(binding) {
                orderListDetailPengiriman.techOngkir.techPriceResult.text = it.costDisplay
                orderListDetailTotalBayar.techPriceResult.text = orderViewModel.calculateTotalCost(it.cost + 0).totalCostDisplay
                orderListDetailTotal.techPriceResult.text = it.costDisplay
                orderListDetailinsurance.techPriceResult.text = it.insuranceDisplay
                orderListDetailcod.techPriceResult.text = it.codDisplay
            }
        }
    }

    private fun getOrderData(){
        orderViewModel.getOrderList().observeContract(viewLifecycleOwner) { order ->
            binding.run {
                // NOT_VALID clears isMetpay, and any other value sets it. The payment card reads
                // the flag on its next refresh.
                if(order.unrelatedValidateOrder == AppConst.NOT_VALID){
                    isMetpay = false
                    isCredit = false
                }else{
                    isMetpay = true
                    isCredit = true
                }

            }
            // A fresh adapter per emission keeps expandAction bound to rlvhideShow, and it
            // receives the orders sorted by position.
            orderAdapter = OrderDetailOrderListAdapterV2().apply {
                this.expandAction = {
                    rlvhideShow()
                }
            }

            setRvOrder()
            orderAdapter?.submitList(order.orders.sortedBy { it.position })
        }
    }

    private fun getPaymentMethodData(){
        // Each bundle emission refills the billing profile card and the payment card, sets isCod
        // and isMetpay from the method, and pushes method, promo, address and bundle into the
        // adapter. It also observes the amount to update the total rows.
        orderViewModel.getOrderBundle().observeContract(viewLifecycleOwner) { data ->
            data.profile.run {
                binding.orderv2ItemPinPoint.run {
                    rlvtag.visible(businessDivision == 1)
                    variableDiscount.visible(bizProfile?.isRegular == true)
                    containerPointDesc.invisibleEnum = Constant.VISIBLE
                    tvTitleBottomSheetChoosePoint.visible()
                    fillImageContentQR(logoPath)
                    fillTextLocationMe("Metode Penagihan")
                    fillTextTitleName(name?:"-")
                    fillTextNamePoint(address?:"-")
                    // Receipt rows are refilled from amountVM only when the profile has a
                    // discount.
                    if(discount != null){
                        apa.invoke(amountVM)
                    }
                }
            }
            data.addressFrom.formatName.apply {
                binding.orderv2ItemPinPoint.fillTextCount(this)
            }
            mapperOrderPayMethod(data.paymentMethod)

            data.paymentMethod?.run {

                binding.orderv2ItemPinPoint2.run {

                    // cod == 1 wins. Bank transfer clears both flags, and metpay == 1 sets MetPay.
                    // Anything else clears only isCod and leaves isMetpay as it was.
                    if(cod == 1){
                        isCod = true
                    }else if(type.equals(PaymentMethod.TYPE_BANK_TRANSFER, ignoreCase = true)){
                        isCod = false
                        isMetpay = false
                    }else if(metpay == 1){
                        isCod = false
                        isMetpay = true
                    }else{
                        isCod = false
                    }
                }
            }

            orderAdapter.updateInitialPayment(data.paymentMethod)
            orderAdapter.updatePromo(data.selectedPromo,code_promo = data.promoCode)
            orderAdapter.changePinpoint(data.addressFrom)
            orderAdapter.orderBundle(data)

            // Same gateway charge rule as sumAllPaymentMethod, applied here before the rows are
            // filled.
            orderViewModel.getAmountWithoutTrigger().observeContract(viewLifecycleOwner) {
                var allBenefitCashback = 0L
                paymentMethodSelected?.apply {
                    if (type.equals(PaymentMethod.TYPE_PAYMENT_GATEWAY, ignoreCase = true)) {
                        paymentGateWayCharge = Math.round(it.itemPricePerOrder.toDouble()).toInt()
                    } else {
                        paymentGateWayCharge = 0
                    }

                }

                if (paymentGateWayCharge > it.subTotalPrice) {
                    paymentGateWayCharge = paymentGateWayCharge - Math.round(allBenefitCashback.toDouble()).toInt()
                    paymentGateWayCharge = paymentGateWayCharge + Math.round(it.discountPricePerOrder.toDouble()).toInt()
                }

                binding.run {
                    metpaySaldoBalance = "Saldo MetPay Anda saat ini: ${getNominalBalance().truncateAndStamp("Rp")}"
                    // Total pay is totalPrice plus itemPricePerOrder, so 20000 and 1500 show
                    // 21500. The total row adds cost, customer pay and per-order pay.
                    val orderAndPayment = it.totalPrice + it.itemPricePerOrder

                    val totalCost = it.costPrice + it.customerPayPerOrder + it.payPerOrder

                    orderListDetailPengiriman.techOngkir.techPriceResult.text = it.costDisplay
                    orderListDetailTotalBayar.techPriceResult.text = orderAndPayment.roundedCurrency()
                    orderListDetailTotal.techPriceResult.text = totalCost.roundedCurrency()
                    orderListDetailofferOrder.techPriceResult.text = it.discountOrderPriceDisplay
                    orderListDetailpayoffer.techPriceResult.text = it.payDiscountDisplay

                }

                sumAllPaymentMethod(it)
            }


        }
    }

    private fun getPromoData(){
        binding.run {
            orderViewModel.getAmountWithoutTrigger().observeContract(viewLifecycleOwner){
                // Each amount emission writes bundle, amount and order list as Crashlytics custom
                // keys, so a later crash report carries the latest values.
                Firebase.crashlytics.setCustomKeys {
                    key("orderBundle", orderViewModel.getOrderBundle().value.toString())
                    key("orderAmmount", it.toString())
                    key("orderList", orderViewModel.getOrderTemporaries().value.toString())
                }
                itemPricePerOrderCache = it.itemPricePerOrder
                apa.invoke(it)
            }
            orderViewModel.getPromoNew().observeContract(viewLifecycleOwner) { data ->
                binding.promoV2.tvResultPromo.apply {
                    // Promo text follows the first item of the promo list: loading, error, applied
                    // item, info or target. With no item it shows the hint.
                    when (val itemPromo = data.first_nullable) {
                        OrderPromoItem.Loading -> setErrorCustom(R.drawable.loader_blue, "Mohon Tunggu")
                        is OrderPromoItem.Error -> setErrorCustom(R.drawable.ic_error_red, itemPromo.msg?:"Code Error", textColorSrc = R.color.red)
                        is OrderPromoItem.Item -> { setSuccessCustom(R.drawable.ic_success_red, itemPromo.msg?:"-", "*") }
                        is OrderPromoItem.Info -> { setSuccessCustom(R.drawable.ic_success_red, itemPromo.msg?:"", asterisk="") }
                        is OrderPromoItem.Target -> { setErrorCustom(R.drawable.loader_blue, null)  }
                        else -> setErrorCustom(null, getString(R.string.promo_tv_hint))
                    }
                }
            }
        }
    }

    /**
     * Resets the shipping toggle label on every bundle emission, independent of isRLVPengiriman.
     */
    private fun checkPaymentMethodCache() {
        orderViewModel.getOrderBundle().observeContract(viewLifecycleOwner) { orderBundle ->
            binding.orderListDetailPengiriman.tvRePengiriman.text = "Tampilkan"

            // A bundle without a payment method gets one from the cache, written into the bundle
            // object without a new emission.
            if (orderBundle.paymentMethod == null) {
                orderBundle.paymentMethod = orderViewModel.getCacheData(3)

                LogT.d("-- payment method is null: $orderBundle")
            }

        }
    }


    /**
     * State shared between the observers and mapperOrderPayMethod. None of it survives the
     * fragment being recreated.
     */
    private var listWarning: List<String>? = null
    private var alphaOpacityPayment: Float? = null
    private var isCod = false
    private var isMetpay = false
    /**
     * Written by sumAllPaymentMethod and the amount observer. Read when choosing gateway warnings
     * and the gateway card.
     */
    private var paymentGateWayCharge: Int = 0
    private var itemPricePerOrderCache = 0.0



    //UI

    private fun setDefaultOrderTemporary() {
        // Receipt percentages are set before injectTemporary.
        setPercentageValueReceiptAmount()
        orderViewModel.injectTemporary()
    }

    /**
     * No OUTPUT means no promo was picked. Otherwise the promo is written into the current bundle
     * directly. A promo with cod == 1 on a non-COD order shows a message but stays selected.
     */
    private fun onPromoResultReceived(intent: Intent?) {
        val output = intent?.getStringExtra(Constant.OUTPUT)
        if (output == null) view?.showSnackbar("Tidak ada promo yang terpilih")
        else {
            val promo = PromoItem(intent.getParcel(BaseOutput.OBJECT))
            orderViewModel.getOrderBundle().value?.selectedPromo = promo
            promo.cod?.run {
                if (this == 1 && !isCod){
                    onMessage("Kode ini hanya berlaku untuk transaksi COD.")
                }
            }
        }

    }

    /**
     * Missing extras or OUTPUT stop early. Otherwise the payment card is refreshed from the
     * returned method, and the bundle is left unchanged.
     */
    private fun onPaymentMethodResultReceived(intent: Intent?) {
        val b = intent?.extras ?: return
        if (intent.getStringExtra(Constant.OUTPUT) == null) {
            view?.showSnackbar("Data tidak dapat ditemukan")
            return
        }
        val paymentMethod = PaymentMethod(b.getParcel<PaymentMultiMethod>(BaseOutput.OBJECT2)?.paymentMethod)
        mapperOrderPayMethod(paymentMethod)
    }

    private fun onConfirmResultReceived(intent: Intent?) {
    }

    /**
     * Clears the shared promo when none is selected and fetches a targeted promo. It then launches
     * the promo list with subtotal, profile code, mapped orders, current promo and method code. An
     * empty banner label is sent as null.
     */
    private fun promoLaunchCoroutine(list: Array<OrderTemporary>) {
        lifecycleScope.launch {
            val orderBundle = orderViewModel.getOrderBundle().value
            if (orderBundle?.selectedPromo == null)
                createOrderViewModel.clearPromo()

            val promo = orderViewModel.fetchTargetedPromo()
            context?.let {
                val intent = Intent(it, PromoListNewActivityRewrite::class.java)
                intent.putExtra("subTotal", sumTotalPrice(list))
                intent.putExtra("isUsingBusiness", orderViewModel.getOrderTemporaries().value!!.first().profile.profileCode)
                intent.putExtra("orderList", OrderListMapper.map(list))
                intent.putExtra("promoCode", orderViewModel.getOrderBundle().value!!.promoCode)
                intent.putExtra("paymentMethodCode", orderViewModel.getOrderBundle().value!!.paymentMethod?.code ?: "")
                intent.putExtra("selectedPromo", orderViewModel.getOrderBundle().value!!.selectedPromo)
                intent.putExtra("bannerPromo", promo?.label?.takeIf { p -> p.isNotEmpty() })
                promoLauncher.launch(intent)
            }
        }
    }

    /**
     * Runs 3000 ms after the toast, turning the callback off and sending the back press again.
     */
    private fun backPressDelayCoroutine() {
        lifecycleScope.launch {
            delay(3000)
            backCallback?.isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun backPressCoroutine() {
        lifecycleScope.launch {
            backCallback?.isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * An enabled callback leaves at once. Otherwise a short toast shows and the screen still
     * leaves after the delay. Every press is reported as handled.
     */
    override fun onBackPressed(): Boolean {
        when {
            backCallback?.isEnabled == true -> backPressCoroutine()
            else -> {
                messageInt {
                    message = R.string.input_back
                    duration = Toast.LENGTH_SHORT
                }.show()
                backPressDelayCoroutine()
            }
        }
        return true
    }

    private var isRLVPengiriman = false

}

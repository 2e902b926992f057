package id.evdabex.aca.view.ui

import android.view.View
import id.evdabex.aca.interactor_common.uimodel.HomeFeature
import id.evdabex.aca.interactor_common.uimodel.HomeVoucher

/**
 * What the home screen offers the fragments inside it: a tapped feature, a closed feature detail,
 * a tapped voucher or a voucher section's "see all".
 */
interface HomeEventListener {
    fun onClickFeature(homeFeature: HomeFeature)

    fun onRefresh()

    fun onClickVoucher(
        viewToTransition: View? = null,
        clickedVoucher: HomeVoucher? = null,
        isShowAllVouchers: Boolean = false,
        title: String = "",
        isHotDeals: Boolean = false
    )
}

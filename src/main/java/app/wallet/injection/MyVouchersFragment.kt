package app.wallet.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.wallet.viewmodel.PastVoucherViewModel

/** The my-vouchers screen's second page: the user's past (used or expired) vouchers. */
class MyVouchersFragment : HiltMyVouchersFragment() {

    private val viewModel: PastVoucherViewModel by viewModels()

    private val page by lazy {
        MyVouchersPage(this, viewModel.voucherState, { viewModel.isEndOfList }, viewModel::loadVouchers, viewModel::reset)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        page.createView(inflater, container)

    override fun onResume() {
        super.onResume()
        // A voucher used or redeemed elsewhere shows on return.
        viewModel.reset()
    }

    override fun onDestroyView() {
        page.destroyView()
        super.onDestroyView()
    }

    companion object companion {
        fun newInstance(): MyVouchersFragment = MyVouchersFragment()
    }
}

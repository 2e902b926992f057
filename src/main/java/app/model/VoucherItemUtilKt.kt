/*
 * Rebuilds a VoucherItem.Voucher with the given last flag, keeping its voucher.
 */
package app.model

import id.evdabex.aca.interactor_wallet.uimodel.RewardVoucher



    fun VoucherItem.withLastFlag(isLast: Boolean): VoucherItem {

        // Any other VoucherItem kind throws ClassCastException.
        if (this !is VoucherItem.Voucher) {
            throw ClassCastException("Wrong class type")
        } else {
            val voucher: RewardVoucher = this.voucher

            return VoucherItem.Voucher(voucher, isLast)
        }
    }

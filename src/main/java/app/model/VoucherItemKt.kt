/*
 * Rebuilds a RewardItem.Voucher with the given last flag, keeping its voucher.
 */
package app.model

import id.evdabex.aca.interactor_wallet.uimodel.RewardVoucher



    fun RewardItem.withLastFlag(isLast: Boolean): RewardItem {

        // Any other RewardItem kind throws ClassCastException.
        if (this !is RewardItem.Voucher) {
            throw ClassCastException("Wrong class type")
        }

        val rewardVoucher: RewardVoucher = this.voucher
        return RewardItem.Voucher(rewardVoucher, isLast)
    }

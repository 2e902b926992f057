package app.model;

import id.evdabex.aca.interactor_wallet.uimodel.RewardVoucher;

import kotlin.jvm.internal.Intrinsics;

public abstract class VoucherItemKt {

    /**
     * Only voucher entries can carry the flag; anything else throws ClassCastException instead of
     * being returned unchanged.
     */
    public static final RewardItem withLastFlag(RewardItem rewardItem, boolean isLast) {
        Intrinsics.checkNotNullParameter(rewardItem, "<this>");

        if (!(rewardItem instanceof RewardItem.Voucher)) {
            throw new ClassCastException("Wrong class type");
        }

        RewardVoucher rewardVoucher = ((RewardItem.Voucher) rewardItem).getVoucher();
        // Returns a new item and leaves the given one unchanged, so entries already in a diffed
        // list stay as they were.
        return RewardItem.Companion.createVoucher(rewardVoucher, isLast);
    }
}

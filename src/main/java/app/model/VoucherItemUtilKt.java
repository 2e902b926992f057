package app.model;

import id.evdabex.aca.interactor_wallet.uimodel.RewardVoucher;

import kotlin.jvm.internal.Intrinsics;

public abstract class VoucherItemUtilKt {

    /**
     * Only voucher entries can carry the flag; anything else throws ClassCastException instead of
     * being returned unchanged.
     */
    public static final VoucherItem withLastFlag(VoucherItem voucherItem, boolean isLast) {
        Intrinsics.checkNotNullParameter(voucherItem, "<this>");

        if (!(voucherItem instanceof VoucherItem.Voucher)) {
            throw new ClassCastException("Wrong class type");
        } else {
            VoucherItem.Companion companion = VoucherItem.Companion;
            RewardVoucher voucher = ((VoucherItem.Voucher) voucherItem).getVoucher();

            // Builds a new voucher item instead of changing the given one, so items already in a
            // diffed list stay as they were.
            return companion.createVoucher(voucher, isLast);
        }
    }
}

/*
 * Models reward list entries as either one shared empty placeholder or a Voucher that wraps a
 * single RewardVoucher with a last-item flag. The Companion hands out the shared EMPTY instance
 * and builds new Voucher instances. Voucher keeps its own copy of the last-item flag and overrides
 * isLastItem to return it, while the base class stores the same value at construction.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.evdabex.aca.interactor_wallet.uimodel.RewardVoucher;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class RewardItem {
    public static final Companion Companion = new Companion(null);

    private final String id;
    private boolean isLast;

    public RewardItem(String id, boolean isLast, DefaultConstructorMarker marker) {
        this(id, isLast);
    }

    private RewardItem(String id, boolean isLast) {
        this.id = id;
        this.isLast = isLast;
    }

    public final String getId() {
        return id;
    }

    public boolean isLastItem() {
        return isLast;
    }

    public static final class EmptyRewardItem extends RewardItem {
        /**
         * A single shared instance with id "-1" and isLast true. Neither it nor RewardItem
         * overrides equals, so comparisons against it are by reference.
         */
        public static final RewardItem.EmptyRewardItem EMPTY = new EmptyRewardItem();

        private EmptyRewardItem() {
            super("-1", true, null);
        }
    }

    public static final class Voucher extends RewardItem {
        private final RewardVoucher voucher;
        private boolean isLastItem;

        public Voucher(RewardVoucher rewardVoucher, boolean isLastItem) {
            // The base id is the voucher's own id, so getId on a Voucher returns the
            // RewardVoucher's id.
            super(rewardVoucher.getId(), isLastItem, null);
            Intrinsics.checkNotNullParameter(rewardVoucher, "rewardVoucher");
            this.voucher = rewardVoucher;
            this.isLastItem = isLastItem;
        }

        @Override
        public boolean isLastItem() {
            return isLastItem;
        }

        public final RewardVoucher getVoucher() {
            return voucher;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Voucher)) {
                return false;
            }
            Voucher voucherItem = (Voucher) other;
            if (!Intrinsics.areEqual(this.voucher, voucherItem.voucher)) {
                return false;
            }
            // Equality needs both an equal RewardVoucher and the same flag, so the same voucher
            // compares unequal once it stops being the last item.
            return this.isLastItem == voucherItem.isLastItem;
        }

        @Override
        public int hashCode() {
            // Consistent with equals: a voucher hash of 10 with flag true gives 10*31 + 1231 =
            // 1541.
            return voucher.hashCode() * 31 + Boolean.hashCode(this.isLastItem);
        }

        @NonNull
        @Override
        public String toString() {
            RewardVoucher rewardVoucher = this.voucher;
            boolean isLast = this.isLastItem;
            return "VoucherItem(rewardVoucher=" + rewardVoucher + ", isLastItem=" + isLast + ")";
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final RewardItem getEmpty() {
            return EmptyRewardItem.EMPTY;
        }

        public final RewardItem createVoucher(RewardVoucher rewardVoucher, boolean isLastItem) {
            Intrinsics.checkNotNullParameter(rewardVoucher, "rewardVoucher");
            return new Voucher(rewardVoucher, isLastItem);
        }
    }
}

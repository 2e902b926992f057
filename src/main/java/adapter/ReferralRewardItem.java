/*
 * Models referral reward list entries as either a wrapped ReferralReward or a single shared empty
 * entry. Both kinds expose getDetail, so callers can read a detail string without checking which
 * kind they hold. The static field ReferralItemMapper supplies the empty instance and wraps
 * rewards.
 */
package adapter;

import id.evdabex.aca.interactor_customer.uimodel.ReferralReward;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReferralRewardItem {
    /**
     * The Companion instance exposed under this field name. Callers reach the factories through
     * it.
     */
    public static final Companion ReferralItemMapper = new Companion(null);

    public static final class EmptyRewardItem extends ReferralRewardItem {
        public static final EmptyRewardItem INSTANCE = new EmptyRewardItem();

        private EmptyRewardItem() {
            super(null);
        }

        @Override
        public String getDetail() {
            return "";
        }
    }

    public static final class RewardItem extends ReferralRewardItem {
        private final ReferralReward reward;

        public RewardItem(ReferralReward reward) {
            super(null);
            Intrinsics.checkNotNullParameter(reward, "reward");
            this.reward = reward;
        }

        @Override
        public String getDetail() {
            // The detail comes straight from the wrapped reward's voucher id detail.
            return this.reward.getVoucherIdDetail();
        }

        public final ReferralReward getReward() {
            return this.reward;
        }

        /**
         * Equality depends only on the wrapped reward, matching hashCode, which uses the reward's
         * hash.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof RewardItem) {
                return Intrinsics.areEqual(this.reward, ((RewardItem) other).reward);
            }
            return false;
        }

        public int hashCode() {
            return this.reward.hashCode();
        }

        public String toString() {
            return "RewardItemAdapterModel(reward=" + this.reward + ')';
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final EmptyRewardItem getEmpty() {
            return EmptyRewardItem.INSTANCE;
        }

        public final RewardItem fromReward(ReferralReward reward) {
            Intrinsics.checkNotNullParameter(reward, "reward");
            return new RewardItem(reward);
        }
    }

    /**
     * Ignores the marker and forwards to the private no-argument constructor. Subclasses use this
     * constructor.
     */
    public ReferralRewardItem(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public abstract String getDetail();

    private ReferralRewardItem() {
    }
}

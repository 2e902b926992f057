/*
 * Shows active subscriptions in a RecyclerView and reports a tapped row to a listener. Lists come
 * in through submitList and go to an AsyncListDiffer. The differ diffs each list against the
 * current one with ActiveSubscriptionDiffCallback and then sends change notifications to this
 * adapter. getItemCount and bindItem both read the differ's current list. Each row is a
 * PaymentItemBinding inflated in onCreateViewHolder and filled in bindItem. A row's click handler
 * finds the row's item again at tap time through onItemClick.
 */
package app.model;

import app.binding.PaymentItemBinding;
import id.evdabex.aca.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.interactor_wallet.uimodel.SubscriptionActive;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveSubscriptionAdapter extends RecyclerView.Adapter {
    /**
     * May be null, since the constructor does not check it; onItemClick skips the callback when it
     * is absent.
     */
    private final OnSubscriptionClickListener listener;
    private final ActiveSubscriptionDiffCallback diffCallback;
    private final AsyncListDiffer < SubscriptionActive > differ;

    public interface OnSubscriptionClickListener {
        void onSubscriptionClick(SubscriptionActive subscriptionActive);
    }

    public ActiveSubscriptionAdapter(OnSubscriptionClickListener onSubscriptionClickListener) {
        this.listener = onSubscriptionClickListener;
        this.diffCallback = new ActiveSubscriptionDiffCallback();
        // The differ sends its insert, remove and change notifications to this adapter, so this
        // must be its target.
        this.differ = new AsyncListDiffer(this, this.diffCallback);
    }

    public final class ActiveSubscriptionViewHolder extends RecyclerView.ViewHolder {
        private final PaymentItemBinding binding;

        public ActiveSubscriptionViewHolder(PaymentItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final PaymentItemBinding getBinding() {
            return this.binding;
        }
    }

    @Override
    public ActiveSubscriptionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        PaymentItemBinding binding = PaymentItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ActiveSubscriptionViewHolder(binding);
    }

    public void bindItem(ActiveSubscriptionViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // The row's context, used to fill the format strings below.
        Context context = holder.getBinding().getRoot().getContext();

        // Each field is read from the differ's current list at the bound position: footerText gets
        // the title and labelText the description.
        holder.getBinding().footerText.setText(this.differ.getCurrentList().get(position).getTitle());
        holder.getBinding().labelText.setText(this.differ.getCurrentList().get(position).getDesc());

        holder.getBinding().valueText.setText(context.getString(R.string.subscription_valid_to, this.differ.getCurrentList().get(position).getValidTo()));
        // A new listener is set on every bind. It reads the holder's current adapter position and
        // looks that index up in the differ's current list when clicked.
        holder.getBinding().getRoot().setOnClickListener(view -> {
            int clickedPosition = holder.getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to an adapter row, for example while
            // it is being removed, so the tap is dropped.
            if (clickedPosition != RecyclerView.NO_POSITION) {
                onItemClick(ActiveSubscriptionAdapter.this, clickedPosition, view);
            }
        });
        // The quota string is passed unchanged as the argument of the subscription_remaining_quota
        // format.
        String quota = this.differ.getCurrentList().get(position).getRemainingQuota();
        holder.getBinding().flagLayout.title.setText(context.getString(R.string.subscription_remaining_quota, quota));


    }

    private static final void onItemClick(ActiveSubscriptionAdapter this$0, int position, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // The item is looked up by the position found at tap time. After inserts or removals the
        // listener therefore gets the item now shown in that row, not the one bound earlier.
        OnSubscriptionClickListener onSubscriptionClickListener = this$0.listener;

        if (onSubscriptionClickListener != null) {
            Object subscription = this$0.differ.getCurrentList().get(position);
            Intrinsics.checkNotNullExpressionValue(subscription, "get(...)");
            onSubscriptionClickListener.onSubscriptionClick((SubscriptionActive) subscription);
        }

    }

    /**
     * The list goes to the differ as given. AsyncListDiffer ignores a list that is the same
     * instance as its current one, so a caller needs a new list object to start a diff.
     */
    public final void submitList(List < SubscriptionActive > list) {
        Intrinsics.checkNotNullParameter(list, "subscriptionActive");
        this.differ.submitList(list);
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ActiveSubscriptionViewHolder) viewHolder, i);
    }

    /**
     * Rows match by pkgId, so an item keeps its row across updates. areContentsTheSame then uses
     * equals to decide whether a matched row is rebound: the same pkgId with any field that equals
     * compares now different counts as the same item with changed contents.
     */
    public static final class ActiveSubscriptionDiffCallback extends DiffUtil.ItemCallback<SubscriptionActive> {
        ActiveSubscriptionDiffCallback() {
        }

        @Override
        public boolean areItemsTheSame(SubscriptionActive oldItem, SubscriptionActive newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getPkgId(), newItem.getPkgId());
        }

        @Override
        public boolean areContentsTheSame(SubscriptionActive oldItem, SubscriptionActive newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}

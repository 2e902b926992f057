/*
 * Shows a list of point transactions in a RecyclerView, drawing each row with the promo item
 * layout. Callers pass whole lists to submitList, and an AsyncListDiffer compares each list with
 * the previous one off the main thread. It matches rows by transaction id, compares their content
 * by equality and then dispatches the changes to this adapter. getItemCount and bindItem both read
 * the differ's current list, so the row count and the bound data come from the same list. Each
 * view holder is built by a shared factory and fills its text views and the points colour from one
 * transaction.
 */
package app.model;

import id.evdabex.aca.R;

import app.binding.PromoItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.interactor_wallet.uimodel.PoinAjaTransaction;

import java.util.List;

public final class PoinTransactionAdapter extends RecyclerView.Adapter {
    /**
     * Owns the displayed list; it is built in the constructor body, after the diffCallback field
     * initializer has already run.
     */
    private final AsyncListDiffer differ;
    private final PoinTransactionDiffCallback diffCallback = new PoinTransactionDiffCallback();

    public PoinTransactionAdapter() {
        this.differ = new AsyncListDiffer(this, (DiffUtil.ItemCallback) this.diffCallback);
    }

    public final void submitList(List<PoinAjaTransaction> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        // toList takes a snapshot, so later edits to the caller's list do not change what the
        // differ compares or shows.
        this.differ.submitList(kotlin.collections.CollectionsKt.toList(newList));
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public PoinTransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return PoinTransactionViewHolder.factory.create(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((PoinTransactionViewHolder) holder, position);
    }

    public void bindItem(PoinTransactionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position indexes the differ's current list; a null element fails the checkNotNull
        // below with an exception instead of being bound.
        Object item = this.differ.getCurrentList().get(position);
        Intrinsics.checkNotNull(item);
        holder.bind((PoinAjaTransaction) item);
    }

    public static final class PoinTransactionViewHolder extends RecyclerView.ViewHolder {
        /**
         * A single shared factory; onCreateViewHolder builds every holder through it.
         */
        public static final PoinTransactionHolderFactory factory = new PoinTransactionHolderFactory(null);
        private final PromoItemBinding binding;
        private final Context context;

        public PoinTransactionViewHolder(PromoItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            this.context = binding.getRoot().getContext();
        }

        public final void bind(PoinAjaTransaction model) {
            Intrinsics.checkNotNullParameter(model, "model");
            // The layout's field names do not match the data: the discount field shows the
            // transaction id, the title the time, the subtitle the type, the price the points and
            // the badge the transaction number.
            this.binding.discountView.setText(model.getTransactionId());
            this.binding.titleView.setText(model.getTransactionTime());
            this.binding.subtitleView.setText(model.getTransactionType());
            this.binding.priceView.setText(model.getPoint());
            // Only an operation exactly equal to "ADD" gets the added colour, and any other value,
            // including null, gets the deducted colour. The colour is set on every bind, so a
            // recycled row does not keep the previous transaction's colour.
            this.binding.priceView.setTextColor(ContextCompat.getColor(this.context, Intrinsics.areEqual(model.getOperation(), "ADD") ? R.color.pointAdded : R.color.pointDeducted));
            this.binding.badgeView.setText(model.getTransactionNo());
        }

        public static final class PoinTransactionHolderFactory {
            private PoinTransactionHolderFactory() {
            }

            public PoinTransactionHolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final PoinTransactionViewHolder create(ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Inflates with attachToRoot false because RecyclerView attaches the row itself.
                PromoItemBinding binding = PromoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new PoinTransactionViewHolder(binding);
            }
        }
    }

    public static final class PoinTransactionDiffCallback extends DiffUtil.ItemCallback {
        PoinTransactionDiffCallback() {
        }

        public boolean isSameTransaction(PoinAjaTransaction oldItem, PoinAjaTransaction newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Rows with equal transaction ids count as the same item, and a changed id makes the
            // differ treat it as a removal plus an insertion.
            return Intrinsics.areEqual(oldItem.getTransactionId(), newItem.getTransactionId());
        }

        public boolean isContentSame(PoinAjaTransaction oldItem, PoinAjaTransaction newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Relies on PoinAjaTransaction's equals; when the pair is equal the row is not
            // rebound, and otherwise it is rebound in place.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return isSameTransaction((PoinAjaTransaction) oldItem, (PoinAjaTransaction) newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return isContentSame((PoinAjaTransaction) oldItem, (PoinAjaTransaction) newItem);
        }
    }
}

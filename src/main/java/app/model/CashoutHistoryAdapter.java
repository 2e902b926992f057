/*
 * Shows cashout history entries in a RecyclerView, each built from a pair of an entry and a date
 * flag. bindHistory reads the pair at a position from the differ's current list and unpacks it. It
 * hands both parts to the holder's bindDetail, which sets the date visibility and margins, the
 * status text and colour, and the code, bank and amount. Row identity follows the id of the pair's
 * first element, while a content change compares whole pairs, so flipping only an entry's date
 * flag redraws that row in place.
 */
package app.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.OrderSummaryBinding;
import id.evdabex.aca.R;
import id.evdabex.aca.R;

import id.evdabex.aca.interactor_wallet.uimodel.CashoutHistory;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists cashout history; each item is a kotlin.Pair whose first is the CashoutHistory and second a Boolean
 * telling whether the date is shown.
 */
public final class CashoutHistoryAdapter extends RecyclerView.Adapter<CashoutHistoryAdapter.CashoutHistoryViewHolder> {

    private final CashoutHistoryDiffCallback diffCallback = new CashoutHistoryDiffCallback();
    /**
     * Items are raw kotlin.Pair values. The casts in bindHistory and hasSameHistoryId expect first
     * to be a CashoutHistory and second a Boolean; any other shape fails with ClassCastException
     * at bind or diff time.
     */
    private final AsyncListDiffer<kotlin.Pair> differ = new AsyncListDiffer<>(this, diffCallback);

    @NonNull
    @Override
    public CashoutHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return CashoutHistoryViewHolder.Companion.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CashoutHistoryViewHolder holder, int position) {
        bindHistory(holder, position);
    }

    public void bindHistory(CashoutHistoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Each item pairs a history entry with whether its date header is shown
        final kotlin.Pair item = differ.getCurrentList().get(position);

        // The Boolean second is unboxed into bindDetail's boolean parameter, so a null second
        // throws NullPointerException.
        holder.bindDetail((CashoutHistory) item.getFirst(), (Boolean) item.getSecond());
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public final void submitHistories(List<kotlin.Pair> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        // The list goes through CollectionsKt.toList before reaching the differ, which compares the submitted
        // list against the one it already holds.
        differ.submitList(kotlin.collections.CollectionsKt.toList((Iterable) newList));
    }

    public static final class CashoutHistoryViewHolder extends RecyclerView.ViewHolder {
        public static final Factory Companion = new Factory(null);
        private final OrderSummaryBinding binding;
        /**
         * Taken from the root view and kept for the string and colour lookups in every bind.
         */
        private final Context context;
        /**
         * Captured in the constructor, before any bind swaps layoutThree's parameters, so it holds
         * the inflated margins and sizes for the date branch to restore.
         */
        private final ViewGroup.LayoutParams layoutThreeParams;

        public CashoutHistoryViewHolder(OrderSummaryBinding binding, DefaultConstructorMarker marker) {
            this(binding);
        }

        private CashoutHistoryViewHolder(OrderSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = binding.getRoot().getContext();
            this.layoutThreeParams = binding.layoutThree.getLayoutParams();
        }

        public final void bindDetail(CashoutHistory detail, boolean isTimeShown) {
            Intrinsics.checkNotNullParameter(detail, "detail");

            // A fresh full-width, wrap-height params object is built on every bind, but only the
            // hidden-date branch uses it.
            final ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );

            // The date branch restores the layoutThree parameters from inflation, so a recycled
            // holder does not keep the zero margins a hidden-date bind gave it.
            if (isTimeShown) {
                binding.layoutThree.setLayoutParams(layoutThreeParams);
                binding.textFour.setVisibility(View.VISIBLE);
                binding.textFour.setText(detail.getDate());
            } else {
                // All four margins are zero. A ConstraintLayout.LayoutParams built from width and
                // height alone also has no constraints set, so layoutThree loses its layout-file
                // constraints while the date is hidden.
                params.setMargins(0, 0, 0, 0);
                binding.layoutThree.setLayoutParams(params);
                // GONE rather than INVISIBLE, so the hidden date takes no space.
                binding.textFour.setVisibility(View.GONE);
            }

            binding.textThree.setText(detail.getCustomerName());

            String status = detail.getStatus();
            // Status values are matched exactly. "ON_PROCESS" and "FAILED" each get their own text
            // and colour, while any other value, including null or a lowercase "failed", gets the
            // default pair.
            if (Intrinsics.areEqual(status, "ON_PROCESS")) {
                binding.textSix.setText(context.getString(R.string.STATUS_ON_PROCESS));
                binding.textSix.setTextColor(ContextCompat.getColor(context, R.color.STATUS_ON_PROCESS));
            } else if (Intrinsics.areEqual(status, "FAILED")) {
                binding.textSix.setText(context.getString(R.string.STATUS_FAILED));
                binding.textSix.setTextColor(ContextCompat.getColor(context, R.color.STATUS_FAILED));
            } else {
                binding.textSix.setText(context.getString(R.string.STATUS_DEFAULT));
                binding.textSix.setTextColor(ContextCompat.getColor(context, R.color.STATUS_DEFAULT));
            }

            binding.textTwo.setText(detail.getCode());
            binding.textOne.setText(detail.getBank());
            // The amount is the single format argument of AMOUNT_FORMAT, and the string resource
            // decides how it is rendered.
            binding.textFive.setText(context.getString(R.string.AMOUNT_FORMAT, detail.getAmount()));
        }

        public static final class Factory {
            private Factory() {
            }

            public Factory(DefaultConstructorMarker marker) {
                this();
            }

            public final CashoutHistoryViewHolder create(ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");

                final OrderSummaryBinding binding = OrderSummaryBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false
                );

                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

                // Passes null for the marker, which the public constructor ignores before
                // delegating to the private one.
                return new CashoutHistoryViewHolder(binding, null);
            }
        }
    }

    public static final class CashoutHistoryDiffCallback extends DiffUtil.ItemCallback<kotlin.Pair> {

        @Override
        public boolean areItemsTheSame(@NonNull kotlin.Pair oldItem, @NonNull kotlin.Pair newItem) {
            return hasSameHistoryId(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull kotlin.Pair oldItem, @NonNull kotlin.Pair newItem) {
            return isSameHistory(oldItem, newItem);
        }

        /**
         * Pair equality compares both elements, so a change in the date flag alone counts as
         * changed content.
         */
        public boolean isSameHistory(kotlin.Pair oldItem, kotlin.Pair newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        public boolean hasSameHistoryId(kotlin.Pair oldItem, kotlin.Pair newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Both first elements are cast to CashoutHistory, and two null ids count as the same
            // item.
            return Intrinsics.areEqual(((CashoutHistory) oldItem.getFirst()).getId(), ((CashoutHistory) newItem.getFirst()).getId());
        }
    }
}

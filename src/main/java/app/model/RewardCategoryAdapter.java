/*
 * Renders voucher categories. Each row holds a title, a tappable count view and an inner
 * RecyclerView of that category's vouchers. The outer list goes through an AsyncListDiffer keyed
 * by category code, and each bind builds a new RewardVoucherAdapter for the inner list. All clicks
 * go up to one RewardCategoryListener. A count-view tap reports the category code, name and chip
 * flag, and an inner voucher tap is relayed through the holder's voucherListener with the voucher
 * and the tapped view. The listener may be null, and then taps are ignored.
 */
package app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemListBinding;

import id.evdabex.aca.interactor_wallet.uimodel.RewardCategoricalVoucher;
import id.evdabex.aca.interactor_wallet.uimodel.RewardVoucher;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RewardCategoryAdapter extends RecyclerView.Adapter<RewardCategoryAdapter.RewardCategoryViewHolder> {

    private final RewardCategoryListener listener;
    private final RewardCategoryDiffCallback diffCallback = new RewardCategoryDiffCallback();
    private final AsyncListDiffer<RewardCategoricalVoucher> differ = new AsyncListDiffer<>(this, diffCallback);

    public RewardCategoryAdapter(RewardCategoryListener listener) {
        // No null check: a null listener is allowed, and both click paths test it before calling.
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RewardCategoryViewHolder holder, int position) {
        bindVoucher(holder, position);
    }

    public void bindVoucher(RewardCategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        final RewardCategoricalVoucher voucher = differ.getCurrentList().get(position);
        Intrinsics.checkNotNull(voucher);
        holder.bindCategory(voucher);
    }

    @NonNull
    @Override
    public RewardCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The listener is fixed when the holder is created, so every holder shares the adapter's
        // listener.
        return RewardCategoryViewHolder.Companion.create(parent, listener);
    }

    public final void submitCategories(List<RewardCategoricalVoucher> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The list goes through CollectionsKt.toList before reaching the differ, which compares the submitted
        // list against the one it already holds.
        differ.submitList(kotlin.collections.CollectionsKt.toList((Iterable) list));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public static final class RewardCategoryViewHolder extends RecyclerView.ViewHolder {
        public static final Factory Companion = new Factory(null);
        private final ItemListBinding binding;
        private final RewardCategoryListener listener;
        /**
         * Built once per holder in the constructor and handed to every inner adapter this holder
         * creates, so rebinding does not allocate a new relay.
         */
        private final RewardVoucherAdapter.VoucherClickListener voucherListener;

        public RewardCategoryViewHolder(ItemListBinding binding, RewardCategoryListener listener,
                                        DefaultConstructorMarker marker) {
            this(binding, listener);
        }

        private RewardCategoryViewHolder(ItemListBinding binding, RewardCategoryListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;

            voucherListener = new RewardVoucherAdapter.VoucherClickListener() {
                @Override
                public void onVoucherClick(@NonNull RewardVoucher voucherInfo, @NonNull View view) {
                    Intrinsics.checkNotNullParameter(voucherInfo, "voucherInfo");
                    Intrinsics.checkNotNullParameter(view, "view");
                    // Reads the holder's listener at click time and skips the call when it is
                    // null.
                    RewardCategoryListener listener = getListener();
                    if (listener != null) {
                        listener.onVoucherClicked(voucherInfo, view);
                    }
                }
            };
        }

        public final void bindCategory(RewardCategoricalVoucher categoricalVoucher) {
            Intrinsics.checkNotNullParameter(categoricalVoucher, "categoricalVoucher");

            binding.titleText.setText(categoricalVoucher.getCategoryName());
            // Replaced on each bind, so a tap reports the category captured by this bind call, not
            // an earlier one.
            binding.countText.setOnClickListener(view -> {
                RewardCategoryListener listener = this.listener;
                if (listener != null) {
                    listener.onCategoryClicked(
                            categoricalVoucher.getCategoryCode(),
                            categoricalVoucher.getCategoryName(),
                            categoricalVoucher.isUseChip()
                    );
                }
            });

            // A new inner adapter on every bind means a recycled holder drops the previous
            // category's adapter; inner lists are never diffed across binds.
            final RewardVoucherAdapter adapter = new RewardVoucherAdapter(voucherListener);
            adapter.submitList(categoricalVoucher.getVouchers());

            final RecyclerView recyclerView = binding.recyclerView;
            // Tells RecyclerView that the inner view's size does not depend on its adapter
            // contents, so inner item changes need no relayout of the row.
            recyclerView.setHasFixedSize(true);
            // Scrolls inside the inner list are not dispatched as nested scrolls to a scrolling
            // parent.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(adapter);
        }

        @Nullable
        public final RewardCategoryListener getListener() {
            return this.listener;
        }

        public static final class Factory {
            private Factory() {
            }

            public Factory(DefaultConstructorMarker marker) {
                this();
            }

            public final RewardCategoryViewHolder create(ViewGroup parent, RewardCategoryListener listener) {
                Intrinsics.checkNotNullParameter(parent, "parent");

                final ItemListBinding binding = ItemListBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false
                );

                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

                return new RewardCategoryViewHolder(binding, listener, null);
            }
        }
    }

    public interface RewardCategoryListener {
        void onVoucherClicked(RewardVoucher voucherInfo, View view);
        void onCategoryClicked(String code, String name, boolean isUseChip);
    }

    public static final class RewardCategoryDiffCallback extends DiffUtil.ItemCallback<RewardCategoricalVoucher> {
        @Override
        public boolean areItemsTheSame(@NonNull RewardCategoricalVoucher oldItem, @NonNull RewardCategoricalVoucher newItem) {
            // Rows match by category code, so an equal code with any other field changed counts as
            // a content change.
            return hasSameCategoryCode(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull RewardCategoricalVoucher oldItem, @NonNull RewardCategoricalVoucher newItem) {
            return isSameCategory(oldItem, newItem);
        }

        public boolean isSameCategory(RewardCategoricalVoucher oldItem, RewardCategoricalVoucher newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            return Intrinsics.areEqual(oldItem, newItem);
        }

        public boolean hasSameCategoryCode(RewardCategoricalVoucher oldItem, RewardCategoricalVoucher newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            // Two categories with null codes count as the same item under areEqual.
            return Intrinsics.areEqual(oldItem.getCategoryCode(), newItem.getCategoryCode());
        }
    }
}

/*
 * Shows voucher categories as icon-and-name rows in a RecyclerView and calls a Kotlin function
 * with the category whose row was tapped. submitList passes a fresh copy of each list to an
 * AsyncListDiffer. The differ matches items by code through VoucherCategoryDiffCallback and sends
 * notifications to this adapter. onCreateViewHolder gets rows from the holder's shared factory.
 * bindItem hands the item at the position, together with the listener, to
 * VoucherCategoryViewHolder.bind, which loads the icon, sets the name and attaches the click
 * handler.
 */
package app.model;

import app.databinding2.ImageTitleBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import id.evdabex.aca.interactor_wallet.uimodel.VoucherCategory;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Non-null, as the constructor checks; it is passed to each row when the row is bound.
     */
    private final Function1 listener;
    private final VoucherCategoryDiffCallback diffCallback;
    private final AsyncListDiffer < VoucherCategory > differ;

    public VoucherCategoryAdapter(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "listener");
        this.listener = function1;
        this.diffCallback = new VoucherCategoryDiffCallback();
        this.differ = new AsyncListDiffer(this, this.diffCallback);
    }

    public final void submitList(List < VoucherCategory > list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Copying means resubmitting the caller's own list instance after changing it still
        // reaches the diff, since the differ skips a list identical to its current one.
        this.differ.submitList(kotlin.collections.CollectionsKt.toList((Iterable) list));
    }

    public void bindItem(VoucherCategoryViewHolder vh, final int i) {
        Intrinsics.checkNotNullParameter(vh, "holder");

        VoucherCategory voucherCat = this.differ.getCurrentList().get(i);

        // A null entry in the list throws a NullPointerException here.
        Intrinsics.checkNotNull(voucherCat);
        vh.bind(voucherCat, this.listener);

    }

    public static final class VoucherCategoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * One stateless factory, shared by every adapter instance.
         */
        public static final VoucherCategoryViewHolderFactory factory = new VoucherCategoryViewHolderFactory(null);
        private final ImageTitleBinding binding;

        private VoucherCategoryViewHolder(ImageTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public VoucherCategoryViewHolder(ImageTitleBinding binding, DefaultConstructorMarker defaultConstructorMarker) {
            this(binding);
        }

        public static final class VoucherCategoryViewHolderFactory {
            private VoucherCategoryViewHolderFactory() {
            }

            public VoucherCategoryViewHolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final VoucherCategoryViewHolder create(ViewGroup viewGroup) {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
                Object holderFactory = VoucherCategoryViewHolder.factory;
                // attachToParent is false because RecyclerView adds the row itself.
                ImageTitleBinding binding = ImageTitleBinding.inflate(layoutInflaterFrom, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new VoucherCategoryViewHolder(binding, null);
            }
        }

        public final void bind(VoucherCategory voucherCategory, final Function1 function1) {
            Intrinsics.checkNotNullParameter(voucherCategory, "voucherCategory");
            Intrinsics.checkNotNullParameter(function1, "listener");
            // The icon loads asynchronously with fit-center scaling, and loading into the same
            // view replaces any earlier request.
            Glide.with(this.binding.getRoot().getContext()).load(voucherCategory.getIcon()).apply(com.bumptech.glide.request.RequestOptions.fitCenterTransform()).into(this.binding.imageView);
            this.binding.titleText.setText(voucherCategory.getName());
            // The whole row is clickable. The lambda holds the category bound here, so a tap
            // reports that item without looking up the position at click time.
            this.binding.getRoot().setOnClickListener(view -> {

                dispatchClick(function1, voucherCategory, view);
            }
            );
        }

        /**
         * Calls the listener with the category captured at bind time.
         */
        private static final void dispatchClick(Function1 function1, VoucherCategory voucherCategory, View view) {
            Intrinsics.checkNotNullParameter(function1, "$listener");
            Intrinsics.checkNotNullParameter(voucherCategory, "$voucherCategory");
            function1.invoke(voucherCategory);
        }
    }

    @Override
    public VoucherCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return VoucherCategoryViewHolder.factory.create(parent);
    }

    @Override
    public int getItemCount() {
        // Counts the differ's current list, which changes only once a diff has been applied.
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((VoucherCategoryViewHolder) viewHolder, i);
    }

    /**
     * Categories match by code and their contents are compared with equals. Any difference that
     * equals reports under the same code rebinds the row in place, rather than removing it and
     * inserting a new one.
     */
    public static final class VoucherCategoryDiffCallback extends DiffUtil.ItemCallback<VoucherCategory> {
        VoucherCategoryDiffCallback() {
        }

        @Override
        public boolean areItemsTheSame(VoucherCategory oldItem, VoucherCategory newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getCode(), newItem.getCode());
        }

        @Override
        public boolean areContentsTheSame(VoucherCategory oldItem, VoucherCategory newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}

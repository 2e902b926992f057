/*
 * Shows linked e-commerce accounts in a RecyclerView, with one card per account. A new list passed
 * to submitList is diffed in the background by AsyncListDiffer, which then posts row updates to
 * this adapter. Every bound row also gets the shared Ecommerce list and selectedPosition. Neither
 * setter notifies the adapter, so rows that are already bound keep their old values until they are
 * bound again. Each row's title tap reports that row's account to the listener.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardListBinding;

import id.evdabex.aca.interactor_customer.uimodel.Ecommerce;
import id.evdabex.aca.interactor_customer.uimodel.LinkedEcommerce;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import id.evdabex.aca.R;

public final class LinkedEcommerceAdapter extends RecyclerView.Adapter {
    /**
     * Called with the row's LinkedEcommerce when its title text is tapped.
     */
    private final Function1<? super LinkedEcommerce, Unit> listener;
    private final AsyncListDiffer<LinkedEcommerce> differ;
    /**
     * One list shared by every row, where it is shown as a horizontal strip of icons. It starts
     * empty, so rows bound before setItems show no icons.
     */
    private List<Ecommerce> items;
    private final LinkedEcommerceDiffCallback diffCallback = new LinkedEcommerceDiffCallback();
    /**
     * Passed unchanged to every row, which displays it and derives an extra count from it.
     * Defaults to 0.
     */
    private int selectedPosition;

    public LinkedEcommerceAdapter(Function1<? super LinkedEcommerce, Unit> listener1) {
        this.listener = listener1;
        this.items = CollectionsKt.emptyList();
        // diffCallback is set by its field initializer, which runs before this constructor body,
        // so it is non-null here.
        this.differ = new AsyncListDiffer<>(this, this.diffCallback);
    }

    public final void submitList(List<LinkedEcommerce> list) {
        // toList builds a new list, so AsyncListDiffer never sees the same instance twice, and
        // later changes to the caller's list cannot alter what is shown.
        this.differ.submitList(CollectionsKt.toList(list));
    }

    public final void setItems(List<Ecommerce> list) {
        this.items = list;
    }

    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public int getItemCount() {
        // Counts the diffed accounts, not the shared Ecommerce list.
        return this.differ.getCurrentList().size();
    }

    public void bindItem(LinkedEcommerceViewHolder holder, int position) {
        LinkedEcommerce element = this.differ.getCurrentList().get(position);
        holder.bind(element, this.items, this.listener, this.selectedPosition);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((LinkedEcommerceViewHolder) holder, position);
    }

    @Override
    public LinkedEcommerceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return LinkedEcommerceViewHolder.Companion.create(parent);
    }

    /**
     * Rows are matched by phone number, and a matched row is redrawn only when the whole item is
     * no longer equal.
     */
    public static final class LinkedEcommerceDiffCallback extends DiffUtil.ItemCallback<LinkedEcommerce> {
        @Override
        public boolean areContentsTheSame(LinkedEcommerce oldItem, LinkedEcommerce newItem) {
            return equalItems(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(LinkedEcommerce oldItem, LinkedEcommerce newItem) {
            return samePhone(oldItem, newItem);
        }

        public boolean equalItems(LinkedEcommerce oldItem, LinkedEcommerce newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        public boolean samePhone(LinkedEcommerce oldItem, LinkedEcommerce newItem) {
            return Intrinsics.areEqual(oldItem.getPhone(), newItem.getPhone());
        }
    }

    public static final class LinkedEcommerceViewHolder extends RecyclerView.ViewHolder {
        public static final Companion Companion = new Companion();
        private final CardListBinding binding;

        private LinkedEcommerceViewHolder(CardListBinding binding2) {
            super(binding2.getRoot());
            this.binding = binding2;
        }

        public final void bind(LinkedEcommerce accountLinked, List<Ecommerce> ecommerceList, Function1<? super LinkedEcommerce, Unit> listener, int position) {
            // Replaces the first "62" found anywhere in the number, case-sensitively. For example,
            // "6281234" becomes "081234".
            String phone62 = StringsKt.replaceFirst(accountLinked.getPhone(), "62", "0", false);
            this.binding.fourthText.setText(phone62);
            RecyclerView recyclerView = this.binding.recyclerView;
            // A new layout manager and icon adapter are built on every bind, so a recycled holder
            // never keeps the previous row's icons.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            EcommerceIconAdapter ecommerceAdapter = new EcommerceIconAdapter();
            ecommerceAdapter.submitList(ecommerceList);
            recyclerView.setAdapter(ecommerceAdapter);
            // Reset on each bind, so a recycled holder reports its current account rather than an
            // earlier one.
            this.binding.titleText.setOnClickListener(view -> onItemClick(listener, accountLinked, view));
            this.binding.firstText.setText(String.valueOf(position));
            // For example, position 7 gives "3", and position 0 gives "-4". The result fills the
            // extraCountFormat string resource.
            String length = String.valueOf(position - 4);
            this.binding.fifthText.setText(this.binding.getRoot().getContext().getString(R.string.extraCountFormat, length));
        }

        private static final void onItemClick(Function1 $listener, LinkedEcommerce $accountLinked, View view) {
            $listener.invoke($accountLinked);
        }

        public static final class Companion {
            private Companion() {
            }

            public final LinkedEcommerceViewHolder create(ViewGroup parent) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // attachToRoot is false because RecyclerView adds the view to the parent itself.
                CardListBinding binding = CardListBinding.inflate(inflater, parent, false);
                return new LinkedEcommerceViewHolder(binding);
            }
        }
    }
}

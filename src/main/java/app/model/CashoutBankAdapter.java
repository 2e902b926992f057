/*
 * Shows a list of cashout banks in a RecyclerView and reports the tapped bank to a listener. Lists
 * passed to submitBanks are diffed off the main thread by an AsyncListDiffer. getItemCount and
 * bindBank both read the differ's current list, so a position always refers to the last list the
 * differ applied. The nested factory inflates each row. Each bind sets the row texts and a click
 * handler that captures that row's bank.
 */
package app.model;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemTitleBinding;

import id.evdabex.aca.interactor_wallet.uimodel.CashoutBank;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CashoutBankAdapter extends RecyclerView.Adapter<CashoutBankAdapter.CashoutBankViewHolder> {

    private final CashoutBankListener listener;
    /**
     * Row identity is the bank id and a content change is full equality, so a bank that keeps its
     * id but changes other fields is redrawn in place rather than removed and inserted.
     */
    private final CashoutBankDiffCallback diffCallback = new CashoutBankDiffCallback();
    /**
     * The differ holds the only copy of the list and sends update notifications to this adapter
     * once a diff finishes; the adapter keeps no list of its own.
     */
    private final AsyncListDiffer<CashoutBank> differ = new AsyncListDiffer<>(this, diffCallback);

    public CashoutBankAdapter(CashoutBankListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull CashoutBankViewHolder holder, int position) {
        bindBank(holder, position);
    }

    public void bindBank(CashoutBankViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // The position comes from RecyclerView and stays below the size that getItemCount reports
        // from the same current list.
        final CashoutBank bank = differ.getCurrentList().get(position);
        Intrinsics.checkNotNull(bank);
        holder.bindBank(bank, listener);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @NonNull
    @Override
    public CashoutBankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return CashoutBankViewHolder.Companion.create(parent);
    }

    public final void submitBanks(List<CashoutBank> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        // The list goes through CollectionsKt.toList before reaching the differ, which compares the submitted
        // list against the one it already holds.
        differ.submitList(kotlin.collections.CollectionsKt.toList((Iterable) newList));
    }

    public static final class CashoutBankViewHolder extends RecyclerView.ViewHolder {
        public static final Factory Companion = new Factory(null);
        private final ItemTitleBinding binding;

        public CashoutBankViewHolder(ItemTitleBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bindBank(CashoutBank bank, CashoutBankListener listener) {
            Intrinsics.checkNotNullParameter(bank, "bank");
            Intrinsics.checkNotNullParameter(listener, "listener");

            // The handler is replaced on every bind, so a recycled holder reports the bank it
            // shows now, not the one it first held.
            binding.getRoot().setOnClickListener(view -> {
                listener.onBankSelected(bank);
            });

            // The bank name goes into subtitleText and the id into titleText.
            binding.subtitleText.setText(bank.getName());
            binding.titleText.setText(bank.getId());
        }

        public static final class Factory {
            private Factory() {
            }

            public Factory(DefaultConstructorMarker marker) {
                this();
            }

            public final CashoutBankViewHolder create(ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");

                final ItemTitleBinding binding = ItemTitleBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false
                );

                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

                return new CashoutBankViewHolder(binding);
            }
        }
    }

    /**
     * DiffUtil asks areItemsTheSame first and asks areContentsTheSame only for matched pairs. For
     * example, old [A(id 1), B(id 2)] and new [A'(id 1)] give a removal of B. They also give a
     * change at position 0 if A' is not equal to A.
     */
    public static final class CashoutBankDiffCallback extends DiffUtil.ItemCallback<CashoutBank> {

        @Override
        public boolean areItemsTheSame(@NonNull CashoutBank oldItem, @NonNull CashoutBank newItem) {
            return hasSameBankId(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull CashoutBank oldItem, @NonNull CashoutBank newItem) {
            return areSameBanks(oldItem, newItem);
        }

        public boolean areSameBanks(CashoutBank oldItem, CashoutBank newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        public boolean hasSameBankId(CashoutBank oldItem, CashoutBank newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Ids are compared with Intrinsics.areEqual, which treats two null ids as equal.
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    }

    public interface CashoutBankListener {
        void onBankSelected(CashoutBank bank);
    }
}

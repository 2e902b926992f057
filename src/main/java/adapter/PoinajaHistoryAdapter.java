/*
 * Lists point history transactions. setHistory hands the list to AsyncListDiffer, which compares
 * it with the current one off the main thread and then dispatches row changes. Each row writes
 * five fields of its transaction into the text views and colours the points text by the operation.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FontTextsBinding;

import id.evdabex.aca.interactor_customer.uimodel.PoinajaHistory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import id.evdabex.aca.R;

public final class PoinajaHistoryAdapter extends RecyclerView.Adapter {
    private final PoinajaHistoryDiffCallback diffCallback = new PoinajaHistoryDiffCallback();
    private final AsyncListDiffer<PoinajaHistory> differ = new AsyncListDiffer<>(this, this.diffCallback);

    public final void setHistory(List<PoinajaHistory> poinajaHistory) {
        // The list is passed as is. If the same instance is submitted again after being changed,
        // AsyncListDiffer ignores it and no update appears.
        this.differ.submitList(poinajaHistory);
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    public void bindItem(PoinajaHistoryViewHolder holder, int position) {
        PoinajaHistory history = this.differ.getCurrentList().get(position);
        Context context = holder.getBinding().getRoot().getContext();
        FontTextsBinding fontTextsBinding = holder.getBinding();
        // The five texts are id, number, type, time and points, in that order.
        fontTextsBinding.firstText.setText(history.getTransactionId());
        fontTextsBinding.secondText.setText(history.getTransactionNo());
        fontTextsBinding.thirdText.setText(history.getTransactionType());
        fontTextsBinding.fourthText.setText(history.getTransactionTime());
        fontTextsBinding.fifthText.setText(history.getPoint());
        // Only the exact, case-sensitive "ADD" gets the added colour. A null or any other
        // operation gets the other colour. Both branches set a colour, so a recycled view never
        // keeps the last row's colour.
        if (Intrinsics.areEqual(history.getOperation(), "ADD")) {
            fontTextsBinding.fifthText.setTextColor(ContextCompat.getColor(context, R.color.addedPointColor));
        } else {
            fontTextsBinding.fifthText.setTextColor(ContextCompat.getColor(context, R.color.otherPointColor));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((PoinajaHistoryViewHolder) holder, position);
    }

    @Override
    public PoinajaHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FontTextsBinding binding = FontTextsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PoinajaHistoryViewHolder(binding);
    }

    /**
     * A transaction's identity is its id, and its contents are compared with equals.
     */
    public static final class PoinajaHistoryDiffCallback extends DiffUtil.ItemCallback<PoinajaHistory> {
        @Override
        public boolean areContentsTheSame(PoinajaHistory oldItem, PoinajaHistory newItem) {
            return equalItems(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(PoinajaHistory oldItem, PoinajaHistory newItem) {
            return sameTransactionId(oldItem, newItem);
        }

        public boolean equalItems(PoinajaHistory oldItem, PoinajaHistory newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        public boolean sameTransactionId(PoinajaHistory oldItem, PoinajaHistory newItem) {
            return Intrinsics.areEqual(oldItem.getTransactionId(), newItem.getTransactionId());
        }
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. The adapter's bindItem
     * fills the views through getBinding.
     */
    public final class PoinajaHistoryViewHolder extends RecyclerView.ViewHolder {
        private final FontTextsBinding binding;

        public PoinajaHistoryViewHolder(FontTextsBinding binding2) {
            super(binding2.getRoot());
            this.binding = binding2;
        }

        public final FontTextsBinding getBinding() {
            return this.binding;
        }
    }
}

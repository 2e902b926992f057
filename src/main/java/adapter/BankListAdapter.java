/*
 * Shows bank entries in a RecyclerView, one row per bank with its name and code, and reports the
 * tapped BankListData to an OnBankClickListener. New data enters through submitList, where an
 * AsyncListDiffer diffs it against the current list with BankDiffCallback and then swaps it in.
 * onBindViewHolder and getItemCount both read that current list, and each bind reattaches the
 * row's click handler so it refers to the bank now shown.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemFooterBinding;

import id.evdabex.aca.interactor_customer.uimodel.BankListData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.BankViewHolder> {

    private final BankDiffCallback diffCallback = new BankDiffCallback();
    /**
     * Field initialisers run top to bottom, so diffCallback must stay above this line; the differ
     * is built with it.
     */
    private final AsyncListDiffer<BankListData> differ = new AsyncListDiffer<>(this, diffCallback);


    /**
     * May be null, in which case notifyClick ignores taps.
     */
    private final OnBankClickListener listener;

    public BankListAdapter(BankListAdapter.OnBankClickListener listener) {
        this.listener = listener;
    }

    public static final class BankDiffCallback extends DiffUtil.ItemCallback<BankListData> {

        BankDiffCallback() {
        }

        @Override
        public boolean areContentsTheSame(BankListData oldItem, BankListData newItem) {

            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(BankListData oldItem, BankListData newItem) {

            // Rows are the same bank when their codes are equal, with null handled by
            // Intrinsics.areEqual; areContentsTheSame then decides whether a matched row is
            // rebound.
            return Intrinsics.areEqual(oldItem.getBankCode(), newItem.getBankCode());
        }
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, int position) {

        BankListData bank = differ.getCurrentList().get(position);
        Intrinsics.checkNotNull(bank);

        holder.bind(bank,listener);
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemFooterBinding binding =
                ItemFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new BankViewHolder(binding);
    }

    /**
     * The list is handed over uncopied, and AsyncListDiffer ignores a list identical to its
     * current one, so each update needs a new ArrayList object.
     */
    public final void submitList(ArrayList<BankListData>  newData) {
        differ.submitList(newData);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public static final class BankViewHolder extends RecyclerView.ViewHolder {

        private final ItemFooterBinding binding;

        public BankViewHolder(ItemFooterBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public final void bind(BankListData bank, BankListAdapter.OnBankClickListener listener) {

            binding.getRoot().setOnClickListener(view -> notifyClick(listener, bank, view));
            binding.value.setText(bank.getBankName());
            binding.label.setText(bank.getBankCode());
        }

        private static void notifyClick(OnBankClickListener listener, BankListData bank, View view) {

            if (listener != null) listener.onBankSelected(bank);
        }
    }

    public interface OnBankClickListener {
        void onBankSelected(BankListData bank);
    }

}

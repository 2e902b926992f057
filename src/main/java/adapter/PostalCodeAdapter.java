/*
 * Shows postal code strings as a clickable list. submitList copies the input and gives it to
 * AsyncListDiffer, which diffs the copy against the shown list and updates rows. Each row shows
 * one code and reports it to the listener when the row is tapped.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitleBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PostalCodeAdapter extends RecyclerView.Adapter {
    private final OnPostalCodeClickListener listener;
    private final StringDiffCallback diffCallback;
    private final AsyncListDiffer<String> differ;

    /**
     * Receives the tapped row's postal code.
     */
    public interface OnPostalCodeClickListener {
        void onClick(String postalCode);
    }

    public PostalCodeAdapter(OnPostalCodeClickListener listener2) {
        this.listener = listener2;
        this.diffCallback = new StringDiffCallback();
        this.differ = new AsyncListDiffer<>(this, this.diffCallback);
    }

    public final void submitList(List<String> list) {
        // A new list is passed each time, so resubmitting a changed caller list still triggers a
        // diff.
        this.differ.submitList(CollectionsKt.toList(list));
    }

    /**
     * Identity and contents both use string equality, so a changed code counts as a removal plus
     * an insertion, not an update.
     */
    public static final class StringDiffCallback extends DiffUtil.ItemCallback<String> {
        @Override
        public boolean areContentsTheSame(String oldItem, String newItem) {
            return equalItems(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(String oldItem, String newItem) {
            return sameString(oldItem, newItem);
        }

        public boolean equalItems(String oldItem, String newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        public boolean sameString(String oldItem, String newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    public void bindItem(PostalCodeViewHolder holder, int position) {
        // The position indexes the diffed list last applied by the differ.
        String element = this.differ.getCurrentList().get(position);
        holder.bind(element, this.listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((PostalCodeViewHolder) holder, position);
    }

    @Override
    public PostalCodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return PostalCodeViewHolder.Companion.create(parent);
    }

    public static final class PostalCodeViewHolder extends RecyclerView.ViewHolder {
        public static final Companion Companion = new Companion();
        private final TitleBinding binding;

        private PostalCodeViewHolder(TitleBinding binding2) {
            super(binding2.getRoot());
            this.binding = binding2;
        }

        public final void bind(String postalCode, OnPostalCodeClickListener listener) {
            // The listener is on the root view, so the whole row is clickable. It is rebound each
            // time, so a recycled holder reports its new code.
            this.binding.getRoot().setOnClickListener(view -> onItemClick(listener, postalCode, view));
            this.binding.titleText.setText(postalCode);
        }

        private static final void onItemClick(OnPostalCodeClickListener $listener, String $postalCode, View view) {
            $listener.onClick($postalCode);
        }

        public static final class Companion {
            private Companion() {
            }

            public final PostalCodeViewHolder create(ViewGroup parent) {
                // attachToRoot is false; RecyclerView attaches the row.
                TitleBinding binding = TitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PostalCodeViewHolder(binding);
            }
        }
    }
}

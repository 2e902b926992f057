/*
 * Displays item categories as text rows and reports a tap on an unselected row by its category
 * code. A selected row is shown bold and in the selected color. submitList hands a copy of the new
 * list to an AsyncListDiffer, which diffs it off the main thread and sends the row changes to this
 * adapter. getItemCount and bind both read the differ's current list. Text colors are resolved
 * once in the holder factory and kept in static fields that every holder reads at bind time.
 */
package app.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.TextItemBinding;
import id.evdabex.aca.R;

import id.evdabex.aca.interactor_order.uimodel.ItemCategory;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ItemCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Handed to every holder at bind time; it receives the code of a tapped unselected category.
     */
    private final OnCategoryClickListener listener;
    private final ItemCategoryDiffCallback diffCallback;
    /**
     * Owns the current list, and every position used in getItemCount and bind refers to
     * differ.getCurrentList().
     */
    private final AsyncListDiffer<ItemCategory> differ;

    // Diff callback class
    public static final class ItemCategoryDiffCallback extends DiffUtil.ItemCallback<ItemCategory> {
        ItemCategoryDiffCallback() {
        }

        @Override
        public boolean areItemsTheSame(
                @NonNull ItemCategory oldItem,
                @NonNull ItemCategory newItem
        ) {
            // Two entries are the same row when their codes are equal; Intrinsics.areEqual also
            // treats two null codes as equal.
            return areCodesEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(
                @NonNull ItemCategory oldItem,
                @NonNull ItemCategory newItem
        ) {
            // Only isSelected is compared, so DiffUtil rebinds a row only when its selection
            // flips. Any other change under the same code and flag keeps the text already bound.
            return areSelectionEqual(oldItem, newItem);
        }

        // Helper method to compare selection state
        public boolean areSelectionEqual(
                @NonNull ItemCategory oldItem,
                @NonNull ItemCategory newItem
        ) {
            return oldItem.isSelected() == newItem.isSelected();
        }

        // Helper method to compare category codes
        public boolean areCodesEqual(
                @NonNull ItemCategory oldItem,
                @NonNull ItemCategory newItem
        ) {
            return Intrinsics.areEqual(oldItem.getCode(), newItem.getCode());
        }
    }

    public ItemCategoryAdapter(@NonNull OnCategoryClickListener onClickListener) {
        super();
        this.listener = onClickListener;
        this.diffCallback = new ItemCategoryDiffCallback();
        // The differ gets this adapter so it can post the insert, remove, move and change updates
        // it computes straight to it.
        this.differ = new AsyncListDiffer<>(this, diffCallback);
    }

    public void bind(
            @NonNull ItemCategoryViewHolder holder,
            int position
    ) {
        // Reads the same current list that getItemCount sizes, so the position is always within
        // the rows the RecyclerView was told about.
        ItemCategory itemCategory = differ.getCurrentList().get(position);
        holder.bind(itemCategory, listener);
    }

    @NonNull
    @Override
    public ItemCategoryViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        // viewType is ignored because every row is the same text item.
        return ItemCategoryViewHolder.FACTORY.create(parent);
    }

    public final void submitList(@NonNull List<ItemCategory> newList) {
        // AsyncListDiffer skips a submission that is the same list instance it already holds. A
        // fresh ArrayList makes it diff again even when the caller changed its own list and
        // submitted it again, and later edits to the caller's list do not reach the adapter.
        differ.submitList(new java.util.ArrayList<>(newList));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder holder,
            int position
    ) {
        bind((ItemCategoryViewHolder) holder, position);
    }

    // ViewHolder class
    public static final class ItemCategoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Static, so it is shared by every holder of every adapter instance; it stays null until
         * the first create call fills it.
         */
        private static Integer selectedTextColor;
        private static Integer defaultTextColor;
        public static final ItemCategoryViewHolderFactory FACTORY = new ItemCategoryViewHolderFactory(null);
        private final TextItemBinding binding;

        public ItemCategoryViewHolder(TextItemBinding binding, DefaultConstructorMarker marker) {
            this(binding);
        }

        public static final Integer getSelectedTextColor() {
            return selectedTextColor;
        }

        public static final Integer getDefaultTextColor() {
            return defaultTextColor;
        }

        public static final void setSelectedTextColor(Integer num) {
            selectedTextColor = num;
        }

        public static final void setDefaultTextColor(Integer num) {
            defaultTextColor = num;
        }

        private ItemCategoryViewHolder(TextItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final class ItemCategoryViewHolderFactory {
            private ItemCategoryViewHolderFactory() {
            }

            public final ItemCategoryViewHolder create(
                    @NonNull ViewGroup parent
            ) {
                TextItemBinding binding = TextItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );

                // Colors are resolved once and shared by all holders
                if (getSelectedColor() == null) {
                    // The first parent's context fixes the color; every later create, even from
                    // another screen, reuses the stored value.
                    int selectedColor = ContextCompat.getColor(
                            parent.getContext(),
                            R.color.selectedTextColor
                    );
                    ItemCategoryViewHolder.FACTORY.setSelectedColor(selectedColor);
                }

                if (getDefaultColor() == null) {
                    int defaultColor = ContextCompat.getColor(
                            parent.getContext(),
                            R.color.defaultTextColor
                    );
                    ItemCategoryViewHolder.FACTORY.setDefaultColor(defaultColor);
                }

                return new ItemCategoryViewHolder(binding, null);
            }

            public final Integer getSelectedColor() {
                return ItemCategoryViewHolder.getSelectedTextColor();
            }

            public final Integer getDefaultColor() {
                return ItemCategoryViewHolder.getDefaultTextColor();
            }

            public final void setSelectedColor(Integer color) {
                ItemCategoryViewHolder.setSelectedTextColor(color);
            }

            public final void setDefaultColor(Integer color) {
                ItemCategoryViewHolder.setDefaultTextColor(color);
            }

            public ItemCategoryViewHolderFactory(
                    DefaultConstructorMarker defaultConstructorMarker
            ) {
                this();
            }
        }

        public final void bind(
                @NonNull ItemCategory category,
                @NonNull OnCategoryClickListener onClickListener
        ) {
            // desc is set on every bind, so a recycled row always shows its own text.
            binding.text.setText(category.getDesc());

            if (category.isSelected()) {
                // A selected row gets a null listener, so tapping the current category sends
                // nothing; this also clears a listener left on a recycled holder.
                binding.getRoot().setOnClickListener(null);
                // setTextColor takes an int, so the static Integer is unboxed here. create stores
                // it before it builds any holder, so it is set by the time a holder from create is
                // bound.
                binding.text.setTextColor(selectedTextColor);
                binding.text.setTypeface(null, Typeface.BOLD);
            } else {
                // An unselected row reports its code and the adapter changes nothing itself, so
                // the highlight moves only when a new list arrives through submitList.
                binding.getRoot().setOnClickListener(view ->
                        onClickListener.onCategoryClick(category.getCode())
                );
                binding.text.setTextColor(defaultTextColor);
                binding.text.setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    /**
     * Receives the code of a tapped category; this adapter never changes the selection on its own.
     */
    public interface OnCategoryClickListener {
        void onCategoryClick(String code);
    }
}

/*
 * Shows a row of text chips in which at most one is selected, tracked as an index into the chips
 * list in selectedPosition. The constructor picks the starting selection from initialValue.
 * onBindViewHolder delegates to onBindItem, which passes each chip and its selected flag to
 * ChipViewHolder.bind. A tap runs onItemClick, which toggles the index, redraws every row and
 * reports the chip text (or null on deselect) to the OnChipClickListener. clearSelectionIfChanged
 * lets outside text input drop the selection, and holders come only from FACTORY, which first
 * caches the two colours that bind later requires.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.databinding3.ItemCardBinding3;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import id.evdabex.aca.R;
import app.res.ResourceIdSetD;

public final class ChipAdapter extends RecyclerView.Adapter<ChipAdapter.ChipViewHolder> {

    private final String initialValue;

    /**
     * Raw list of chip strings held by reference, not copied; every element is cast to String when
     * read, and selectedPosition indexes into it.
     */
    private final ArrayList chips;

    private final OnChipClickListener listener;

    /**
     * Index of the selected chip, or null when none is selected; read by onBindItem and written by
     * the constructor, onItemClick and clearSelectionIfChanged.
     */
    private Integer selectedPosition;

    /**
     * The initial selection is the first chip equal to initialValue after StringsKt.trim trims it, e.g. "
     * Jakarta " selects "Jakarta"; with no match, selectedPosition stays null.
     */
    public ChipAdapter(ArrayList listChip, String initialValue, OnChipClickListener onClickListener){
        Intrinsics.checkNotNullParameter(listChip, "listChip");
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.chips = listChip;
        this.initialValue = initialValue;
        this.listener = onClickListener;

        // Linear search: index counts the chips passed over and becomes -1 when the iterator ends
        // without a match. Only initialValue is trimmed, so a chip stored with surrounding spaces
        // never matches, and with duplicate chips the first one wins.
        int index = 0;
        Iterator iterator = listChip.iterator();
        while (true) {
            if (iterator.hasNext()) {
                if (Intrinsics.areEqual(StringsKt.trim((CharSequence)initialValue).toString(), (String)iterator.next())) {
                    break;
                }
                index++;
                continue;
            }
            index = -1;
            break;
        }

        if (index != -1) {
            this.selectedPosition = Integer.valueOf(index);
        }

    }


    @Override
    public ChipViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        Intrinsics.checkNotNullParameter(parent, "parent");
        return ChipViewHolder.FACTORY.create(parent);
    }

    @Override
    public int getItemCount(){
        return chips.size();
    }

    public void onBindItem(ChipViewHolder holder, int position){
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = chips.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        String chip = (String) item;
        // A new click listener replaces the old one on every bind. It captures the holder rather
        // than the position, so onItemClick reads the holder's current adapter position at the
        // moment of the tap.
        holder.itemView.setOnClickListener(v -> {
            onItemClick(holder, this, v);
        });
        Integer selectedPos = selectedPosition;
        // The Integer is unboxed for the comparison only after the null check. Position and item
        // count are passed along so bind can pick the edge margins.
        holder.bind(chip, ((selectedPos != null) && (position == selectedPos)), position, this.getItemCount());
    }

    @Override
    public void onBindViewHolder(ChipViewHolder holder, int position){
        onBindItem(holder, position);
    }

    /**
     * Drops the selection when the trimmed text is empty, or when a chip is selected and the
     * trimmed text differs from it. For example, with "Jakarta" selected, "Jak" clears it while "
     * Jakarta " keeps it. Only the previously selected row is redrawn, and text matching a
     * different chip does not select that chip.
     */
    public final void clearSelectionIfChanged(String text){
        Intrinsics.checkNotNullParameter(text, "text");
        Integer prevSelected = selectedPosition;

        if((StringsKt.trim((CharSequence)text).toString().length() == 0) ||
                (prevSelected != null) &&
                        !Intrinsics.areEqual(StringsKt.trim((CharSequence)text).toString(), chips.get(prevSelected))){
            selectedPosition = null;
            if(prevSelected != null){
                notifyItemChanged(prevSelected.intValue());
            }
        }


    }

    public interface OnChipClickListener {
        void onChipClick(String chip);
    }


    public final static class ChipViewHolder extends RecyclerView.ViewHolder {

        // Resolved once by the factory and shared by all holders
        private static Integer selectedColor;
        private static Integer unselectedTextColor;

        private final ItemCardBinding3 binding;

        private ChipViewHolder(ItemCardBinding3 binding){
            super(binding.getRoot());
            this.binding = binding;
        }


        public final void bind(String title, boolean isSelected, int position, int count) {
            Intrinsics.checkNotNullParameter(title, "title");

            Context context = binding.getRoot().getContext();

            // Dimensions are read on every bind: thirdDimenId gives the outer edge margin and
            // secondDimenId the gap after a chip.
            final int paddingStart = context.getResources().getDimensionPixelSize(ResourceIdSetD.thirdDimenId);
            final int paddingInner = context.getResources().getDimensionPixelSize(ResourceIdSetD.secondDimenId);

            // Fresh layout params are built on each bind, so a recycled holder never keeps the
            // margins of an earlier position.
            ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
            );

            // The first chip gets the outer start margin plus the inner gap, the last chip only
            // the outer end margin, and the rest only the inner gap. With count 1 the first branch
            // wins, so a lone chip gets the start margin and the inner gap but not the outer end
            // margin.
            if(position == 0) {
                params.setMargins(paddingStart, 0, paddingInner, 0);
            } else if(position == (count - 1)) {
                params.setMargins(0, 0, paddingStart, 0);
            } else {
                params.setMargins(0, 0, paddingInner, 0);
            }

            binding.contentLayout.setLayoutParams(params);
            binding.titleText.setText(title);



            if (isSelected){
                MaterialCardView cardView = binding.cardView;
                Integer selectedColor = ChipViewHolder.selectedColor;
                // Throws if selectedColor has not been stored yet; holders only come from
                // FACTORY.create, which stores it before returning one.
                Intrinsics.checkNotNull(selectedColor);
                cardView.setStrokeColor(selectedColor.intValue());
                binding.cardView.setBackgroundTintList(ColorStateList.valueOf(
                        ContextCompat.getColor(
                                binding.getRoot().getContext(),
                                R.color.selectedBackgroundColor)
                        )
                );
                TextView textView = binding.titleText;
                // Selected text reuses selectedColor, the same value as the stroke.
                Integer textColor = ChipViewHolder.selectedColor;
                Intrinsics.checkNotNull(textColor);
                textView.setTextColor(textColor.intValue());
            } else {
                // The unselected stroke and the white background are looked up on every bind,
                // unlike the two cached colours.
                binding.cardView.setStrokeColor(
                        ContextCompat.getColor(
                                binding.getRoot().getContext(), R.color.unselectedStrokeColor)
                );
                binding.cardView.setBackgroundTintList(
                        ColorStateList.valueOf(
                        ContextCompat.getColor(
                                binding.getRoot().getContext(), android.R.color.white)
                        )
                );
                TextView textView = binding.titleText;
                Integer textColor = ChipViewHolder.unselectedTextColor;
                Intrinsics.checkNotNull(textColor);
                textView.setTextColor(textColor.intValue());
            }
        }
        public final static ChipViewHolderFactory FACTORY = new ChipViewHolderFactory();

        public final static class ChipViewHolderFactory {

            private ChipViewHolderFactory(){}

            public final ChipViewHolder create(ViewGroup parent){
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ItemCardBinding3 binding = ItemCardBinding3.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

                // The colours are resolved from the first parent's context and kept in static
                // fields, so later parents and adapter instances reuse them without a new lookup.
                if((ChipViewHolder.FACTORY.getSelectedColor() == null)) {
                    int color = ContextCompat.getColor(parent.getContext(), R.color.selectedColor);
                    ChipViewHolder.FACTORY.setSelectedColor(color);
                }

                if ((ChipViewHolder.FACTORY.getUnselectedTextColor() == null)) {
                    int color = ContextCompat.getColor(parent.getContext(), R.color.unselectedTextColor);
                    ChipViewHolder.FACTORY.setUnselectedTextColor(color);
                }

                return new ChipViewHolder(binding);
            }

            public final Integer getSelectedColor(){
                return ChipViewHolder.selectedColor;
            }

            public final Integer getUnselectedTextColor(){
                return ChipViewHolder.unselectedTextColor;
            }

            public final void setSelectedColor(Integer color){
                ChipViewHolder.selectedColor = color;
            }

            public final void setUnselectedTextColor(Integer color){
                ChipViewHolder.unselectedTextColor = color;
            }

        }

    }

    private final static void onItemClick(ChipViewHolder holder, ChipAdapter this$0, View view){
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Toggle: tapping a different chip selects it, and tapping the selected chip clears the
        // selection.
        if((this$0.selectedPosition == null) || (holder.getAdapterPosition() != this$0.selectedPosition)){
            this$0.selectedPosition = holder.getAdapterPosition();
        } else {
            this$0.selectedPosition = null;
        }

        // Every row is redrawn because both the old and the new selected rows change appearance.
        this$0.notifyDataSetChanged();
        OnChipClickListener listener = this$0.listener;
        Integer selectedPos = this$0.selectedPosition;
        String chipText = null;
        // After a deselect selectedPos is null, so the listener receives null instead of a chip
        // string.
        if(selectedPos != null){
            int position = selectedPos.intValue();
            chipText = (String) this$0.chips.get(position);
        }

        listener.onChipClick(chipText);
    }

}

/*
 * Displays pick-up days, marks one as selected, and greys out days with no usable pick-up time
 * left. Lists pass through an AsyncListDiffer that matches rows by date and redraws a row when
 * PickUpData equality finds a difference. The selection is kept apart from the list, as an index
 * into the differ's current list. setSelectedDate moves it and rebinds only the old and new rows.
 * Each holder shows a day title and a subtitle that is either a "today" string or the day name,
 * and sends the whole PickUpData to the listener on a tap.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.LabelSectionBinding;
import id.evdabex.aca.R;
import id.evdabex.aca.R;
import app.util.FormatUtils;

import id.evdabex.aca.interactor_order.uimodel.PickUpData;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PickUpAdapter extends RecyclerView.Adapter {
    /**
     * Used by FormatUtils.getDayName to build each row's day name.
     */
    private final Locale locale;
    private final OnPickUpClickListener listener;
    /**
     * Index into differ.getCurrentList(), or -1 when nothing is selected. submitList does not
     * reset it, so after a new list the same index stays highlighted, whatever item now sits
     * there.
     */
    private int selectedPosition;
    private final PickUpDiffCallback diffCallback;
    private final AsyncListDiffer<PickUpData> differ;

    // Diff callback class
    public static final class PickUpDiffCallback extends DiffUtil.ItemCallback<PickUpData> {
        PickUpDiffCallback() {
        }

        @Override
        public boolean areItemsTheSame(@NonNull PickUpData oldItem, @NonNull PickUpData newItem) {
            // Rows are the same day when their date values are equal, null included.
            return areDatesEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull PickUpData oldItem, @NonNull PickUpData newItem) {
            // Any difference that PickUpData equality detects between two same-date rows makes
            // DiffUtil rebind that row.
            return areContentsEqual(oldItem, newItem);
        }

        // Helper method to compare dates
        public boolean areDatesEqual(@NonNull PickUpData oldItem, @NonNull PickUpData newItem) {
            return Intrinsics.areEqual(oldItem.getDate(), newItem.getDate());
        }

        // Helper method to compare entire contents
        public boolean areContentsEqual(@NonNull PickUpData oldItem, @NonNull PickUpData newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public PickUpAdapter(@NonNull Locale locale, @NonNull OnPickUpClickListener listener) {
        super();
        this.locale = locale;
        this.listener = listener;
        this.selectedPosition = -1;
        this.diffCallback = new PickUpDiffCallback();
        this.differ = new AsyncListDiffer<>(this, diffCallback);
    }

    public void bind(@NonNull PickUpViewHolder holder, int position) {
        PickUpData data = differ.getCurrentList().get(position);
        // Selection is by position: position 3 is drawn selected exactly when selectedPosition is
        // 3.
        boolean isSelected = position == selectedPosition;
        holder.bind(isSelected, data, locale, listener);
    }

    @NonNull
    @Override
    public PickUpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return PickUpViewHolder.FACTORY.create(parent);
    }

    public final void setSelectedDate(@NonNull PickUpData pickUpData) {
        // The loop takes the first entry whose date equals the argument's date. With no match,
        // selectedIndex stays -1 and the selection is cleared.
        int previousPosition = selectedPosition;
        int selectedIndex = -1;

        List<PickUpData> currentList = differ.getCurrentList();
        for (int i = 0; i < currentList.size(); i++) {
            PickUpData data = currentList.get(i);

            if (Intrinsics.areEqual(data.getDate(), pickUpData.getDate())) {
                selectedIndex = i;
                break;
            }
        }

        // Nothing is notified when the index stays the same. Otherwise both rows are rebound:
        // moving from 2 to 5 calls notifyItemChanged(2), then notifyItemChanged(5), so row 2 loses
        // its highlight and row 5 gains it.
        if (previousPosition != selectedIndex) {
            selectedPosition = selectedIndex;
            notifyItemChanged(previousPosition);
            notifyItemChanged(selectedPosition);
        }
    }

    public final void submitList(@NonNull List<PickUpData> list) {
        // The list goes to the differ unchanged. AsyncListDiffer ignores a submission of the
        // instance it already holds, so changed data must come as a new list object.
        differ.submitList(list);
    }

    // RecyclerView override methods
    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bind((PickUpViewHolder) holder, position);
    }

    // ViewHolder class
    public static final class PickUpViewHolder extends RecyclerView.ViewHolder {
        public static final Factory FACTORY = new Factory(null);
        private final LabelSectionBinding binding;

        public PickUpViewHolder(@NonNull LabelSectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(boolean isSelected, @NonNull PickUpData pickUpData, @NonNull Locale locale, @NonNull OnPickUpClickListener listener) {
            // The listener gets the item itself. The highlight only moves when the caller then
            // calls setSelectedDate.
            binding.getRoot().setOnClickListener(view -> listener.onPickUpSelected(pickUpData));

            FormatUtils formatUtils = FormatUtils.instance;
            // Today's date is formatted as yyyy-MM-dd and compared with the row's date string, so
            // the match needs getDate to use that same pattern. A row dated today shows
            // R.string.today; any other row shows the day name read from that pattern in the
            // adapter's locale.
            binding.subtitleText.setText(
                    Intrinsics.areEqual(FormatUtils.formatNow$default(formatUtils, "yyyy-MM-dd", null, 2, null), pickUpData.getDate()) ? binding.getRoot().getContext().getString(R.string.today) : formatUtils.getDayName(pickUpData.getDate(), "yyyy-MM-dd", locale)
            );
            binding.titleText.setText(pickUpData.getDay());

            // A day is enabled unless all its pick-up times are disabled as of now, checked with a
            // fresh Date on every bind.
            boolean isEnabled = !pickUpData.isAllPickupTimeDisabled(new Date());
            binding.root.setEnabled(isEnabled);
            binding.root.setSelected(isSelected);

            // Disabled wins over selected: a selected day with no usable time uses the disabled
            // color, although its root still gets setSelected(true).
            if (!isEnabled) {
                binding.titleText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.disabledTextColor));
                binding.subtitleText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.disabledTextColor));
            } else if (isSelected) {
                binding.titleText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.selectedTextColor));
                binding.subtitleText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.selectedTextColor));
            } else {
                binding.titleText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.unselectedTextColor));
                binding.subtitleText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.unselectedTextColor));
            }
        }

        public static final class Factory {
            private Factory() { }

            public final PickUpViewHolder create(@NonNull ViewGroup parent) {
                LabelSectionBinding binding = LabelSectionBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );
                return new PickUpViewHolder(binding);
            }

            public Factory(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public interface OnPickUpClickListener {
        void onPickUpSelected(@NonNull PickUpData pickUpData);
    }
}

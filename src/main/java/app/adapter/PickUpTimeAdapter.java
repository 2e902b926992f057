/*
 * Shows pick-up time slots, optionally after an "all" row, and tracks one choice: either a single
 * time or the whole set. setItems replaces the slots and the header state and clears any chosen
 * time. selectTime and selectAll each clear the other kind of choice and rebind every row.
 * getItemCount and getItemViewType count the header as an extra first position, and bind removes
 * that offset before reading items. Both row kinds share one layout and use setState to set the
 * enabled and selected flags on the root and on its text.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.LabelBinding;
import id.evdabex.aca.R;

import id.evdabex.aca.interactor_order.uimodel.PickUpTime;
import id.evdabex.aca.interactor_order.uimodel.PickupTimeState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists pick-up times, optionally preceded by an "all" header row. headerState.getFirst() decides whether
 * the header exists, and headerState.getSecond() whether it is enabled.
 */
public final class PickUpTimeAdapter extends RecyclerView.Adapter {
    private final PickUpTimeListener listener;
    /**
     * Both components are cast to Boolean when read, so any Pair passed to setItems must hold two
     * Booleans.
     */
    private kotlin.Pair headerState;
    private ArrayList<PickUpTime> items;
    /**
     * Either null or TRUE. null counts as not selected because the check compares it with
     * Boolean.TRUE.
     */
    private Boolean allSelected;
    /**
     * Matched against rows by the value of getPickUpTime, not by object identity.
     */
    private PickUpTime selectedTime;
    /**
     * View types for slot rows and the header row; RecyclerView only needs the two values to
     * differ.
     */
    private final int itemViewType = 1;
    private final int headerViewType = 2;

    public PickUpTimeAdapter(@NonNull PickUpTimeListener listener) {
        this.listener = listener;
        headerState = new kotlin.Pair(Boolean.FALSE, Boolean.FALSE);
        items = new ArrayList<PickUpTime>();
    }

    public final void setItems(@NonNull List<PickUpTime> list, @NonNull kotlin.Pair isPickUpTime2Hour) {
        items.clear();
        // allSelected is left as it was, so an "all" choice survives a new list while a single
        // chosen time does not.
        headerState = isPickUpTime2Hour;
        selectedTime = null;
        items.addAll(list);
        // Every row can change, both the slot count and the header, so the whole list is rebound.
        notifyDataSetChanged();
    }

    public final void selectTime(@NonNull PickUpTime pickUpTime) {
        selectedTime = pickUpTime;
        allSelected = null;
        notifyDataSetChanged();
    }

    public final void selectAll() {
        allSelected = Boolean.TRUE;
        selectedTime = null;
        notifyDataSetChanged();
    }

    public void bind(@NonNull PickUpTimeViewHolder holder, int position) {
        if (getItemViewType(position) == itemViewType) {
            // The header takes position 0 when it is shown
            int adjustedPosition = ((Boolean) headerState.getFirst()) ? position - 1 : position;
            // With the header shown and three slots, the count is 4 and position 2 reads
            // items.get(1).
            PickUpTime pickUpTime = items.get(adjustedPosition);

            // A null selectedTime puts null on the left side, so a slot whose getPickUpTime is
            // also null would count as selected.
            boolean isSelected = Intrinsics.areEqual(
                    selectedTime != null ? selectedTime.getPickUpTime() : null,
                    pickUpTime.getPickUpTime()
            );
            holder.bindTime(pickUpTime, listener, isSelected);
        } else {
            holder.bindAll(
                    (Boolean) headerState.getSecond(),
                    Intrinsics.areEqual(allSelected, Boolean.TRUE),
                    listener
            );
        }
    }

    @NonNull
    @Override
    public PickUpTimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because header and slots use the same label layout; bind decides
        // which content goes in.
        return PickUpTimeViewHolder.FACTORY.create(parent);
    }

    @Override
    public int getItemCount() {
        return ((Boolean) headerState.getFirst()) ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the header, and only while headerState.getFirst() is true.
        return (position == 0 && ((Boolean) headerState.getFirst())) ? headerViewType : itemViewType;
    }

    // RecyclerView override methods
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bind((PickUpTimeViewHolder) holder, position);
    }

    // ViewHolder class
    public static final class PickUpTimeViewHolder extends RecyclerView.ViewHolder {
        public static final Factory FACTORY = new Factory(null);
        private final LabelBinding binding;

        public PickUpTimeViewHolder(@NonNull LabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final class Factory {
            private Factory() {}

            public final PickUpTimeViewHolder create(@NonNull ViewGroup parent) {
                LabelBinding binding = LabelBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );
                return new PickUpTimeViewHolder(binding);
            }

            public Factory(DefaultConstructorMarker marker) {
                this();
            }
        }

        public final void bindTime(
                @NonNull PickUpTime pickUpTime,
                @NonNull PickUpTimeListener listener,
                boolean isSelected
        ) {
            binding.labelText.setText(pickUpTime.getTimeRange());
            // The tap listener is set in every state, so a tap still reaches the listener whatever
            // flags setState applies.
            binding.root.setOnClickListener(view -> listener.onTimeSelected(pickUpTime));

            if (isSelected) {
                // A selected slot is shown selected but not enabled. A slot that is neither
                // selected nor SELECTABLE gets neither flag.
                setState(false, true);
            } else if (pickUpTime.getState() == PickupTimeState.SELECTABLE) {
                setState(true, false);
            } else {
                setState(false, false);
            }
        }

        public final void bindAll(
                boolean allEnabled,
                boolean allSelected,
                @NonNull PickUpTimeListener listener
        ) {
            binding.labelText.setText(binding.getRoot().getContext().getString(R.string.pickUpTimeAll));

            // Same rules as the slot rows, with the header's enabled flag from headerState
            // standing in for the SELECTABLE state.
            if (allSelected) {
                setState(false, true);
            } else if (allEnabled) {
                setState(true, false);
            } else {
                setState(false, false);
            }

            binding.root.setOnClickListener(view -> listener.onAllSelected());
        }

        /**
         * Root and text get the same flags, so both pick up matching drawable and color states.
         */
        private void setState(boolean enabled, boolean selected) {
            binding.root.setEnabled(enabled);
            binding.root.setSelected(selected);
            binding.labelText.setEnabled(enabled);
            binding.labelText.setSelected(selected);
        }
    }

    // Interface for click listeners
    public interface PickUpTimeListener {
        void onTimeSelected(@NonNull PickUpTime pickUpTime);
        void onAllSelected();
    }
}

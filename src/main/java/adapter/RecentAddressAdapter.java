/*
 * Lists recently used addresses in two-line rows and reports a tapped address to an optional
 * listener. Each row takes its title from the comma-separated address string and shows the full
 * address as the subtitle. setAddresses refills the adapter's own list in place and redraws all
 * rows. Taps are resolved against that list at the position captured when the row was bound.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import id.evdabex.aca.interactor_customer.uimodel.RecentAddress;

import java.util.ArrayList;
import java.util.List;

import id.evdabex.aca.R;

import app.ui.binding.TwoTextBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RecentAddressAdapter extends RecyclerView.Adapter<RecentAddressAdapter.AddressViewHolder> {
    /**
     * This is the very list passed to the constructor. setAddresses clears and refills it, so the
     * caller's list changes too.
     */
    private ArrayList<RecentAddress> addresses;
    /**
     * May be null. Taps are then ignored.
     */
    private final OnAddressClickListener listener;

    public interface OnAddressClickListener {
        void onAddressSelected(RecentAddress address);
    }

    public static final class AddressViewHolder extends RecyclerView.ViewHolder {
        private final TwoTextBinding binding;

        public AddressViewHolder(TwoTextBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final TwoTextBinding getBinding() {
            return this.binding;
        }
    }

    public RecentAddressAdapter(ArrayList<RecentAddress> recentAddressList, OnAddressClickListener onAddressClickListener) {
        Intrinsics.checkNotNullParameter(recentAddressList, "recentAddressList");
        this.addresses = recentAddressList;
        this.listener = onAddressClickListener;
    }

    /**
     * Looks up the address at the position captured during bind. The lookup happens at tap time,
     * so it reads whatever the list holds at that index when the row is tapped.
     */
    private static final void handleItemClick(RecentAddressAdapter recentAddressAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(recentAddressAdapter, "this$0");
        OnAddressClickListener onAddressClickListener = recentAddressAdapter.listener;
        if (onAddressClickListener != null) {
            onAddressClickListener.onAddressSelected(recentAddressAdapter.addresses.get(position));
        }
    }

    public void bindAddress(AddressViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The address is split on every comma with no limit. An address without commas gives one
        // segment, so parts.get(0) always exists.
        List parts = StringsKt.split(this.addresses.get(position).getAddress(), new String[]{","}, false, 0);
        // A short first segment is not used as the title when a second segment exists
        String title = ((String) parts.get(0)).length() <= 5 && CollectionsKt.getOrNull(parts, 1) != null ? StringsKt.trim((String) parts.get(1)).toString() : (String) parts.get(0);
        // For "No 5, Main Street, City", the first segment "No 5" has 4 characters, so the title
        // is the trimmed "Main Street". For "Central Park, City", the title stays "Central Park"
        // and is not trimmed.
        holder.getBinding().title.setText(title);
        holder.getBinding().subtitle.setText(this.addresses.get(position).getAddress());
        holder.getBinding().getRoot().setOnClickListener(view -> handleItemClick(this, position, view));
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated through DataBindingUtil with an explicit layout. The cast assumes that layout's
        // generated binding is TwoTextBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recent_address_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new AddressViewHolder((TwoTextBinding) binding);
    }

    /**
     * Copies the elements into the existing list instead of keeping the argument. Later changes to
     * ecommerceList therefore do not reach the adapter.
     */
    public final void setAddresses(List<RecentAddress> ecommerceList) {
        Intrinsics.checkNotNullParameter(ecommerceList, "ecommerceList");
        this.addresses.clear();
        this.addresses.addAll(ecommerceList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.addresses.size();
    }

    @Override
    public void onBindViewHolder(AddressViewHolder addressViewHolder, int position) {
        bindAddress(addressViewHolder, position);
    }
}

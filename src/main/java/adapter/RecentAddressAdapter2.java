/*
 * Shows recently used addresses as cards with an icon, a short title and the full address, and
 * passes a tapped HistoryAddress to an OnAddressClickListener. The adapter keeps the list it was
 * constructed with, not a copy. replaceAddresses empties and refills that same list, then redraws
 * every row with notifyDataSetChanged.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemCardBinding;

import com.bumptech.glide.Glide;

import id.evdabex.aca.interactor_customer.uimodel.HistoryAddress;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class RecentAddressAdapter2 extends RecyclerView.Adapter<RecentAddressAdapter2.RecentAddressViewHolder> {

    /**
     * A raw list holding HistoryAddress elements; each read casts the element back to
     * HistoryAddress.
     */
    private ArrayList addresses;
    private final OnAddressClickListener listener;
    private final Context context;

    public RecentAddressAdapter2(ArrayList<HistoryAddress> recentAddressList, OnAddressClickListener listener, Context context) {
        this.addresses = recentAddressList;
        this.listener = listener;
        this.context = context;

    }

    private static void notifyClick(RecentAddressAdapter2 recentAddressAdapter, int position, View view) {
        RecentAddressAdapter2.OnAddressClickListener listener = recentAddressAdapter.listener;
        // If the listener is null, taps do nothing.
        if (listener != null) {

            Object address = recentAddressAdapter.addresses.get(position);
            listener.onAddressSelected((HistoryAddress) address);
        }
    }

    @Override
    public void onBindViewHolder(RecentAddressAdapter2.RecentAddressViewHolder holder, int position) {

        Glide.with(context)
                .load(((HistoryAddress) this.addresses.get(position)).getIcon())
                .centerCrop()
                .into(holder.getBinding().cardIcon);

        String address = ((HistoryAddress) this.addresses.get(position)).getAddress();
        // Splitting on "," always yields at least one part, so parts.get(0) exists even for an
        // address with no comma.
        List<String> parts = StringsKt.split(address, new String[]{","}, false, 0);
        // a short first part is replaced by the trimmed second part when there is one
        String title = (parts.get(0).length() > 5 || CollectionsKt.getOrNull(parts, 1) == null)
                ? parts.get(0)
                : StringsKt.trim(parts.get(1)).toString();

        // Example: "12, Main Street, Town" splits into "12", " Main Street" and " Town". The first
        // part has only 2 characters and a second part exists, so the title is "Main Street". For
        // "Riverside Road, Town" the first part has 14 characters and is kept as it is.
        holder.getBinding().cardTitle.setText(title);
        holder.getBinding().cardSubtitle.setText(address);
        holder.getBinding().getRoot().setOnClickListener(view -> notifyClick(this, position, view));
    }

    @Override
    public RecentAddressAdapter2.RecentAddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflate = LayoutInflater.from(parent.getContext());

        ItemCardBinding binding = ItemCardBinding.inflate(inflate, parent, false);

        return new RecentAddressAdapter2.RecentAddressViewHolder(binding);
    }

    public final void replaceAddresses(List ecommerceList) {
        // This changes the list passed to the constructor, so the caller's list sees the change
        // too.
        this.addresses.clear();
        this.addresses.addAll(ecommerceList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.addresses.size();
    }

    public static final class RecentAddressViewHolder extends RecyclerView.ViewHolder {
        private final ItemCardBinding binding;

        public RecentAddressViewHolder(ItemCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemCardBinding getBinding() {
            return this.binding;
        }
    }

    public interface OnAddressClickListener {
        void onAddressSelected(HistoryAddress address);
    }

}

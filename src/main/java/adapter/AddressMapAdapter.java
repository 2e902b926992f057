/*
 * Shows a list of map address search results as cards and reports the tapped result to a listener.
 * setItems replaces the whole list and redraws everything. On each bind, the view holder fills the
 * icon, title and subtitle and installs a click handler. That handler passes the bound AddressMap
 * to the listener given to the constructor.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import id.evdabex.aca.interactor_customer.uimodel.AddressMap;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ItemCardBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AddressMapAdapter extends RecyclerView.Adapter<AddressMapAdapter.AddressMapViewHolder> {
    private final OnAddressMapSelectedListener listener;
    /**
     * Starts as an empty list, so getItemCount is 0 until setItems is called. After that it refers
     * to the caller's list itself.
     */
    private List<AddressMap> items;

    public interface OnAddressMapSelectedListener {
        void onAddressMapSelected(AddressMap address);
    }

    public static final class AddressMapViewHolder extends RecyclerView.ViewHolder {
        public static final Companion Companion = new Companion(null);
        private final ItemCardBinding binding;

        public static final class Companion {
            private Companion() {
            }

            /**
             * Inflates with attachToRoot false because RecyclerView attaches item views itself.
             * Attaching here would add the view to the parent twice.
             */
            public final AddressMapViewHolder create(ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemCardBinding binding = ItemCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new AddressMapViewHolder(binding, null);
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        public AddressMapViewHolder(ItemCardBinding itemCardBinding, DefaultConstructorMarker defaultConstructorMarker) {
            this(itemCardBinding);
        }

        private AddressMapViewHolder(ItemCardBinding itemCardBinding) {
            super(itemCardBinding.getRoot());
            this.binding = itemCardBinding;
        }

        /**
         * The listener is checked for null here, so bind may be handed a null listener without
         * crashing on tap.
         */
        private static final void handleClick(OnAddressMapSelectedListener onAddressMapSelectedListener, AddressMap addressMap, View view) {
            Intrinsics.checkNotNullParameter(addressMap, "$searchAddress");
            if (onAddressMapSelectedListener != null) {
                onAddressMapSelectedListener.onAddressMapSelected(addressMap);
            }
        }

        /**
         * Called again each time the holder is recycled for another position. Every view it sets
         * is overwritten on each bind.
         */
        public final void bind(AddressMap searchAddress, OnAddressMapSelectedListener listener) {
            Intrinsics.checkNotNullParameter(searchAddress, "searchAddress");
            // With a null icon no image load is started, so cardIcon keeps whatever it showed
            // before.
            if (searchAddress.getIcon() != null) {
                ((RequestBuilder) Glide.with(this.binding.getRoot().getContext()).load(searchAddress.getIcon()).fitCenter()).into(this.binding.cardIcon);
            }
            this.binding.cardTitle.setText(searchAddress.getPlaceName());
            this.binding.cardSubtitle.setText(searchAddress.getFormattedAddress());
            // The lambda captures this bind's searchAddress, so a recycled holder reports the item
            // it currently shows, not an earlier one.
            this.binding.getRoot().setOnClickListener(view -> handleClick(listener, searchAddress, view));
        }
    }

    public AddressMapAdapter(OnAddressMapSelectedListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.items = new ArrayList();
    }

    public void bindItem(AddressMapViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.items.get(position), this.listener);
    }

    @Override
    public AddressMapViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return AddressMapViewHolder.Companion.create(parent);
    }

    /**
     * Stores the given list as is and calls notifyDataSetChanged. All visible rows rebind with no
     * diffing or animations.
     */
    public final void setItems(List<AddressMap> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.items = newList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(AddressMapViewHolder addressMapViewHolder, int position) {
        bindItem(addressMapViewHolder, position);
    }
}

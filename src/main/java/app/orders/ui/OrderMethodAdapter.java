/*
 * Shows order methods in a RecyclerView from a plain list that is replaced wholesale. Each call to
 * submitList swaps the list and redraws every row with no diff. Each row loads an icon with Glide
 * and fills two text views. It tints its divider differently when it sits at adapter position 0. A
 * tap on a row passes its HomeOrderMethod to the OnOrderMethodClickListener given to the
 * constructor.
 */
package app.orders.ui;

import id.evdabex.aca.R;
import app.databinding.ItemImageTextBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import id.evdabex.aca.interactor_common.uimodel.HomeOrderMethod;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OrderMethodAdapter extends RecyclerView.Adapter {
    private final OnOrderMethodClickListener onClickListener;
    private List orderMethods;
    
    public OrderMethodAdapter(OnOrderMethodClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onClickListener = listener;
        // Starts empty so getItemCount returns 0 until the first submitList.
        this.orderMethods = (List)(new ArrayList());
    }
    
    public void bindItem(OrderMethodAdapter.OrderMethodViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        HomeOrderMethod orderMethod = (HomeOrderMethod) this.orderMethods.get(position);
        holder.bind(orderMethod, this.onClickListener);
    }
    
    @Override
    public OrderMethodAdapter.OrderMethodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return OrderMethodViewHolder.factory.create(parent);
    }
    
    public final void submitList(List servicesList) {
        Intrinsics.checkNotNullParameter(servicesList, "servicesList");
        // Keeps a reference to the caller's list rather than a copy, then notifyDataSetChanged
        // rebinds every visible row with no item animations.
        this.orderMethods = servicesList;
        this.notifyDataSetChanged();
    }
    
    @Override
    public int getItemCount() {
        return this.orderMethods.size();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only OrderMethodViewHolder.
        bindItem((OrderMethodViewHolder) holder, position);
    }
    
    /**
     * Callback for a tapped order method; it receives the bound HomeOrderMethod.
     */
    public interface OnOrderMethodClickListener {
        void onOrderMethodClick(HomeOrderMethod homeOrderMethod);
    }
    
    public static final class OrderMethodViewHolder extends RecyclerView.ViewHolder {
        private final Context context;
        private final ItemImageTextBinding binding;

        public static final OrderMethodAdapter.OrderMethodViewHolder.OrderMethodViewHolderFactory factory = new OrderMethodAdapter.OrderMethodViewHolder.OrderMethodViewHolderFactory((kotlin.jvm.internal.DefaultConstructorMarker) null);
        
        public void bind(HomeOrderMethod homeMenu, OnOrderMethodClickListener listener) {
            Intrinsics.checkNotNullParameter(homeMenu, "homeMenu");
            Intrinsics.checkNotNullParameter(listener, "listener");
            ((RequestBuilder) Glide.with(this.context).load(homeMenu.getIcon()).dontAnimate()).into(this.binding.image);
            this.binding.subtitle.setText(homeMenu.getTitle());
            this.binding.title.setText(homeMenu.getDescription());
            // A fresh click lambda each bind keeps a recycled holder reporting its current item.
            this.binding.getRoot().setOnClickListener((v) -> {
                notifyItemClicked(listener, homeMenu, v);
            });
            // the first entry gets a different tint than the rest
            if (this.getAdapterPosition() == 0) {
                // Both branches set a tint, so a holder recycled away from position 0 never keeps
                // the first-row color.
                this.binding.divider.setBackgroundTintList(ContextCompat.getColorStateList(this.context, R.color.home_order_method_divider_first));
            } else {
                this.binding.divider.setBackgroundTintList(ContextCompat.getColorStateList(this.context, R.color.home_order_method_divider));
            }
        
        }
        
        private static final void notifyItemClicked(OnOrderMethodClickListener listener, HomeOrderMethod homeMenu, View it) {
            Intrinsics.checkNotNullParameter(listener, "$listener");
            Intrinsics.checkNotNullParameter(homeMenu, "$homeMenu");
            listener.onOrderMethodClick(homeMenu);
        }
        
        public OrderMethodViewHolder(ItemImageTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The context comes from the inflated root and serves Glide and color lookups.
            this.context = binding.getRoot().getContext();
        }

        public static final class OrderMethodViewHolderFactory {
            private OrderMethodViewHolderFactory() {
            }

            public final OrderMethodAdapter.OrderMethodViewHolder create(ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToParent is false because RecyclerView attaches the row itself.
                ItemImageTextBinding binding = ItemImageTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new OrderMethodViewHolder(binding);
            }

            public OrderMethodViewHolderFactory(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }
    }
}

/*
 * Lists e-commerce connections by name, one TitleBinding3 row each, and reports a connection to
 * OnEcommerceClickListener only when the end drawable of its title is tapped. The list given to
 * the constructor is kept by reference. It is what getEcommerce returns and what submitList clears
 * and refills, so anyone else holding that list sees the refill. onBindViewHolder delegates to
 * onBindItem, which sets the name and the drawable listener together.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitleBinding3;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.interactor_order.uimodel.EcommerceConnect;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EcommerceAdapter extends RecyclerView.Adapter<EcommerceAdapter.EcommerceViewHolder> {

    private final ArrayList<EcommerceConnect.Connects> ecommerce;
    private final OnEcommerceClickListener listener;

    public interface OnEcommerceClickListener {
        void onEcommerceClick(EcommerceConnect.Connects connects);
    }

    public EcommerceAdapter(ArrayList<EcommerceConnect.Connects> ecommerce, OnEcommerceClickListener listener){
        Intrinsics.checkNotNullParameter(ecommerce, "ecommerce");
        this.ecommerce = ecommerce;
        // listener is not null-checked here; with a null listener the drawable handler ignores
        // taps.
        this.listener = listener;
    }

    public final ArrayList<EcommerceConnect.Connects> getEcommerce(){
        return ecommerce;
    }

    @Override
    public EcommerceViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        Intrinsics.checkNotNullParameter(parent, "parent");
        TitleBinding3 binding = TitleBinding3.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new EcommerceViewHolder(binding);
    }

    public void onBindItem(EcommerceViewHolder holder, int position){
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The name is read by bind position, while the click path looks the item up again at tap
        // time through getEcommerce.
        holder.getBinding().titleView.setText(ecommerce.get(position).getNameEcommerce());
        holder.getBinding().titleView.setDrawableClickListener(new FontTextView.OnDrawableClickListener() {
                                                                   @Override
                                                                   public void onDrawableClick(FontTextView.OnDrawableClickListener.DrawablePosition target) {
                                                                       Intrinsics.checkNotNullParameter(target, "target");

                                                                       // Only the END drawable reacts; taps on any other
                                                                       // drawable position fall to default and do nothing.
                                                                       switch(target) {
                                                                           case END: {
                                                                               EcommerceAdapter.OnEcommerceClickListener clickListener = EcommerceAdapter.this.listener;
                                                                               // NO_POSITION means the holder has no adapter
                                                                               // position at that moment, such as while its row is
                                                                               // being removed, so no item is looked up. A null
                                                                               // listener also drops the tap.
                                                                               if (clickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                                                                                   Object item = EcommerceAdapter.this.getEcommerce().get(holder.getAdapterPosition());
                                                                                   Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                                                                                   clickListener.onEcommerceClick((EcommerceConnect.Connects)item);
                                                                               }
                                                                               break;
                                                                           }
                                                                           default:
                                                                               break;
                                                                       }

                                                                   }
                                                               }
        );
    }

    @Override
    public void onBindViewHolder(EcommerceViewHolder holder, int position){
        onBindItem(holder, position);
    }

    @Override
    public int getItemCount(){
        return ecommerce.size();
    }

    /**
     * Declared as an inner, non-static class, so each holder keeps a reference to its adapter
     * instance.
     */
    public final class EcommerceViewHolder extends RecyclerView.ViewHolder {
        private final TitleBinding3 binding;

        public EcommerceViewHolder(TitleBinding3 binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final TitleBinding3 getBinding() {
            return this.binding;
        }
    }

    /**
     * Clears and refills the shared list, then redraws everything with no diffing.
     * listEcommerce is copied first, so it may be that same list.
     */
    public final void submitList(List<EcommerceConnect.Connects> listEcommerce){
        Intrinsics.checkNotNullParameter(listEcommerce, "listEcommerce");
        List<EcommerceConnect.Connects> items = new ArrayList<>(listEcommerce);
        ecommerce.clear();
        ecommerce.addAll(items);
        this.notifyDataSetChanged();
    }


}

/*
 * A RecyclerView adapter with one text row per partner in the list it is given, showing that
 * partner's ecommerce name. onCreateViewHolder inflates a SingleTextBinding for each row and wraps
 * it in a LogoViewHolder. onBindViewHolder writes the name of the entry at the bound position into
 * the row's titleText.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding3.SingleTextBinding;
import id.evdabex.aca.interactor_order.uimodel.EcommerceConnect;

/**
 * The partners of one phone in EcommerceConnectAdapter's row (its nested list): a row a partner
 * (ecommerce_list_logo), showing its name.
 */
public final class Observer extends RecyclerView.Adapter<Observer.LogoViewHolder> {

    private final List<EcommerceConnect.Connects> connects;

    /**
     * Keeps the caller's list itself, not a copy, so the row count and texts follow that list.
     */
    public Observer(List<EcommerceConnect.Connects> connects) {
        this.connects = connects;
    }

    @Override
    public LogoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LogoViewHolder(SingleTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(LogoViewHolder holder, int position) {
        holder.binding.titleText.setText(connects.get(position).getNameEcommerce());
    }

    @Override
    public int getItemCount() {
        return connects.size();
    }

    /**
     * Holds the binding so each bind reaches titleText without a view lookup.
     */
    static final class LogoViewHolder extends RecyclerView.ViewHolder {
        final SingleTextBinding binding;

        LogoViewHolder(SingleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

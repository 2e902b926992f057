/*
 * Shows tier benefits as rows with a title, description, image and a divider between rows.
 * submitBenefits passes the list to an AsyncListDiffer. The diffing callback matches benefits by
 * tier title and compares them with equals. Binding reads the differ's current list, and the
 * divider depends on whether the row is the last one.
 */
package adapter;

import android.view.View;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import id.evdabex.aca.interactor_customer.uimodel.TierBenefit;

import java.util.List;

import app.ui.binding.FrameImageBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TierBenefitAdapter extends RecyclerView.Adapter<TierBenefitAdapter.TierViewHolder> {
    private final TierDiffCallback diffCallback;
    private final AsyncListDiffer<TierBenefit> differ;

    /**
     * An inner, non-static class, so every holder keeps a reference to its adapter. It can only be
     * created from an adapter instance, as onCreateViewHolder does.
     */
    public final class TierViewHolder extends RecyclerView.ViewHolder {
        private final FrameImageBinding binding;

        public TierViewHolder(FrameImageBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final FrameImageBinding getBinding() {
            return this.binding;
        }
    }

    public static final class TierDiffCallback extends DiffUtil.ItemCallback<TierBenefit> {

        TierDiffCallback() {
        }

        @Override
        public boolean areContentsTheSame(TierBenefit oldItem, TierBenefit newItem) {
            return isContentSame(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(TierBenefit oldItem, TierBenefit newItem) {
            return isSameTitle(oldItem, newItem);
        }

        public boolean isContentSame(TierBenefit oldItem, TierBenefit newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        /**
         * Rows are matched by tier title, so two benefits with the same title are treated as one
         * row.
         */
        public boolean isSameTitle(TierBenefit oldItem, TierBenefit newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getTierTitle(), newItem.getTierTitle());
        }
    }

    public TierBenefitAdapter() {
        TierDiffCallback tierDiffCallback = new TierDiffCallback();
        this.diffCallback = tierDiffCallback;
        this.differ = new AsyncListDiffer<>(this, tierDiffCallback);
    }

    public void bindBenefit(TierViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Reads from the differ's current list, the same list getItemCount uses.
        TierBenefit benefit = this.differ.getCurrentList().get(position);
        Context context = holder.getBinding().getRoot().getContext();
        holder.getBinding().titleText.setText(benefit.getTierTitle());
        holder.getBinding().subtitleText.setText(benefit.getTierDesc());
        ((RequestBuilder) Glide.with(context).load(benefit.getTierImage()).centerInside()).into(holder.getBinding().image);
        // The divider is hidden only on the last item
        if (position + 1 != getItemCount()) {
            holder.getBinding().divider.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().divider.setVisibility(View.GONE);
        }
    }
    @Override
    public TierViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameImageBinding binding;
        Intrinsics.checkNotNullParameter(parent, "parent");
        binding = FrameImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new TierViewHolder(binding);
    }

    /**
     * The list is diffed in the background and displayed only when the diff finishes. It should
     * not be modified after it is submitted.
     */
    public final void submitBenefits(List<TierBenefit> tierBenefit) {
        Intrinsics.checkNotNullParameter(tierBenefit, "tierBenefit");
        this.differ.submitList(tierBenefit);
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(TierViewHolder holder, int position) {
        bindBenefit(holder, position);
    }
}

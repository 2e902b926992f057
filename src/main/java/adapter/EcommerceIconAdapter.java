/*
 * Shows e-commerce icons as a plain list, one row per item. submitList copies the list for an
 * AsyncListDiffer, which diffs it with EcommerceIconDiffCallback and then updates the adapter.
 * Items are the same when their e-commerce ids match and unchanged when they are equal. Each row
 * loads its image through Glide from the COMMERCE_CONNECT_URL meta-data value followed by the
 * item's icon path.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageBinding;
import app.util.MetaDataKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import id.evdabex.aca.interactor_customer.uimodel.Ecommerce;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class EcommerceIconAdapter
        extends RecyclerView.Adapter<EcommerceIconAdapter.EcommerceIconViewHolder> {

    private final EcommerceIconDiffCallback diffCallback = new EcommerceIconDiffCallback();
    private final AsyncListDiffer<Ecommerce> differ = new AsyncListDiffer<>(this, diffCallback);

    public final void submitList(List<Ecommerce> list) {
        // The copy gives the differ a new list object on each call, since AsyncListDiffer skips a
        // list identical to the one it already holds.
        differ.submitList(CollectionsKt.toList(list));
    }

    @Override
    public void onBindViewHolder(EcommerceIconViewHolder holder, int listPosition) {
        Ecommerce ecommerce = differ.getCurrentList().get(listPosition);
        // Throws a NullPointerException for a null entry rather than passing it into bind.
        Intrinsics.checkNotNull(ecommerce);
        holder.bind(ecommerce);
    }

    @Override
    public EcommerceIconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return EcommerceIconViewHolder.factory.create(parent);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }


    public static final class EcommerceIconViewHolder
            extends RecyclerView.ViewHolder {

        public static final Factory factory = new Factory();

        private final ImageBinding binding;

        public static final class Factory {
            private Factory() {
            }


            public final EcommerceIconViewHolder create(ViewGroup parent) {

                ImageBinding binding =
                        ImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

                return new EcommerceIconViewHolder(binding);
            }

        }

        private EcommerceIconViewHolder(ImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(Ecommerce ecommerce) {

            Context context = binding.getRoot().getContext();

            String baseUrl = MetaDataKt.getStringMetaData(context, "COMMERCE_CONNECT_URL");
            // With no base address the row loads and logs nothing, leaving any image from the
            // view's earlier use in place.
            if (baseUrl != null) {

                Timber
                        .tag("loadIcon")
                        .d("%s%s", baseUrl, ecommerce.getIcon());

                // Glide ties the request to the row's context. DiskCacheStrategy.ALL caches both
                // the fetched data and the decoded result, so later binds of the same icon can be
                // served from disk.
                Glide.with(binding.getRoot().getContext())
                        .load(baseUrl + ecommerce.getIcon())
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .into(binding.imageView);

            }
        }
    }
    public static final class EcommerceIconDiffCallback extends DiffUtil.ItemCallback<Ecommerce> {

        EcommerceIconDiffCallback() {
        }

        @Override
        public boolean areContentsTheSame(Ecommerce oldItem, Ecommerce newItem) {

            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Ecommerce oldItem, Ecommerce newItem) {

            return Intrinsics.areEqual(oldItem.getIdEcommerce(), newItem.getIdEcommerce());
        }
    }
}

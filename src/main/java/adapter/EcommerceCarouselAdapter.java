/*
 * Shows e-commerce icons in a carousel that looks endless. Any non-empty list reports
 * Integer.MAX_VALUE rows, and each row maps onto the real list by remainder. New lists arrive
 * through submitList, are copied, and are diffed by an AsyncListDiffer keyed on the e-commerce id.
 * Each bound row loads its image with Glide from a base address read from app meta-data followed
 * by the item's icon path.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageItemBinding;
import app.util.MetaDataKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import id.evdabex.aca.interactor_customer.uimodel.Ecommerce;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class EcommerceCarouselAdapter
        extends RecyclerView.Adapter<EcommerceCarouselAdapter.EcommerceCarouselViewHolder> {

    private final EcommerceCarouselDiffCallback diffCallback = new EcommerceCarouselDiffCallback();
    private final AsyncListDiffer<Ecommerce> differ = new AsyncListDiffer<>(this, diffCallback);

    public final void submitList(List<Ecommerce> list) {
        differ.submitList(CollectionsKt.toList(list));
    }

    /**
     * Example: with 3 items, row 7 gives 7 % 3 = 1 and shows the second item. The remainder never
     * divides by zero, because getItemCount returns 0 for an empty list and no row is bound then.
     */
    @Override
    public void onBindViewHolder(EcommerceCarouselViewHolder holder, int listPosition) {

        // the carousel repeats the items endlessly, so wrap the position around the real item count
        int itemPosition = listPosition % differ.getCurrentList().size();
        Ecommerce ecommerce = differ.getCurrentList().get(itemPosition);
        Intrinsics.checkNotNull(ecommerce);
        holder.bind(ecommerce);
    }

    @Override
    public EcommerceCarouselViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return EcommerceCarouselViewHolder.factory.create(parent);
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE is the largest int, which gives the wraparound in onBindViewHolder
        // room to repeat the items; an empty list reports 0 rows.
        return differ.getCurrentList().size() > 0 ? Integer.MAX_VALUE : 0;
    }


    public static final class EcommerceCarouselViewHolder
            extends RecyclerView.ViewHolder {

        public static final Factory factory = new Factory();

        private final ImageItemBinding binding;

        public static final class Factory {
            private Factory() {
            }


            public final EcommerceCarouselViewHolder create(ViewGroup parent) {

                ImageItemBinding binding =
                        ImageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

                return new EcommerceCarouselViewHolder(binding);
            }

        }

        private EcommerceCarouselViewHolder(ImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(Ecommerce ecommerce) {


            Context context = binding.getRoot().getContext();

            // Read on every bind. When it is null, nothing is logged or loaded and the image view
            // keeps whatever it showed last.
            String baseUrl = MetaDataKt.getStringMetaData(context, "COMMERCE_CONNECT_URL");
            if (baseUrl != null) {

                Timber
                        .tag("loadIcon")
                        .d("%s%s", baseUrl, ecommerce.getIcon());

                // The address is the base and the icon path joined as they are, so any separator
                // must already be in one of them. DiskCacheStrategy.ALL keeps both the fetched
                // data and the decoded result on disk.
                Glide.with(binding.getRoot().getContext())
                        .load(baseUrl + ecommerce.getIcon())
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .into(binding.image);

            }
        }
    }
    public static final class EcommerceCarouselDiffCallback extends DiffUtil.ItemCallback<Ecommerce> {

        EcommerceCarouselDiffCallback() {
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

/*
 * Shows a fixed list of four drawable banners in a RecyclerView, one image per item.
 * onCreateViewHolder asks the view holder's factory to inflate an image-only layout.
 * onBindViewHolder casts the holder and passes the position to bindItem, which looks up the
 * drawable id at that position and has the holder display it. The item count is the size of the
 * fixed list, so every bound position indexes into it.
 */
package app.orders.ui;

import app.databinding.ImageOnlyBinding;
import id.evdabex.aca.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class ImageCarouselAdapter extends RecyclerView.Adapter {
    /**
     * The order of this list is the order in which the banners appear. Its size sets the item
     * count.
     */
    private final ArrayList<Integer> imageIds = CollectionsKt.arrayListOf( new Integer[]{ R.drawable.iv_banner_awarenes,
                                        R.drawable.iv_banner_awareness6,
                                        R.drawable.iv_banner_awareness5,
                                        R.drawable.iv_banner_awareness7  }
    );

    public void bindItem(ImageCarouselViewHolder holder, int position) {

        Object imageId = this.imageIds.get(position);
        // Ids are stored boxed, so the value is unboxed through Number before it is passed on.
        holder.showImage(  ((Number) imageId).intValue(), position);

    }

    @Override
    public ImageCarouselViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       return ImageCarouselViewHolder.Companion.create(parent);
    }
    @Override
        public int getItemCount() {
        return imageIds.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ImageCarouselViewHolder) holder, position);
    }



    public static final class ImageCarouselViewHolder extends RecyclerView.ViewHolder {
        private final ImageOnlyBinding binding;
        public static final ImageCarouselViewHolderFactory Companion = new ImageCarouselViewHolderFactory();

        public void showImage(int imageId, int position) {
            // The drawable is resolved with the context of the holder's root view, so it follows
            // that view's resources and theme.
            binding.image.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(binding.getRoot().getContext(), imageId));

        }


        private ImageCarouselViewHolder(ImageOnlyBinding binding) {
            super(binding.getRoot());
           this.binding = binding;
        }

        /**
         * The private constructor means Companion is the only instance of this factory.
         */
        public static final class ImageCarouselViewHolderFactory {
            private ImageCarouselViewHolderFactory() {
            }

            public final ImageCarouselViewHolder create(ViewGroup parent) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ImageCarouselViewHolderFactory companion = ImageCarouselAdapter.ImageCarouselViewHolder.Companion;
                // The holder is inflated without attaching it to the parent; RecyclerView adds it
                // itself.
                ImageOnlyBinding binding = ImageOnlyBinding.inflate(inflater, parent, false);
                return new ImageCarouselAdapter.ImageCarouselViewHolder(binding);
            }
        }
    }
}

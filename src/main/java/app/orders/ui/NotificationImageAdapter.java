/*
 * Shows a notification's images in a horizontal RecyclerView. The images come from a fixed list
 * given at construction, with no diffing. Each image is sized to the screen width minus the start
 * and end padding. Padding depends on whether it is first, last, only or in between. Any tap on an
 * image calls the single no-argument listener, so the owner learns that an image was tapped but
 * not which one.
 */
package app.orders.ui;

import app.databinding.CardImageBinding;

import app.util.ViewUtils;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import kotlin.collections.CollectionsKt;

import id.evdabex.aca.interactor_common.uimodel.NotificationImageUrl;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationImageAdapter extends RecyclerView.Adapter {
    /**
     * Held as given with no copy or diff; a new set of images means building a new adapter, as
     * NotificationAdapter does on each bind.
     */
    private final List imageUrls;
    private final kotlin.jvm.functions.Function0 listener;

    public void bindItem(NotificationImageAdapter.NotificationImageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        NotificationImageUrl imageUrl = (NotificationImageUrl) this.imageUrls.get(position);
        // getLastIndex is size minus one, so a list of three images passes 2 and the holder can
        // spot the last item.
        holder.bind(imageUrl, position, CollectionsKt.getLastIndex(this.imageUrls), this.listener);
    }

    
    @Override
    public NotificationImageAdapter.NotificationImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return NotificationImageViewHolder.factory.create(parent);
    }

    
    @Override
    public int getItemCount() {
        return this.imageUrls.size();
    }

    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((NotificationImageViewHolder) holder, position);
    }
    public NotificationImageAdapter(List imageUrls, kotlin.jvm.functions.Function0 listener) {
        super();
        // The null-check message names the parameter imageList even though the field is imageUrls.
        Intrinsics.checkNotNullParameter(imageUrls, "imageList");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.imageUrls = imageUrls;
        this.listener = listener;
    }
    public static final class NotificationImageViewHolder extends RecyclerView.ViewHolder {
        private final int startPadding;
        private final int middlePadding;
        private final int endPadding;

        private final CardImageBinding binding;
        private final Context context;
        private final int imageWidth;

        public static final NotificationImageViewHolder.NotificationImageViewHolderFactory factory = new NotificationImageViewHolder.NotificationImageViewHolderFactory((kotlin.jvm.internal.DefaultConstructorMarker) null);

        public void bind(NotificationImageUrl image, int position, int lastIndex, kotlin.jvm.functions.Function0 listener) {
            Intrinsics.checkNotNullParameter(image, "image");
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.binding.getRoot().setOnClickListener((v) -> {
                notifyImageClicked(listener, v);
            });
            // The single-image case is tested first so an only child gets both start and end
            // padding. With three images: position 0 gets 48dp start and 8dp end, position 1 gets
            // 0 and 8dp, and position 2 gets 0 and 24dp.
            if (position == 0 && position == lastIndex) {
                this.binding.root.setPaddingRelative(this.startPadding, 0, this.endPadding, 0);
            } else if (position == 0) {
                this.binding.root.setPaddingRelative(this.startPadding, 0, this.middlePadding, 0);
            } else if (position == lastIndex) {
                this.binding.root.setPaddingRelative(0, 0, this.endPadding, 0);
            } else {
                this.binding.root.setPaddingRelative(0, 0, this.middlePadding, 0);
            }

            // Fixed width and wrapped height are reapplied on every bind, so each image is as wide
            // as the precomputed imageWidth.
            this.binding.image.setLayoutParams(new FrameLayout.LayoutParams(this.imageWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Glide ties the load to the view, so a rebind replaces any request still pending for
            // the previous image.
            Glide.with(this.context).load(image.getUrl()).into(this.binding.image);
        }

        private static final void notifyImageClicked(kotlin.jvm.functions.Function0 listener, View it) {
            Intrinsics.checkNotNullParameter(listener, "$listener");
            // Invoked with no arguments, so the receiver cannot tell which image was tapped.
            listener.invoke();
        }

        private NotificationImageViewHolder(CardImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = binding.getRoot().getContext();
            // dp values become pixels through the display density; at density 2.0, 48dp becomes 96
            // pixels.
            this.startPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0F, this.context.getResources().getDisplayMetrics());
            this.middlePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F, this.context.getResources().getDisplayMetrics());
            this.endPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0F, this.context.getResources().getDisplayMetrics());
            ViewUtils viewUtils = ViewUtils.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(this.context, "mContext");
            // On a 1080-pixel screen at density 3.0, the width is 1080 - 144 - 72 = 864 pixels.
            this.imageWidth = (int) viewUtils.getScreenWidth(this.context) - this.startPadding - this.endPadding;
        }
        public static final class NotificationImageViewHolderFactory {
            private NotificationImageViewHolderFactory() {
            }

            public final NotificationImageAdapter.NotificationImageViewHolder create(ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                CardImageBinding binding = CardImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new NotificationImageViewHolder(binding);
            }

            public NotificationImageViewHolderFactory(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }
    }
}

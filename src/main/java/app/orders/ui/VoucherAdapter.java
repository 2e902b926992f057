/*
 * Shows vouchers as fixed-width cards in a horizontal RecyclerView and diffs submitted lists
 * through VoucherDiffCallback. Each card's width is computed once per holder from the screen
 * width. Its margins depend on whether it is the first, last or a middle item. Binding fills the
 * title, points, a validity line, a sold-out marker and an image. The image case also gives the
 * card root a transition name. Taps hand the voucher and the card's root view to the
 * OnVoucherClickListener, which may be null, in which case taps do nothing.
 */
package app.orders.ui;

import id.evdabex.aca.R;
import app.binding.ItemSummaryBinding;

import app.util.ViewUtils;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.collections.CollectionsKt;

import id.evdabex.aca.interactor_common.uimodel.HomeVoucher;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VoucherAdapter extends RecyclerView.Adapter {
    private final OnVoucherClickListener listener;
    private final VoucherDiffCallback diffCallback;
    /**
     * Holds the current list; item count, binding and lastIndex all come from it.
     */
    private final AsyncListDiffer differ;

    public void bindItem(VoucherAdapter.VoucherViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        HomeVoucher homeVoucher = (HomeVoucher) this.differ.getCurrentList().get(position);
        Intrinsics.checkNotNull(homeVoucher);
        List currentList = this.differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        // lastIndex is size minus one, so in a list of four vouchers position 3 is treated as the
        // last.
        holder.bind(homeVoucher, position, CollectionsKt.getLastIndex(currentList), this.listener);
    }

    @Override
    public VoucherAdapter.VoucherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return VoucherViewHolder.factory.create(parent);
    }
    
    public final void submitList(List newData) {
        Intrinsics.checkNotNullParameter(newData, "newData");
        // Copying into a new list means the differ always receives a new instance and runs a diff.
        this.differ.submitList(CollectionsKt.toList((Iterable) newData));
    }
    
    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((VoucherViewHolder) holder, position);
    }
    
    public VoucherAdapter(OnVoucherClickListener listener) {
        // Not null-checked; a null listener is allowed and makes taps do nothing.
        this.listener = listener;
        this.diffCallback = new VoucherDiffCallback();
        this.differ = new AsyncListDiffer(this, diffCallback);
    }

    public interface OnVoucherClickListener {

        /**
         * Receives the card root too, which carries the voucher id as its transition name when an
         * image is shown.
         */
        void onVoucherClick(HomeVoucher homeVoucher, View view);
    }

    public static final class VoucherViewHolder extends RecyclerView.ViewHolder {
        private final ItemSummaryBinding binding;
        private final Context context;
        private final int horizontalMargin;
        private final int itemSpacing;
        private final int itemWidth;

        public static final VoucherViewHolder.VoucherViewHolderFactory factory = new VoucherViewHolder.VoucherViewHolderFactory((kotlin.jvm.internal.DefaultConstructorMarker) null);
        
        public void bind(HomeVoucher homeVoucher, int position, int lastIndex, OnVoucherClickListener listener) {
            Intrinsics.checkNotNullParameter(homeVoucher, "homeVoucher");
            // New params are built on every bind so margins from an earlier position never carry
            // over on a recycled holder.
            ViewGroup.MarginLayoutParams layoutParams = new ConstraintLayout.LayoutParams(this.itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Position 0 is checked before lastIndex, so a lone voucher gets a 16dp start margin
            // and an 8dp end margin, and no 16dp end margin.
            if (position == 0) {
                layoutParams.setMargins(this.horizontalMargin, 0, this.itemSpacing, 0);
            } else if (position == lastIndex) {
                layoutParams.setMargins(0, 0, this.horizontalMargin, 0);
            } else {
                layoutParams.setMargins(0, 0, this.itemSpacing, 0);
            }

            this.binding.root.setLayoutParams(layoutParams);
            this.binding.getRoot().setOnClickListener((v) -> {
                notifyVoucherClicked(listener, homeVoucher, this, v);
            });
            View soldOutView = this.binding.soldOut;
            Boolean soldOut = homeVoucher.isSoldOut();
            Boolean trueValue = Boolean.TRUE;
            // isSoldOut is a nullable Boolean; comparing it to TRUE treats null as not sold out.
            soldOutView.setVisibility(Intrinsics.areEqual(soldOut, trueValue) ? View.VISIBLE : View.GONE);
            this.binding.title.setText(homeVoucher.getTitle());
            this.binding.points.setText(homeVoucher.getPoints());
            TextView validityView = this.binding.validity;
            String validity;
            // Limited vouchers show the fixed limited text; otherwise validTo fills the
            // valid-until string, and a null validTo leaves the line empty.
            if (Intrinsics.areEqual(homeVoucher.isLimited(), trueValue)) {
                validity = this.context.getString(R.string.home_voucher_limited);
            } else {
                String validTo = homeVoucher.getValidTo();
                if (validTo != null) {
                    validity = this.context.getString(R.string.home_voucher_valid_until, validTo);
                    if (validity == null) {
                        validity = "";
                    }
                } else {
                    validity = "";
                }
            }

            validityView.setText(validity);
            CharSequence image = homeVoucher.getImage();
            // A null or empty image clears the view through Glide so a recycled card does not keep
            // an earlier voucher's picture.
            if (image != null && image.length() != 0) {
                // The transition name is set only when an image is shown, so the root passed to
                // the listener has a name only in that case.
                this.binding.getRoot().setTransitionName(homeVoucher.getId());
                ((RequestBuilder) Glide.with(this.context).load(homeVoucher.getImage()).dontAnimate()).into(this.binding.image);
            } else {
                Glide.with(this.context).clear(this.binding.image);
            }

        }
        
        private static final void notifyVoucherClicked(OnVoucherClickListener listener, HomeVoucher homeVoucher, VoucherViewHolder this$0, View it) {
            Intrinsics.checkNotNullParameter(homeVoucher, "$homeVoucher");
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            // The listener field may be null, so the tap is dropped instead of throwing.
            if (listener != null) {
                View root = this$0.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                listener.onVoucherClick(homeVoucher, root);
            }

        }
        
        private VoucherViewHolder(ItemSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = binding.getRoot().getContext();
            // Margins are converted from dp to pixels; at density 2.0, 16dp is 32 and 8dp is 16
            // pixels.
            this.horizontalMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F, this.context.getResources().getDisplayMetrics());
            this.itemSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F, this.context.getResources().getDisplayMetrics());
            // On a 1080-pixel screen the card width works out to 1080 / 360 * 220 = 660 pixels.
            ViewUtils viewUtils = ViewUtils.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(this.context, "mContext");
            // card width scaled from a 360-wide layout to 220 of it
            this.itemWidth = (int) (viewUtils.getScreenWidth(this.context) / 360 * 220);
            
        }

        public static final class VoucherViewHolderFactory {
            private VoucherViewHolderFactory() {
            }

            public final VoucherAdapter.VoucherViewHolder create(ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToParent is false; RecyclerView adds the card itself.
                ItemSummaryBinding binding = ItemSummaryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new VoucherViewHolder(binding);
            }

            public VoucherViewHolderFactory(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }
    }
}

/*
 * Shows reward vouchers as a row of fixed-width cards and reports each card tap together with the
 * card's root view. Lists go through an AsyncListDiffer that matches vouchers by id and compares
 * their content by equality. Card width, edge margin and spacing are static values shared by all
 * holders. The factory computes them once from the first parent's display metrics, and bind throws
 * if they are still null, so holders must come from the factory before they are bound. Each bind
 * sets the card's margins from its position relative to the last index, then fills the text, the
 * sold-out state and the image.
 */
package app.model;

import app.binding.ItemSummaryBinding;

import app.util.FormatUtils;
import app.util.ViewUtils;

import id.evdabex.aca.R;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import id.evdabex.aca.interactor_wallet.uimodel.RewardVoucher;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RewardVoucherAdapter extends RecyclerView.Adapter {
    private final AsyncListDiffer differ;
    private final RewardVoucherDiffCallback diffCallback;
    /**
     * May be null; onItemClicked checks it before each call.
     */
    private final VoucherClickListener clickListener;

    public interface VoucherClickListener {
        void onVoucherClick(RewardVoucher rewardVoucher, View itemView);
    }

    public RewardVoucherAdapter(VoucherClickListener clickListener) {
        this.clickListener = clickListener;
        this.diffCallback = new RewardVoucherDiffCallback();
        this.differ = new AsyncListDiffer(this, (DiffUtil.ItemCallback) this.diffCallback);
    }

    public final void submitList(List<RewardVoucher> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // toList snapshots the input, so later edits by the caller do not reach the differ.
        this.differ.submitList(kotlin.collections.CollectionsKt.toList(list));
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public RewardVoucherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return RewardVoucherViewHolder.factory.create(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((RewardVoucherViewHolder) holder, position);
    }

    public void bindItem(RewardVoucherViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.differ.getCurrentList().get(position);
        Intrinsics.checkNotNull(item);
        RewardVoucher voucher = (RewardVoucher) item;
        // lastIndex is the size minus one of this same current list, which lets bind give the last
        // card its closing edge margin.
        List<RewardVoucher> currentList = this.differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        holder.bind(voucher, position, kotlin.collections.CollectionsKt.getLastIndex(currentList), this.clickListener);
    }

    public static final class RewardVoucherViewHolder extends RecyclerView.ViewHolder {
        public static final RewardVoucherHolderFactory factory = new RewardVoucherHolderFactory(null);
        /**
         * Shared by every holder and adapter instance. Once set, these values are not recomputed,
         * even when a later parent has different display metrics.
         */
        private static Integer edgeMargin;
        private static Integer itemSpacing;
        private static Integer itemWidth;
        private final ItemSummaryBinding binding;
        private final Context context;

        public RewardVoucherViewHolder(ItemSummaryBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            this.context = binding.getRoot().getContext();
        }

        public static final Integer getItemWidth() {
            return itemWidth;
        }

        public static final void setItemWidth(Integer num) {
            itemWidth = num;
        }

        public static final Integer getItemSpacing() {
            return itemSpacing;
        }

        public static final void setItemSpacing(Integer num) {
            itemSpacing = num;
        }

        public static final Integer getEdgeMargin() {
            return edgeMargin;
        }

        public static final void setEdgeMargin(Integer num) {
            edgeMargin = num;
        }

        public final void bind(RewardVoucher rewardVoucher, int position, int lastIndex, VoucherClickListener clickListener) {
            Intrinsics.checkNotNullParameter(rewardVoucher, "rewardVoucher");
            Integer width = itemWidth;
            Intrinsics.checkNotNull(width);
            // Width comes from the shared itemWidth, and the height is wrap content (-2).
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width.intValue(), -2);
            // The first card gets the edge margin on the left only. The last card gets the spacing
            // on its left and the edge margin on its right, and every other card gets the spacing
            // on its left. With 16dp and 8dp and three cards, the left/right margins are 16/0, 8/0
            // and 8/16. A single card is both first and last but takes the first branch.
            if (position == 0) {
                Integer margin = edgeMargin;
                Intrinsics.checkNotNull(margin);
                layoutParams.setMargins(margin.intValue(), 0, 0, 0);
            } else if (position == lastIndex) {
                Integer spacing = itemSpacing;
                Intrinsics.checkNotNull(spacing);
                int spacingValue = spacing.intValue();
                Integer margin = edgeMargin;
                Intrinsics.checkNotNull(margin);
                layoutParams.setMargins(spacingValue, 0, margin.intValue(), 0);
            } else {
                Integer spacing = itemSpacing;
                Intrinsics.checkNotNull(spacing);
                layoutParams.setMargins(spacing.intValue(), 0, 0, 0);
            }
            this.binding.root.setLayoutParams(layoutParams);
            // The listener is replaced on each bind, so a recycled card reports its current
            // voucher.
            this.binding.getRoot().setOnClickListener(view -> onItemClicked(clickListener, rewardVoucher, this, view));
            View view = this.binding.soldOut;
            Boolean soldOut = rewardVoucher.isSoldOut();
            Boolean trueValue = Boolean.TRUE;
            // isSoldOut is a nullable Boolean; only TRUE shows the overlay, and null is handled as
            // not sold out.
            view.setVisibility(Intrinsics.areEqual(soldOut, trueValue) ? 0 : 8);
            this.binding.title.setText(rewardVoucher.getTitle());
            // Points are turned into a string and passed to the thousands formatter with its
            // default options.
            this.binding.points.setText(FormatUtils.formatThousands$default(FormatUtils.instance, rewardVoucher.getPoints().toString(), null, 2, null));
            String validTo = rewardVoucher.getValidTo();
            // A limited voucher shows the limited text. Otherwise a non-null validTo shows the
            // valid-until text, and with neither the line is set to empty rather than hidden.
            this.binding.validity.setText(Intrinsics.areEqual(rewardVoucher.isLimited(), trueValue) ? this.context.getString(R.string.voucher_limited) : validTo != null ? this.context.getString(R.string.voucher_valid_until, validTo) : "");
            CharSequence image = rewardVoucher.getImage();
            // With no image, Glide's load for this view is cleared so a recycled card does not
            // show the previous voucher's picture. The method returns here, before the transition
            // name is set.
            if (image == null || image.length() == 0) {
                Glide.with(this.context).clear(this.binding.image);
                return;
            }
            // The transition name is the voucher id and sits on the same root view that
            // onItemClicked passes to the listener.
            this.binding.getRoot().setTransitionName(rewardVoucher.getId());
            // dontAnimate turns off Glide's transition, so the image appears at once.
            Glide.with(this.context).load(rewardVoucher.getImage()).dontAnimate().into(this.binding.image);
        }

        public static final class RewardVoucherHolderFactory {
            private RewardVoucherHolderFactory() {
            }

            public RewardVoucherHolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final RewardVoucherViewHolder create(ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemSummaryBinding binding = ItemSummaryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                // Each metric is computed only while it is still null, using the parent's display
                // metrics: a 16dp edge margin and 8dp spacing, converted to pixels and truncated
                // to int. At a density of 2.0 these are 32 and 16 px.
                if (RewardVoucherViewHolder.getEdgeMargin() == null) {
                    RewardVoucherViewHolder.setEdgeMargin(Integer.valueOf((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, parent.getContext().getResources().getDisplayMetrics())));
                }
                if (RewardVoucherViewHolder.getItemSpacing() == null) {
                    RewardVoucherViewHolder.setItemSpacing(Integer.valueOf((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, parent.getContext().getResources().getDisplayMetrics())));
                }
                // For example, a screen width of 1080 gives 1080 / 360 * 220 = 660 px.
                if (RewardVoucherViewHolder.getItemWidth() == null) {
                    ViewUtils viewUtils = ViewUtils.INSTANCE;
                    Context context = parent.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // item width is 220/360 of the screen width
                    RewardVoucherViewHolder.setItemWidth(Integer.valueOf((int) (viewUtils.getScreenWidth(context) / 360 * 220)));
                }
                return new RewardVoucherViewHolder(binding);
            }
        }

        /**
         * Sends the listener the voucher together with the card's root view, which carries the
         * transition name set in bind.
         */
        private static final void onItemClicked(VoucherClickListener voucherClickListener, RewardVoucher rewardVoucher, RewardVoucherViewHolder rewardVoucherViewHolder, View view) {
            Intrinsics.checkNotNullParameter(rewardVoucher, "$rewardVoucher");
            Intrinsics.checkNotNullParameter(rewardVoucherViewHolder, "this$0");
            if (voucherClickListener != null) {
                View rootView = rewardVoucherViewHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                voucherClickListener.onVoucherClick(rewardVoucher, rootView);
            }
        }
    }

    public static final class RewardVoucherDiffCallback extends DiffUtil.ItemCallback {
        RewardVoucherDiffCallback() {
        }

        public boolean isSameVoucher(RewardVoucher oldItem, RewardVoucher newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Vouchers with equal ids count as the same card; content is then compared with
            // RewardVoucher's equals to decide whether the card is rebound.
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }

        public boolean isContentSame(RewardVoucher oldItem, RewardVoucher newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return isSameVoucher((RewardVoucher) oldItem, (RewardVoucher) newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return isContentSame((RewardVoucher) oldItem, (RewardVoucher) newItem);
        }
    }
}

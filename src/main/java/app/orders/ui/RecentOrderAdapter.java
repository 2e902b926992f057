/*
 * Shows recent orders as fixed-width cards in a RecyclerView and turns taps into
 * OrderActionListener calls. submitList copies the list and hands it to an AsyncListDiffer, which
 * compares it with the current list using RecentOrderDiffCallback and notifies this adapter of the
 * changes. The item count and binding both read the differ's current list. The holder factory
 * inflates the card and, on first use, computes a margin and a card width that it keeps in static
 * fields shared by all holders. bind requires both values, so holders must come from the factory
 * before they are bound.
 */
package app.orders.ui;

import app.util.FormatUtils;
import id.evdabex.aca.R;
import app.util.ViewUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import id.evdabex.aca.interactor_order.uimodel.RecentOrder;

import java.util.List;
import java.util.Objects;

import app.databinding3.DetailInfoBinding;

public final class RecentOrderAdapter extends RecyclerView.Adapter {
    private final OrderActionListener listener;
    private final RecentOrderDiffCallback diffCallback = new RecentOrderDiffCallback();
    /**
     * The differ is given this adapter so it can send item change notifications straight to it.
     */
    private final AsyncListDiffer<RecentOrder> differ = new AsyncListDiffer<>(this, diffCallback);

    public RecentOrderAdapter(OrderActionListener listener) {
        this.listener = listener;
    }

    public void bindOrder(RecentOrderViewHolder holder, int position) {
        // Position indexes the differ's current list, which is the list the item count reports on.
        // A null element throws NullPointerException.
        RecentOrder order = this.differ.getCurrentList().get(position);
        Objects.requireNonNull(order);
        holder.bind(order, position, this.listener);

    }

    @Override
    public RecentOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       return RecentOrderViewHolder.Companion.create(parent);
    }

    /**
     * Copying means each call hands the differ a new list instance. The differ ignores a
     * resubmitted identical reference, so without the copy, changes made to a list the caller
     * reuses would never be diffed.
     */
    public final void submitList(List newData) {
        this.differ.submitList(CollectionsKt.toList((Iterable) newData));
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindOrder((RecentOrderViewHolder) holder, position);
    }

    public static final class RecentOrderViewHolder extends RecyclerView.ViewHolder {
        private final DetailInfoBinding binding;
        private final Context context;
        public static final RecentOrderViewHolderFactory Companion = new RecentOrderViewHolderFactory();
        /**
         * Static, so every holder in every adapter shares these values. The factory computes each
         * one only while it is null.
         */
        private static Integer startMargin;
        private static Integer itemWidth;

        public final void bind(RecentOrder order, int position, OrderActionListener listener) {
            // The click handler is replaced on each bind, so a recycled card never fires for the
            // order it showed before.
            this.binding.summaryLayout.setOnClickListener((clickedView) -> {
                handleClick(order, listener, clickedView);
            });
            Integer storedValue = itemWidth;
            Objects.requireNonNull(storedValue);
            int width = storedValue;
            // Height -2 is WRAP_CONTENT; the width is the shared card width.
            ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(width, -2);
            // Only the first card gets a left margin, and every card gets a right margin. The row
            // therefore starts with one margin and the gap between cards is one margin, e.g. 44px
            // each at density 2.75.
            if (position == 0) {
                storedValue = startMargin;
                Objects.requireNonNull(storedValue);
                int leftMargin = storedValue;
                storedValue = startMargin;
                Objects.requireNonNull(storedValue);
                params.setMargins(leftMargin, 0, storedValue, 0);
            } else {
                storedValue = startMargin;
                Objects.requireNonNull(storedValue);
                int rightMargin = storedValue;
                params.setMargins(0, 0, rightMargin, 0);
            }
            this.binding.summaryLayout.setLayoutParams(params);
            // The layout's courier logo and buy button are hidden on every bind.
            this.binding.courierLogo.setVisibility(View.GONE);
            this.binding.buyButton.setVisibility(View.GONE);

            TextView weightView = this.binding.weightText;
            // Shows the code unless a waybill exists and is non-empty. For example, code "A1" with
            // an empty waybill shows "A1", and with waybill "W9" it shows "W9".
            String displayText =  order.getCode() ;

            CharSequence waybill = order.getWaybill();
            if (waybill != null && waybill.length() != 0) {
                displayText = order.getWaybill();
            }

            weightView.setText(displayText);
            this.binding.statusText.setText(order.getCreatedTimestamp());
            String itemName = order.getItemName();
            if (itemName == null) {
                // A missing item name is shown as "-".
                itemName = "-";
            }
            this.binding.dateText.setText(context.getString(R.string.item_label, itemName));

            FormatUtils formatter = FormatUtils.instance;

            // The total price is truncated to an int before formatting, so 12500.75 is formatted
            // as "12500", with the formatter's other arguments left at their defaults.
            this.binding.discountText.setText(context.getString(R.string.price, FormatUtils.formatThousands$default(formatter, String.valueOf((int)order.getTotalPrice()), (String)null, 2, (Object)null)));
            // Ellipsizing is cleared before the new receiver name is set and turned back to END
            // afterwards, so a name that doesn't fit is cut off at its end.
            this.binding.totalText.setEllipsize((TextUtils.TruncateAt)null);
            this.binding.totalText.setText(context.getString(R.string.recepient_name, order.getReceiverName()));
            this.binding.totalText.setEllipsize(TextUtils.TruncateAt.END);

            this.binding.noteText.setText(context.getString(R.string.service_type, order.getServiceType()));


            String status = order.getStatus();

            // A null status throws NullPointerException here instead of reaching default.
            switch (status) {
                case "BOOKED" -> {
                    this.binding.priceText.setText(context.getString(R.string.include_courier_mobile_banner_tv_waiting_pickup));
                    this.binding.priceText.setTextColor(ContextCompat.getColor(context, R.color.pending));
                    this.binding.paymentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.pendingsoft));
                }
                case "WAITING_FOR_PICKUP" -> {
                    this.binding.priceText.setText(context.getString(R.string.include_courier_mobile_banner_tv_pickup));
                    this.binding.priceText.setTextColor(ContextCompat.getColor(context, R.color.successhard));
                    this.binding.paymentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.successsoft));
                }
                // PICKED_UP, ON_PROCESS and PAID share the same label and colors.
                case "PICKED_UP" -> {
                    this.binding.priceText.setText(context.getString(R.string.include_courier_mobile_banner_tv_in_discovery));
                    this.binding.priceText.setTextColor(ContextCompat.getColor(context, R.color.successhard));
                    this.binding.paymentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.successsoft));
                }
                case "ON_PROCESS" -> {
                    this.binding.priceText.setText(context.getString(R.string.include_courier_mobile_banner_tv_in_discovery));
                    this.binding.priceText.setTextColor(ContextCompat.getColor(context, R.color.successhard));
                    this.binding.paymentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.successsoft));
                }
                case "PAID" -> {
                    this.binding.priceText.setText(context.getString(R.string.include_courier_mobile_banner_tv_in_discovery));
                    this.binding.priceText.setTextColor(ContextCompat.getColor(context, R.color.successhard));
                    this.binding.paymentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.successsoft));
                }
                case "CANCELLED" -> {
                    this.binding.priceText.setText(context.getString(R.string.include_courier_mobile_banner_tv_cancelled));
                    this.binding.priceText.setTextColor(ContextCompat.getColor(context, R.color.errorhard));
                    this.binding.paymentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.errorsoft));
                }
                // Any status not listed gets the unknown label and neutral colors.
                default -> {
                    this.binding.priceText.setText(context.getString(R.string.include_courier_mobile_banner_tv_unknown));
                    this.binding.priceText.setTextColor(ContextCompat.getColor(context, R.color.neutralhard));
                    this.binding.paymentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.neutralsoft));
                }
            }
        }

        /**
         * BOOKED orders report only their code and need no waybill. Every other status acts only
         * when a non-empty waybill exists: WAITING_FOR_PICKUP goes to onWaitingForPickupClick and
         * the rest go to onWaybillClick. With a null listener a tap does nothing.
         */
        private static void  handleClick(RecentOrder order, OrderActionListener listener, View view) {

                if (Objects.equals(order.getStatus(), "BOOKED")) {
                    if (listener != null) {
                        listener.onBookedClick(order.getCode());
                    }
                } else {
                    // Orders without a waybill are not clickable.
                    CharSequence waybill = order.getWaybill();
                    if (waybill != null && waybill.length() != 0) {
                        if (Objects.equals(order.getStatus(), "WAITING_FOR_PICKUP")) {
                            if (listener != null) {
                                String currentWaybill = order.getWaybill();
                                Objects.requireNonNull(currentWaybill);
                                String pickupMethod = order.getPickupMethod();
                                // A missing pickup method is passed on as an empty string, so the
                                // listener never receives null.
                                if (pickupMethod == null) {
                                    pickupMethod = "";
                                }

                                listener.onWaitingForPickupClick(currentWaybill, pickupMethod);
                            }
                        } else if (listener != null) {
                            String currentWaybill = order.getWaybill();
                            Objects.requireNonNull(currentWaybill);
                            String pickupMethod = order.getPickupMethod();
                            if (pickupMethod == null) {
                                pickupMethod = "";
                            }

                            listener.onWaybillClick(currentWaybill, pickupMethod);
                        }
                    }

                }
            }


        public static final Integer getStartMargin() {
            return startMargin;
        }

        /**
         * If this is set before the first create, the factory keeps the set value. If it is set
         * back to null, the next create recomputes it.
         */
        public static final void setStartMargin(Integer startMargin) {
            RecentOrderViewHolder.startMargin = startMargin;
        }

        public static final Integer getItemWidth() {
            return itemWidth;
        }

        public static final void setItemWidth(Integer itemWidth) {
            RecentOrderViewHolder.itemWidth = itemWidth;
        }

        private RecentOrderViewHolder(DetailInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Strings and colors in bind are resolved with this context.
            this.context = binding.getRoot().getContext();
        }

        public static final class RecentOrderViewHolderFactory {
            private RecentOrderViewHolderFactory() {
            }

            public final RecentOrderAdapter.RecentOrderViewHolder create(ViewGroup parent) {
                DetailInfoBinding binding = DetailInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // Computed once: 16dp is converted to pixels with the display density and
                // truncated to an int, e.g. 16 × 2.75 = 44px.
                if (RecentOrderAdapter.RecentOrderViewHolder.getStartMargin() == null) {
                    float marginDp = 16.0F;
                    RecentOrderAdapter.RecentOrderViewHolder.setStartMargin(Integer.valueOf((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginDp, parent.getContext().getResources().getDisplayMetrics())));
                }

                // Computed once from the screen width of the first parent, e.g. 1080 / 360 × 280 =
                // 840px. Later holders reuse this width even if the screen width changes.
                if (RecentOrderAdapter.RecentOrderViewHolder.getItemWidth() == null) {
                    ViewUtils viewUtils = ViewUtils.INSTANCE;
                    Context context = parent.getContext();

                    // Item width is 280/360 of the screen width.
                    RecentOrderAdapter.RecentOrderViewHolder.setItemWidth(Integer.valueOf((int)(viewUtils.getScreenWidth(context) / 360 * 280)));
                }

                return new RecentOrderAdapter.RecentOrderViewHolder(binding);
            }
        }
    }
}

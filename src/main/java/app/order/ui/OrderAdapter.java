/*
 * Shows a list of pending delivery orders as expandable cards in a RecyclerView and reports every
 * tap, checkbox change and link back through one listener. OrderAdapter keeps its display settings
 * for its whole life and passes them, with each OrderTemporary from the current list, to
 * OrderViewHolder.bind. bind fills the receiver, item description, insurance, service, pickup
 * time, weight and price areas and wires their clicks, then ends with bindPickupState.
 * bindPickupState decides which views are visible from the order's expanded flag and completeness.
 * New data arrives only through updateOrders, and DiffUtil matches rows by order id.
 */
package app.order.ui;

import app.databinding.OrderItemBinding;
import id.evdabex.aca.R;
import id.evdabex.aca.R;
import id.evdabex.aca.R;
import app.util.AppConstants;
import app.util.DebouncedClickListener;
import app.util.FormatUtils;
import app.util.WebViewExtensions;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.checkbox.MaterialCheckBox;

import id.evdabex.aca.customer.view.ui.WebViewRevampActivity;
import id.evdabex.aca.interactor_common.uimodel.OrderInsurance;
import id.evdabex.aca.interactor_order.uimodel.ItemDescription;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import id.evdabex.aca.interactor_order.uimodel.ProfileType;
import id.evdabex.aca.interactor_order.uimodel.Service;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Every setting below is passed to bind unchanged for each row, so rows differ only by their
 * OrderTemporary.
 */
public final class OrderAdapter extends ListAdapter {
    /**
     * Has no fields or methods beyond its constructors, so it holds no shared state.
     */
    public static final OrderAdapterCompanion companion = new OrderAdapterCompanion(null);
    private final String language;
    /**
     * Compared against NORMAL, WAITING_FOR_PAYMENT, REORDER and a few other values to decide
     * whether the remove button and the item warnings appear.
     */
    private final AppConstants.OrderType transactionType;
    /**
     * Compared as a plain string with "PICKUP", "DROPOFF" and "SB". Any other value takes the same
     * branches as the non-matching cases.
     */
    private final String orderType;
    private final boolean isEnabled;
    private final boolean showInsurance;
    private final boolean autoSelectInsurance;
    private final boolean readOnly;
    /**
     * Receives every row event, and most events carry order.getPosition() rather than the adapter
     * index.
     */
    private final OrderActionListener listener;
    /**
     * Static, so the same value is handed to the rows of every adapter instance.
     */
    private static String userLanguage;
    private static String userCurrency;
    /**
     * Built in the static block below. Class initialization finishes before any constructor runs,
     * so it is set when the constructor passes it to super.
     */
    private static final DiffUtil.ItemCallback<OrderTemporary> DIFF_CALLBACK;

    public static final class OrderAdapterCompanion {
        private OrderAdapterCompanion() {}
        public OrderAdapterCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Each position argument comes from OrderTemporary.getPosition(). onHelpClick receives the
     * tapped view, and onCloseClick receives nothing.
     */
    public interface OrderActionListener {
        void onRowClick(int position);
        void onOrderClick(int position);
        void onEditClick(int position);
        void onDeleteClick(int position);
        void onInsuranceChecked(int position, OrderInsurance insurance);
        void onHelpClick(View view);
        void onTrackClick(int position);
        void onSelectRow(int position);
        void onCloseClick();
    }

    /**
     * Holds one inflated order card. bind must set every text, visibility and listener it uses,
     * because a recycled holder keeps the last order's state.
     */
    public static final class OrderViewHolder extends RecyclerView.ViewHolder {
        public static final ViewHolderFactory FACTORY = new ViewHolderFactory(null);
        private final OrderItemBinding binding;

        public static final class ViewHolderFactory {
            private ViewHolderFactory() {}
            public ViewHolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * attachToRoot is false because RecyclerView adds the row itself, and attaching it
             * here as well would fail.
             */
            public final OrderViewHolder create(ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                Object factory = FACTORY;
                OrderItemBinding inflate = OrderItemBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                return new OrderViewHolder(inflate);
            }
        }

        public OrderViewHolder(OrderItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Returns null for DROPOFF and SB. For a pickup requested today it returns a today label,
         * or the same-day label when there is no range and the service type is SD or ICE outside
         * ON_PROCESS. Any other pickup day is formatted as a weekday and date, with the time range
         * appended when one exists.
         */
        private final String formatPickupTime(OrderTemporary order, String orderType, AppConstants.OrderType transactionType, String language) {
            String format;
            Context context = binding.getRoot().getContext();
            if (!Intrinsics.areEqual(orderType, "DROPOFF") && !Intrinsics.areEqual(orderType, "SB")) {
                FormatUtils formatter = FormatUtils.instance;
                // Today's date as yyyy-MM-dd is compared with the first 10 characters of the
                // request time. For example, a request time of the form yyyy-MM-dd HH:mm:ss
                // reduces to its date part, so any time of day today counts as today.
                String today = FormatUtils.formatNow(formatter, "yyyy-MM-dd", null, 2, null);
                String requestPickupTime = order.getRequestPickupTime();
                if (Intrinsics.areEqual(today, requestPickupTime != null ? StringsKt.take(requestPickupTime, 10) : null)) {
                    if (order.getPickupTimeRange() == null || order.getPickupTimeRange().length() == 0) {
                        // ON_PROCESS orders never get the same-day label, even for SD or ICE, and
                        // fall back to the today label.
                        if (transactionType != AppConstants.OrderType.ON_PROCESS && (Intrinsics.areEqual(order.getServiceType(), "SD") || Intrinsics.areEqual(order.getServiceType(), "ICE"))) {
                            format = context.getString(R.string.sameDayPickupLabel);
                            Intrinsics.checkNotNull(format);
                        } else {
                            // With no time range there is nothing after the comma, so the result
                            // ends in a bare comma.
                            format = context.getString(R.string.todayLabel) + ",";
                        }
                    } else {
                        // The date shown is taken from the current clock, not from the request
                        // time, and the two match here because of the check above.
                        format = context.getString(R.string.todayLabel) + ", " + FormatUtils.formatNow(formatter, "yyyy-MM-dd", null, 2, null) + ", " + order.getPickupTimeRange();
                    }
                } else {
                    format = "";
                    String requestPickupTime2 = order.getRequestPickupTime();
                    if (requestPickupTime2 != null) {
                        String requestPickupTime3 = requestPickupTime2;
                        // The weekday is abbreviated in the locale built from language. A
                        // non-empty range is appended after ", ".
                        format = order.getPickupTimeRange() == null || order.getPickupTimeRange().length() == 0 ? formatter.formatDate(formatter.parseDate(requestPickupTime3, "yyyy-MM-dd HH:mm:ss", null), "EE, yyyy-MM-dd", new Locale(language)) : formatter.formatDate(formatter.parseDate(requestPickupTime3, "yyyy-MM-dd HH:mm:ss", null), "EE, yyyy-MM-dd", new Locale(language)) + ", " + order.getPickupTimeRange();
                        // Guards against formatDate returning null, so a non-pickup-type caller
                        // always gets either null or a string here.
                        if (format == null) {
                            format = "";
                        }
                    }
                }
            } else {
                // Drop-off and smart box orders have no pickup time
                format = null;
            }
            return format;
        }

        /**
         * A null description blanks all four texts so a recycled card does not keep the previous
         * order's item.
         */
        private final void bindItemDescription(ItemDescription description) {
            Context context = binding.getRoot().getContext();
            if (description != null) {
                binding.itemNameText.setText(description.getItemName());
                binding.itemCategoryText.setText(description.getItemCategory());
                // Passes length, width and height in that order into the dimension format string.
                binding.itemDimensionText.setText(context.getString(R.string.itemDimensionFormat, Integer.valueOf(description.getItemLength()), Integer.valueOf(description.getItemWidth()), Integer.valueOf(description.getItemHeight())));
                // Turns the item value into a string before grouping it into thousands for the
                // price format.
                binding.itemValueText.setText(context.getString(R.string.priceFormat, FormatUtils.formatThousands(FormatUtils.instance, String.valueOf(description.getItemValue()), null, 2, null)));
            } else {
                binding.itemNameText.setText((CharSequence) null);
                binding.itemCategoryText.setText((CharSequence) null);
                binding.itemDimensionText.setText((CharSequence) null);
                binding.itemValueText.setText((CharSequence) null);
            }
        }

        /**
         * Visibility of these texts is decided later in bindPickupState; this only fills them.
         * pickupDate is null for DROPOFF and SB orders.
         */
        private final void bindReceiver(OrderTemporary order, String pickupDate) {
            Context context = binding.getRoot().getContext();
            binding.receiverNameText.setText(order.getReceiverName());
            binding.receiverPhoneText.setText(order.getReceiverPhone());
            binding.receiverAddressText.setText(order.getReceiverAddress());
            binding.receiverAddressNoteText.setText(context.getString(R.string.addressNoteFormat, order.getReceiverAddressNote()));
            TextView textView = binding.receiverServiceText;
            Service service = order.getService();
            textView.setText(service != null ? service.getProductName() : null);
            binding.receiverPickupText.setText(context.getString(R.string.pickupScheduleFormat, pickupDate));
            binding.receiverServiceRateText.setText(context.getString(R.string.priceFormat, FormatUtils.formatThousands(FormatUtils.instance, String.valueOf(order.getService() != null ? Integer.valueOf(order.getService().getRates()) : null), null, 2, null)));
        }

        /**
         * Loads the service image with Glide or clears it. Clearing also drops any image or
         * pending load left from the order this recycled view showed before.
         */
        private final void bindService(OrderTemporary order) {
            Context context = binding.getRoot().getContext();
            Service service = order.getService();
            Unit unit = null;
            // When service is null the left operand is null, so the || short-circuits and
            // service.getImageUrl() is never called on null.
            if ((service != null ? service.getImageUrl() : null) == null || service.getImageUrl().length() == 0) {
                Glide.with(context).clear(binding.serviceImage);
            } else {
                Service service2 = order.getService();
                Intrinsics.checkNotNull(service2);
                Glide.with(context).load(service2.getImageUrl()).into(binding.serviceImage);
            }
            Service it = order.getService();
            if (it != null) {
                Service service3 = it;
                binding.serviceNameText.setText(service3.getProductName());
                binding.serviceDurationText.setText(service3.getDuration());
                binding.serviceRateText.setText(context.getString(R.string.priceFormat, FormatUtils.formatThousands(FormatUtils.instance, String.valueOf(service3.getRates()), null, 2, null)));
                // Marks that a service was present, so the block below blanks the three texts only
                // when it was absent.
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                binding.serviceNameText.setText((CharSequence) null);
                binding.serviceDurationText.setText((CharSequence) null);
                binding.serviceRateText.setText((CharSequence) null);
            }
        }

        /**
         * Sets visibility only. When order.isChecked() the card is expanded, and weight, price and
         * receiver details show once a receiver name exists. When collapsed, the receiver area
         * shows details, a placeholder or an incomplete label. The item, service and pickup rows
         * follow at the end in both states.
         */
        private final void bindPickupState(OrderTemporary order, String orderType, AppConstants.OrderType transactionType, boolean showInsurance, String language) {
            OrderItemBinding views = binding;
            Context context = views.getRoot().getContext();
            if (order.isChecked()) {
                // setVisibility takes the View constants, where 0 is VISIBLE and 8 is GONE. Every
                // 0 and 8 in this method uses them.
                views.orderCard.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bg_order_card));
                views.expandIcon.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bg_toggle_expanded));
                views.expandedContent.setVisibility(0);
                views.weightLabel.setVisibility(0);
                views.weightText.setVisibility(0);
                views.weightInfoButton.setVisibility(0);
                views.priceLabel.setVisibility(0);
                views.priceText.setVisibility(0);
                // When language is "in" and there are several orders, the placeholder gets the
                // 1-based number, so position 2 gives "3". Otherwise it gets "", and trim removes
                // the space that leaves.
                String itemOrder = (Intrinsics.areEqual(language, "in") && order.isMultiOrder()) ? String.valueOf(order.getPosition() + 1) : "";
                TextView textView = binding.receiverEmptyText;
                String string = context.getString(R.string.receiverPlaceholder, itemOrder);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                textView.setText(StringsKt.trim(string).toString());
                views.receiverEmptyText.setVisibility(order.getReceiverName().length() == 0 ? 0 : 8);
                views.receiverNameText.setVisibility(order.getReceiverName().length() == 0 ? 8 : 0);
                views.receiverPhoneText.setVisibility(order.getReceiverName().length() == 0 ? 8 : 0);
                views.receiverAddressText.setVisibility(order.getReceiverName().length() == 0 ? 8 : 0);
                // The address note shows only when both the receiver name and the note are
                // non-empty.
                views.receiverAddressNoteText.setVisibility(order.getReceiverName().length() != 0 && order.getReceiverAddressNote().length() != 0 ? 0 : 8);
                // The service, pickup and rate lines under the receiver never show while expanded.
                views.receiverServiceText.setVisibility(8);
                views.receiverPickupText.setVisibility(8);
                views.receiverServiceRateText.setVisibility(8);
            } else {
                // Reads itemDescriptionWarningText's visibility, so bind must set that warning
                // before calling this method or the collapsed card uses a stale background.
                views.orderCard.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, views.itemDescriptionWarningText.getVisibility() == 0 ? R.drawable.bg_section_warning : R.drawable.bg_order_card));
                views.expandIcon.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bg_toggle_collapsed));
                views.expandedContent.setVisibility(8);
                // SB orders keep weight and price visible even when collapsed, and every other
                // type hides them.
                if (Intrinsics.areEqual(orderType, "SB")) {
                    views.weightLabel.setVisibility(0);
                    views.weightText.setVisibility(0);
                    views.weightInfoButton.setVisibility(0);
                    views.priceLabel.setVisibility(0);
                    views.priceText.setVisibility(0);
                } else {
                    views.weightLabel.setVisibility(8);
                    views.weightText.setVisibility(8);
                    views.weightInfoButton.setVisibility(8);
                    views.priceLabel.setVisibility(8);
                    views.priceText.setVisibility(8);
                }
                // The placeholder is hidden only when the full receiver details are shown
                int receiverEmptyVisibility = 0;
                // Three cases: no receiver name shows the placeholder, a complete order shows
                // details or the placeholder, and anything else shows the incomplete label.
                if (order.getReceiverName().length() == 0) {
                    String itemOrder2 = (Intrinsics.areEqual(language, "in") && order.isMultiOrder()) ? String.valueOf(order.getPosition() + 1) : "";
                    TextView textView2 = binding.receiverEmptyText;
                    String string2 = context.getString(R.string.receiverPlaceholder, itemOrder2);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    textView2.setText(StringsKt.trim(string2).toString());
                    views.receiverNameText.setVisibility(8);
                    views.receiverPhoneText.setVisibility(8);
                    views.receiverAddressText.setVisibility(8);
                    views.receiverAddressNoteText.setVisibility(8);
                    views.receiverServiceText.setVisibility(8);
                    views.receiverPickupText.setVisibility(8);
                    views.receiverServiceRateText.setVisibility(8);
                } else if (order.getItemDescription() != null && order.getServiceType().length() != 0 && ((order.getRequestPickupTime() != null && order.getRequestPickupTime().length() != 0) || !Intrinsics.areEqual(orderType, "PICKUP"))) {
                    CharSequence receiverNorviNo = order.getReceiverNorviNo();
                    // A non-blank receiver number makes the card show the placeholder instead of
                    // the receiver details.
                    if (receiverNorviNo == null || StringsKt.isBlank(receiverNorviNo)) {
                        views.receiverNameText.setVisibility(0);
                        views.receiverPhoneText.setVisibility(0);
                        views.receiverAddressText.setVisibility(0);
                        views.receiverAddressNoteText.setVisibility(order.getReceiverAddressNote().length() == 0 ? 8 : 0);
                        views.receiverServiceText.setVisibility(0);
                        // The pickup line appears only for PICKUP, and the rate line is hidden
                        // only for SB.
                        views.receiverPickupText.setVisibility(Intrinsics.areEqual(orderType, "PICKUP") ? 0 : 8);
                        views.receiverServiceRateText.setVisibility(!Intrinsics.areEqual(orderType, "SB") ? 0 : 8);
                        receiverEmptyVisibility = 8;
                    } else {
                        String itemOrder3 = (Intrinsics.areEqual(language, "in") && order.isMultiOrder()) ? String.valueOf(order.getPosition() + 1) : "";
                        TextView textView3 = binding.receiverEmptyText;
                        String string3 = context.getString(R.string.receiverPlaceholder, itemOrder3);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        textView3.setText(StringsKt.trim(string3).toString());
                        views.receiverNameText.setVisibility(8);
                        views.receiverPhoneText.setVisibility(8);
                        views.receiverAddressText.setVisibility(8);
                        views.receiverAddressNoteText.setVisibility(8);
                        views.receiverServiceText.setVisibility(8);
                        views.receiverPickupText.setVisibility(8);
                        views.receiverServiceRateText.setVisibility(8);
                    }
                } else {
                    views.receiverNameText.setVisibility(8);
                    views.receiverPhoneText.setVisibility(8);
                    views.receiverAddressText.setVisibility(8);
                    views.receiverAddressNoteText.setVisibility(8);
                    views.receiverServiceText.setVisibility(8);
                    views.receiverPickupText.setVisibility(8);
                    views.receiverServiceRateText.setVisibility(8);
                    // The receiverSection click handler compares the shown text with this same
                    // string to decide whether a tap expands the card.
                    views.receiverEmptyText.setText(context.getString(R.string.incompleteOrderLabel));
                }
                views.receiverEmptyText.setVisibility(receiverEmptyVisibility);
            }
            // Item details and their empty text are exact opposites, keyed only on whether a
            // description exists.
            views.itemDescriptionEmptyText.setVisibility(order.getItemDescription() == null ? 0 : 8);
            int visibilityValue = order.getItemDescription() == null ? 8 : 0;
            views.itemNameText.setVisibility(visibilityValue);
            views.itemCategoryText.setVisibility(visibilityValue);
            views.itemDimensionLabel.setVisibility(visibilityValue);
            views.itemDimensionText.setVisibility(visibilityValue);
            views.itemValueText.setVisibility(visibilityValue);
            views.itemValueLabel.setVisibility(visibilityValue);
            View serviceEmptyView = binding.serviceEmptyText;
            Service service = order.getService();
            CharSequence productName = service != null ? service.getProductName() : null;
            // A service counts as chosen only when its product name is non-null and non-empty. The
            // info container below uses the inverse test.
            serviceEmptyView.setVisibility(productName != null && productName.length() != 0 ? 8 : 0);
            View serviceInfoView = binding.serviceInfoContainer;
            Service service2 = order.getService();
            CharSequence productName2 = service2 != null ? service2.getProductName() : null;
            serviceInfoView.setVisibility(productName2 != null && productName2.length() != 0 ? 0 : 8);
            // The pickup row exists only for PICKUP orders.
            if (!Intrinsics.areEqual(orderType, "PICKUP")) {
                views.pickupTimeLabel.setVisibility(8);
                views.pickupTimeSection.setVisibility(8);
            } else {
                views.pickupTimeLabel.setVisibility(0);
                views.pickupTimeSection.setVisibility(0);
            }
            // Together with the next line, exactly one of the empty text and the time text is
            // visible for PICKUP with a request time or without one, and neither for other types.
            views.pickupTimeEmptyText.setVisibility(((order.getRequestPickupTime() != null && order.getRequestPickupTime().length() != 0) || !Intrinsics.areEqual(orderType, "PICKUP")) ? 8 : 0);
            views.pickupTimeText.setVisibility((order.getRequestPickupTime() == null || order.getRequestPickupTime().length() == 0 || !Intrinsics.areEqual(orderType, "PICKUP")) ? 8 : 0);
        }

        /**
         * Binds one order in a fixed order: header and remove button, receiver, item description
         * with its warning, insurance, service, pickup time, weight and price, the read-only
         * overrides, and last the visibility pass. The visibility pass must stay last because it
         * reads the warning visibility set earlier.
         */
        public final void bind(final OrderTemporary order, final String language, final AppConstants.OrderType transactionType, final String orderType, boolean isEnabled, final boolean showInsurance, final boolean autoSelectInsurance, String userLanguage, String userCurrency, boolean readOnly, final OrderActionListener listener) {
            Intrinsics.checkNotNullParameter(order, "order");
            Intrinsics.checkNotNullParameter(language, "language");
            Intrinsics.checkNotNullParameter(transactionType, "transactionType");
            Intrinsics.checkNotNullParameter(orderType, "orderType");
            Intrinsics.checkNotNullParameter(listener, "listener");
            Context context = binding.getRoot().getContext();
            // A multi-order card shows the title plus the 1-based number, so position 1 gives the
            // title followed by " 2". A single order shows the title alone.
            binding.orderTitleText.setText(order.isMultiOrder() ? context.getString(R.string.orderTitle) + " " + (order.getPosition() + 1) : context.getString(R.string.orderTitle));
            binding.removeButton.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bg_remove_button));
            // The first order, at position 0, can never be removed. Later ones get the button only
            // for NORMAL, WAITING_FOR_PAYMENT and REORDER.
            binding.removeButton.setVisibility((order.getPosition() > 0 && (transactionType == AppConstants.OrderType.NORMAL || transactionType == AppConstants.OrderType.WAITING_FOR_PAYMENT || transactionType == AppConstants.OrderType.REORDER)) ? 0 : 8);
            // A debounced tap on the remove button is reported as onRowClick with the order's
            // position.
            binding.removeButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    listener.onRowClick(order.getPosition());
                }
            });
            // The header uses a plain listener, not a debounced one, and reports onSelectRow.
            binding.orderHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    OrderAdapter.OrderViewHolder.bind$lambda$0(listener, order, view);
                }
            });
            // The listener is attached either way, but a disabled view does not perform clicks
            // from touches.
            binding.receiverSection.setEnabled(isEnabled);
            binding.receiverSection.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    String reeiverName = context.getString(R.string.incompleteOrderLabel);
                    Intrinsics.checkNotNullExpressionValue(reeiverName, "getString(...)");
                    // A collapsed card showing the incomplete label treats a receiver tap as a
                    // header tap, which leads to onSelectRow. Otherwise the tap is reported as
                    // onOrderClick.
                    if (Intrinsics.areEqual(OrderAdapter.OrderViewHolder.this.getBinding().receiverEmptyText.getText(), reeiverName) && !order.isChecked()) {
                        OrderAdapter.OrderViewHolder.this.getBinding().orderHeader.performClick();
                    } else {
                        listener.onOrderClick(order.getPosition());
                    }
                }
            });
            // Computed once and reused for the receiver pickup line and pickupTimeText.
            String pickupDate = formatPickupTime(order, orderType, transactionType, language);
            bindReceiver(order, pickupDate);
            binding.itemDescriptionSection.setEnabled(isEnabled);
            // A tap on the item description section is reported as onTrackClick.
            binding.itemDescriptionSection.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    listener.onTrackClick(order.getPosition());
                }
            });
            ItemDescription itemDescription = order.getItemDescription();
            // The insurance warning takes priority: with showInsurance, one of the three editable
            // types and a description whose value is 0 or whose category code is empty. For
            // example, a value of 0 with insurance shown gives insuranceItemWarning, not the
            // general warning.
            if (showInsurance && (transactionType == AppConstants.OrderType.NORMAL || transactionType == AppConstants.OrderType.WAITING_FOR_PAYMENT || transactionType == AppConstants.OrderType.REORDER) && itemDescription != null && (itemDescription.getItemValue() == 0L || itemDescription.getItemCategoryCode().length() == 0)) {
                binding.itemDescriptionSection.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bg_section_warning));
                binding.itemDescriptionWarningText.setText(context.getString(R.string.insuranceItemWarning));
                binding.itemDescriptionWarningText.setVisibility(0);
            } else if ((transactionType == AppConstants.OrderType.NORMAL || transactionType == AppConstants.OrderType.WAITING_FOR_PAYMENT || transactionType == AppConstants.OrderType.REORDER || transactionType == AppConstants.OrderType.NORVINO_FM_REORDER || transactionType == AppConstants.OrderType.DROPOFF_ORDER_SUMMARY) && itemDescription != null) {
                if (itemDescription.getItemValue() != 0L && itemDescription.getItemCategoryCode().length() != 0) {
                    binding.itemDescriptionSection.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bg_section_default));
                    binding.itemDescriptionWarningText.setVisibility(8);
                } else {
                    binding.itemDescriptionSection.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bg_section_warning));
                    binding.itemDescriptionWarningText.setText(context.getString(R.string.itemDescriptionWarning));
                    binding.itemDescriptionWarningText.setVisibility(0);
                }
            } else {
                binding.itemDescriptionSection.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bg_section_default));
                binding.itemDescriptionWarningText.setVisibility(8);
            }
            bindItemDescription(order.getItemDescription());
            // Removing the old listener first stops the setChecked below from firing the listener
            // a recycled view kept from another order, which would report an insurance change for
            // that order.
            binding.agreeCheckBox.setOnCheckedChangeListener(null);
            MaterialCheckBox materialCheckBox = binding.agreeCheckBox;
            // First insurance with a fee decides the initial checkbox state
            Iterable insurances = order.getInsuranceList();
            // When no insurance has a fee above 0, the checkbox starts unchecked.
            Iterator it = insurances.iterator();
            Object checkedElement;
            while (true) {
                if (!it.hasNext()) {
                    checkedElement = null;
                    break;
                }
                Object element = it.next();
                OrderInsurance insurance = (OrderInsurance) element;
                if (insurance.getInsuranceFee() > 0) {
                    checkedElement = element;
                    break;
                }
            }
            OrderInsurance checkedInsurance = (OrderInsurance) checkedElement;
            materialCheckBox.setChecked(checkedInsurance != null ? checkedInsurance.isChecked() : false);
            // Runs the same search again. Its result, the first insurance with a fee above 0, is
            // what a checked box selects.
            Iterable insurances2 = order.getInsuranceList();
            Iterator it3 = insurances2.iterator();
            Object allElement;
            while (true) {
                if (!it3.hasNext()) {
                    allElement = null;
                    break;
                }
                Object element = it3.next();
                OrderInsurance insurance = (OrderInsurance) element;
                if (insurance.getInsuranceFee() > 0) {
                    allElement = element;
                    break;
                }
            }
            final OrderInsurance allOrderInsurance = (OrderInsurance) allElement;
            // The fallback insurance is the first one other than the paid one
            Iterable insurances3 = order.getInsuranceList();
            // When no paid insurance exists, allOrderInsurance is null and the first element is
            // chosen. For example, a list of a free and a paid insurance makes the paid one the
            // checked choice and the free one the unchecked choice.
            Iterator it5 = insurances3.iterator();
            Object singleElement;
            while (true) {
                if (!it5.hasNext()) {
                    singleElement = null;
                    break;
                }
                Object element = it5.next();
                OrderInsurance insurance = (OrderInsurance) element;
                if (!Intrinsics.areEqual(insurance, allOrderInsurance)) {
                    singleElement = element;
                    break;
                }
            }
            final OrderInsurance singleOrderInsurance = (OrderInsurance) singleElement;
            // When autoSelectInsurance is on and the profile is ProfileType.NONE, the toggle is
            // undone. The listener is detached while the state is flipped back and then
            // reattached, so the undo neither loops nor reaches onInsuranceChecked.
            CompoundButton.OnCheckedChangeListener singleOrderCheckboxListener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (autoSelectInsurance && order.getProfile() == ProfileType.NONE) {
                        if (buttonView != null) {
                            buttonView.setOnCheckedChangeListener(null);
                        }
                        if (buttonView != null) {
                            buttonView.setChecked(!isChecked);
                        }
                        if (buttonView != null) {
                            buttonView.setOnCheckedChangeListener(this);
                        }
                        return;
                    }
                    // Checked reports the paid insurance and unchecked reports the fallback.
                    // Nothing is reported when the matching one is null.
                    if (isChecked) {
                        OrderInsurance orderInsurance = allOrderInsurance;
                        if (orderInsurance != null) {
                            listener.onInsuranceChecked(order.getPosition(), orderInsurance);
                        }
                    } else {
                        OrderInsurance orderInsurance2 = singleOrderInsurance;
                        if (orderInsurance2 != null) {
                            listener.onInsuranceChecked(order.getPosition(), orderInsurance2);
                        }
                    }
                }
            };
            // The listener is attached even when the insurance section below stays hidden.
            materialCheckBox.setOnCheckedChangeListener(singleOrderCheckboxListener);
            // The section needs at least two insurances, since one or none leaves nothing to
            // choose between.
            binding.insuranceSection.setVisibility(order.getInsuranceList().size() > 1 ? 0 : 8);
            if (order.getInsuranceList().size() > 1) {
                TextView textView = binding.insuranceTitleText;
                String insuranceOrderDetailTitle = allOrderInsurance != null ? allOrderInsurance.getInsuranceOrderDetailTitle() : null;
                if (insuranceOrderDetailTitle == null) {
                    insuranceOrderDetailTitle = "";
                }
                textView.setText(insuranceOrderDetailTitle);
                // Wraps the paid insurance's description in a page with fixed font and spacing
                // styles, and uses an empty body when there is no paid insurance.
                String htmlData = "<html><head><style type=\"text/css\">@font-face { font-family: 'aca-sans'; src: url('fonts/evdabex_sans_light.ttf');}html {width:100%; height: 100%; margin: 0px; padding: 0px;}body {font-family: 'aca-sans'; font-size: 12px; color:#757575; text-align:left; word-wrap:break-word; width:100%; height: 100%;margin: 0px; padding: 0px; line-height: 16px; letter-spacing: 0.4px;}ul {padding-left:1.2em; padding-right:1.2em}ul li { padding: 0px;}</style></head><body>" + (allOrderInsurance != null ? allOrderInsurance.getInsuranceOrderDetailDesc() : "") + "</body></html>";
                WebView webView = binding.tvTncContent;
                Intrinsics.checkNotNullExpressionValue(webView, "tvTncContent");
                WebViewExtensions.loadHtml(webView, htmlData);
                // Links in the description open in WebViewRevampActivity with the URL as an extra.
                // Returning true keeps the embedded WebView from loading the link itself, and a
                // null URL is left to the WebView.
                binding.tvTncContent.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (url == null) {
                            return false;
                        }
                        String str = url;
                        Intent intent = new Intent(context, WebViewRevampActivity.class).putExtra("WebViewActivity.INTENT_WEBVIEW_URL", str).addFlags(536870912);
                        Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
                        context.startActivity(intent);
                        return true;
                    }
                });
                // Again finds the first insurance with a fee above 0, whose fee is the one shown.
                Iterable insurances4 = order.getInsuranceList();
                Iterator it7 = insurances4.iterator();
                Object defaultElement;
                while (true) {
                    if (!it7.hasNext()) {
                        defaultElement = null;
                        break;
                    }
                    Object element = it7.next();
                    OrderInsurance insurance = (OrderInsurance) element;
                    if (insurance.getInsuranceFee() > 0) {
                        defaultElement = element;
                        break;
                    }
                }
                OrderInsurance defaultOrderInsurance = (OrderInsurance) defaultElement;
                binding.insuranceFeeText.setText(context.getString(R.string.priceFormat, FormatUtils.formatThousands(FormatUtils.instance, String.valueOf(defaultOrderInsurance != null ? Integer.valueOf(defaultOrderInsurance.getInsuranceFee()) : null), null, 2, null)));
            }
            binding.serviceSection.setEnabled(isEnabled);
            // A tap on the service section is reported as onDeleteClick.
            binding.serviceSection.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    listener.onDeleteClick(order.getPosition());
                }
            });
            bindService(order);
            binding.pickupTimeSection.setEnabled(isEnabled);
            // A tap on the pickup time section is reported as onEditClick.
            binding.pickupTimeSection.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    listener.onEditClick(order.getPosition());
                }
            });
            binding.pickupTimeText.setText(pickupDate);
            // onHelpClick gets the tapped button itself, which the checkNotNull below requires to
            // be non-null.
            binding.weightInfoButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    Intrinsics.checkNotNull(v);
                    listener.onHelpClick(v);
                }
            });
            // Weight and price use the active color only when a service type is set. Otherwise the
            // weight reads "0.0 Kg" whatever getWeight returns; for example, a weight of 1.5 with
            // a service type shows "1.5 Kg".
            int colorValue = androidx.core.content.ContextCompat.getColor(context, order.getServiceType().length() > 0 ? R.color.textActive : R.color.textInactive);
            binding.weightText.setText(order.getServiceType().length() > 0 ? order.getWeight() + " Kg" : "0.0 Kg");
            binding.weightLabel.setTextColor(colorValue);
            binding.weightText.setTextColor(colorValue);
            TextView textView2 = binding.priceText;
            FormatUtils formatUtils = FormatUtils.instance;
            Service service = order.getService();
            String rates;
            // With no service the price falls back to "0", so the text reads "Rp 0".
            if (service == null || (rates = Integer.valueOf(service.getRates()).toString()) == null) {
                rates = "0";
            }
            textView2.setText("Rp " + FormatUtils.formatThousands(formatUtils, rates, null, 2, null));
            binding.priceLabel.setTextColor(colorValue);
            binding.priceText.setTextColor(colorValue);
            // Read-only cards show either the included item view, when there is no service, or the
            // service section, and never both.
            if (readOnly) {
                if (order.getService() == null) {
                    binding.itemInclude.getRoot().setVisibility(0);
                    binding.serviceSection.setVisibility(8);
                } else {
                    binding.itemInclude.getRoot().setVisibility(8);
                    binding.serviceSection.setVisibility(0);
                }
                binding.expandIcon.setVisibility(8);
                // These override the setEnabled(isEnabled) calls above, so read-only disables
                // every section whatever isEnabled was.
                binding.itemDescriptionSection.setEnabled(false);
                binding.receiverSection.setEnabled(false);
                binding.serviceSection.setEnabled(false);
                binding.pickupTimeSection.setEnabled(false);
                // An empty or null pickup date, for example for DROPOFF and SB, gets the
                // empty-section background.
                if (pickupDate != null && pickupDate.length() != 0) {
                    binding.pickupTimeSection.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_section_default, null));
                } else {
                    binding.pickupTimeSection.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_section_empty, null));
                }
                // The close button inside the included view reports onCloseClick.
                binding.itemInclude.closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        OrderAdapter.OrderViewHolder.bind$lambda$12(listener, view);
                    }
                });
            }
            // Must run after the warning text is set above, because the collapsed background
            // depends on it.
            bindPickupState(order, orderType, transactionType, showInsurance, language);
        }

        /**
         * Header click body: reports the order's position as onSelectRow.
         */
        private static final void bind$lambda$0(OrderActionListener $listener, OrderTemporary $order, View it) {
            Intrinsics.checkNotNullParameter($listener, "$listener");
            Intrinsics.checkNotNullParameter($order, "$order");
            $listener.onSelectRow($order.getPosition());
        }

        /**
         * Close button body: reports onCloseClick with no position.
         */
        private static final void bind$lambda$12(OrderActionListener $listener, View it) {
            Intrinsics.checkNotNullParameter($listener, "$listener");
            $listener.onCloseClick();
        }

        /**
         * The receiverSection click handler uses this to read the current placeholder text and to
         * trigger the header click.
         */
        public final OrderItemBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Settings are fixed at construction, so changing how rows are enabled or shown means creating
     * a new adapter.
     */
    public OrderAdapter(String language, AppConstants.OrderType transactionType, String orderType, boolean isEnabled, boolean showInsurance, boolean autoSelectInsurance, boolean readOnly, OrderActionListener listener) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(transactionType, "transactionType");
        Intrinsics.checkNotNullParameter(orderType, "orderType");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.language = language;
        this.transactionType = transactionType;
        this.orderType = orderType;
        this.isEnabled = isEnabled;
        this.showInsurance = showInsurance;
        this.autoSelectInsurance = autoSelectInsurance;
        this.readOnly = readOnly;
        this.listener = listener;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Only one row layout exists, so viewType is not used.
        return OrderViewHolder.FACTORY.create(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast assumes every holder came from onCreateViewHolder above.
        bindItem((OrderViewHolder) holder, i);
    }

    /**
     * index must be within the current list, since get throws otherwise, and a null entry fails
     * the check below.
     */
    public void bindItem(OrderViewHolder holder, int index) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object oc = getCurrentList().get(index);
        Intrinsics.checkNotNull(oc);
        OrderTemporary order = (OrderTemporary) oc;
        holder.bind(order, this.language, this.transactionType, this.orderType, this.isEnabled, this.showInsurance, this.autoSelectInsurance, userLanguage, userCurrency, this.readOnly, this.listener);
    }

    @Override
    public int getItemCount() {
        return getCurrentList().size();
    }

    static {
        // Rows are the same item when their ids are equal. The contents test also compares the
        // insurance lists, so a change there rebinds the row even when the order itself compares
        // equal.
        DIFF_CALLBACK = new DiffUtil.ItemCallback<OrderTemporary>() {
            @Override
            public boolean areItemsTheSame(OrderTemporary oldItem, OrderTemporary newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(OrderTemporary oldItem, OrderTemporary newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem) && Intrinsics.areEqual(oldItem.getInsuranceList(), newItem.getInsuranceList());
            }
        };
    }

    /**
     * Hands the list to ListAdapter, which diffs it off the main thread with DIFF_CALLBACK.
     * Submitting the list instance already shown is ignored, so updates need a new list object.
     */
    public final void updateOrders(List<OrderTemporary> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        submitList(list);
    }
}

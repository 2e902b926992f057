/*
 * Shows a list of temporary orders as recipient cards in a RecyclerView. setOrders replaces the
 * list and refreshes every row. onCreateViewHolder inflates one card layout per holder, and
 * onBindViewHolder hands the order at that index to the inner OrderViewHolder. Its bind method
 * picks one of three looks: a no-address card, an error card driven by the view model's order
 * validator, or the full detail card with item, insurance, service and total. Taps reach the three
 * constructor callbacks with the order's stored position, and the holder reads the adapter's
 * orders list and viewModel directly.
 */
package app.order.ui;

import app.databinding3.DetailCardBinding;
import timber.log.Timber;
import app.order.viewmodel2.OrderDetailViewModel;
import id.evdabex.aca.R;
import id.evdabex.aca.R;
import app.util.FormatUtils;
import kotlin.math.MathKt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.interactor_common.uimodel.OrderInsurance;
import id.evdabex.aca.interactor_order.uimodel.ItemDescription;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import id.evdabex.aca.interactor_order.uimodel.Service;
import id.evdabex.aca.interactor_order.uimodel.order_validation.RecipientValidationModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OrderTemporaryAdapter extends RecyclerView.Adapter {
    private final OrderDetailViewModel viewModel;
    private final Function1 onItemClick;
    private final Function1 onMoreClick;
    private final Function2 onBtnErrorClick;

    /**
     * Replaced as a whole by setOrders and never edited in place here; bind also reads its size to
     * decide whether recipient titles get a number.
     */
    private List orders;

    /**
     * All four arguments are checked, and a null throws at once. The error callback gets the order
     * position and a flag: true from the show action, false from either hide action.
     */
    public OrderTemporaryAdapter(
            @NonNull OrderDetailViewModel viewModel,
            @NonNull Function1<? super Integer, kotlin.Unit> onItemClick,
            @NonNull Function1<? super Integer, kotlin.Unit> onMoreClick,
            @NonNull Function2<? super Integer, ? super Boolean, kotlin.Unit> onBtnErrorCLick
    ) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onMoreClick, "onMoreClick");
        Intrinsics.checkNotNullParameter(onBtnErrorCLick, "onBtnErrorCLick");
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
        this.onMoreClick = onMoreClick;
        this.onBtnErrorClick = onBtnErrorCLick;
        this.orders = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.orders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindOrder((OrderViewHolder) holder, position);
    }

    public void bindOrder(@NonNull OrderViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind((OrderTemporary) this.orders.get(position), position);
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view itself when it lays it
        // out.
        DetailCardBinding binding = DetailCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new OrderViewHolder(binding);
    }

    /**
     * The input is copied into a new mutable list, so later edits to the caller's list do not
     * reach the adapter. A full refresh is used because every title depends on the list size:
     * growing from one order to two turns the first title from the plain label into the label
     * followed by 1.
     */
    public final void setOrders(@NonNull List recipientList) {
        Intrinsics.checkNotNullParameter(recipientList, "recipientList");
        List mutableList = CollectionsKt.toMutableList((Collection) recipientList);
        this.orders = mutableList;
        this.notifyDataSetChanged();
    }

    /**
     * These static accessors return the fields themselves, not copies; editing the list from
     * getOrders changes the data without any notify call.
     */
    public static final Function2 getOnBtnErrorClick(OrderTemporaryAdapter adapter) {
        return adapter.onBtnErrorClick;
    }

    public static final Function1 getOnItemClick(OrderTemporaryAdapter adapter) {
        return adapter.onItemClick;
    }

    public static final Function1 getOnMoreClick(OrderTemporaryAdapter adapter) {
        return adapter.onMoreClick;
    }

    public static final List getOrders(OrderTemporaryAdapter adapter) {
        return adapter.orders;
    }

    public static final OrderDetailViewModel getViewModel(OrderTemporaryAdapter adapter) {
        return adapter.viewModel;
    }

    public final class OrderViewHolder extends RecyclerView.ViewHolder {
        private final DetailCardBinding binding;
        /**
         * Captured at construction, before any bind tints the row or recolours the subtitle, so
         * the valid-order branch can restore the look after a recycled holder showed an error.
         */
        private final ColorStateList defaultRowTint;
        private final ColorStateList defaultSubtitleColors;

        public OrderViewHolder(DetailCardBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            this.defaultRowTint = binding.rowSeven.getBackgroundTintList();
            this.defaultSubtitleColors = binding.subtitleText.getTextColors();
        }

        /**
         * Wired only in the empty-address branch; the index passed on is the one stored in the
         * order, not the holder's bind position.
         */
        private static final void handleItemClick(OrderTemporaryAdapter this$0, OrderTemporary order, View it) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(order, "$order");
            this$0.onItemClick.invoke(order.getPosition());
        }

        /**
         * Reached from the more icon on a card that has an address.
         */
        private static final void handleMoreClick(OrderTemporaryAdapter this$0, OrderTemporary order, View it) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(order, "$order");
            this$0.onMoreClick.invoke(order.getPosition());
        }

        /**
         * Backs the action button for recipient or item errors and reports false.
         */
        private static final void hideErrorFromWarning(OrderTemporaryAdapter this$0, OrderTemporary order, View it) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(order, "$order");
            this$0.onBtnErrorClick.invoke(order.getPosition(), false);
        }

        /**
         * Used when another service is available (flag 1) and reports true.
         */
        private static final void showErrorButton(OrderTemporaryAdapter this$0, OrderTemporary order, View it) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(order, "$order");
            this$0.onBtnErrorClick.invoke(order.getPosition(), true);
        }

        /**
         * Used when the flag is 0 and reports false, like the recipient error action.
         */
        private static final void hideErrorButton(OrderTemporaryAdapter this$0, OrderTemporary order, View it) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(order, "$order");
            this$0.onBtnErrorClick.invoke(order.getPosition(), false);
        }

        @SuppressLint("SetTextI18n")
        public final void bind(@NonNull OrderTemporary order, int position) {
            Intrinsics.checkNotNullParameter(order, "order");
            Context context = this.binding.getRoot().getContext();
            // With three orders, the holder at position 1 reads the title plus 2; with a single
            // order it shows the title alone.
            binding.subtitleText.setText(orders.size() > 1 ? context.getString(R.string.recipientTitle) + ' ' + (position + 1) : context.getString(R.string.recipientTitle));
            // An order with an empty address gets the no-address look: only the first and fourth
            // icons, the no-address tint, and a content area that opens the order through
            // onItemClick. The early return skips validation and all price work.
            if (order.getReceiverAddress().length() == 0) {
                binding.iconFirst.setVisibility(View.VISIBLE);
                binding.cardThird.setVisibility(View.GONE);
                binding.cardFirst.setVisibility(View.GONE);
                binding.valueSix.setVisibility(View.GONE);
                binding.iconThird.setVisibility(View.GONE);
                binding.groupFirst.setVisibility(View.GONE);
                binding.groupSecond.setVisibility(View.GONE);

                int rowColor = ResourcesCompat.getColor(context.getResources(), R.color.colorNoAddress, null);
                binding.rowSeven.setBackgroundTintList(ColorStateList.valueOf(rowColor));
                binding.subtitleText.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.colorSubtitle, null));
                binding.iconFourth.setVisibility(View.VISIBLE);
                binding.iconSecond.setVisibility(View.GONE);
                binding.cardSecond.setVisibility(View.GONE);
                binding.groupFirst.setVisibility(View.GONE);
                binding.groupSecond.setVisibility(View.GONE);
                binding.actionButton.setVisibility(View.GONE);
                binding.cardThird.setVisibility(View.GONE);

                binding.contentLayout.setOnClickListener((v) -> handleItemClick(OrderTemporaryAdapter.this, order, v));
                return;
            } else {
                binding.iconThird.setOnClickListener((v) -> handleMoreClick(OrderTemporaryAdapter.this, order, v));
                binding.iconFirst.setVisibility(View.GONE);
                binding.iconThird.setVisibility(View.VISIBLE);

                // A previous empty-address bind may have left a click listener on contentLayout;
                // turning clickable off stops taps on this card from reaching it.
                binding.contentLayout.setClickable(false);
                binding.valueSix.setText(order.getReceiverName() + " (" + order.getReceiverPhone() + ")");

                // The delimiter is matched literally with no limit, and only the first part is
                // shown: an address of A||B shows A. An address without the delimiter is shown
                // whole.
                List addressParts = StringsKt.split(order.getReceiverAddress(), new String[]{"||"}, false, 0);
                binding.labelOne.setText((CharSequence) addressParts.get(0));

                // Item fields are filled only when a description exists. Dimensions show as length
                // x width x height, for example 10 x 20 x 5.
                ItemDescription itemDesc = order.getItemDescription();
                if (itemDesc != null) {
                    binding.groupFirst.setVisibility(View.VISIBLE);
                    binding.labelThree.setText(itemDesc.getItemCategory());
                    binding.labelFour.setText(itemDesc.getItemName());
                    binding.valueThree.setText(
                            itemDesc.getItemLength() + " x " +
                                    itemDesc.getItemWidth() + " x " +
                                    itemDesc.getItemHeight()
                    );

                    FormatUtils formatter = FormatUtils.instance;
                    // The trailing null, 2, null arguments take the default for the second
                    // parameter of formatThousands, so only the number string is given; the same
                    // call shape prices the insurance, service and total below.
                    String weight = formatter.formatDecimal(itemDesc.getUserWeight());
                    binding.valueFive.setText(context.getString(R.string.weightFormat, weight));
                    binding.labelSeven.setText(context.getString(R.string.priceFormat, FormatUtils.formatThousands$default(formatter, String.valueOf(itemDesc.getItemValue()),
                            null, 2, null)));
                }

                LinearLayout rowTwo = binding.rowTwo;
                // The first insurance in list order that is both checked and has a positive fee
                // wins. A checked one with fee 0 is passed over, and with no match the label shows
                // the no-insurance text.
                Iterator insuranceListIterator = ((Iterable)order.getInsuranceList()).iterator();

                // First checked insurance that has a fee
                OrderInsurance orderInsurance;
                while(true) {
                    if (!insuranceListIterator.hasNext()) {
                        orderInsurance = null;
                        break;
                    }

                    Object element = insuranceListIterator.next();
                    OrderInsurance it = (OrderInsurance)element;
                    if (it.getInsuranceFee() > 0 && it.isChecked()) {
                        orderInsurance = (OrderInsurance)element;
                        break;
                    }
                }

                if (orderInsurance != null) {
                    binding.labelSix.setText(
                            orderInsurance.getInsuranceName() + " - " +
                                    context.getString(R.string.priceFormat, FormatUtils.formatThousands$default(FormatUtils.instance,
                                            String.valueOf(orderInsurance.getInsuranceFee()), null, 2, null))
                    );
                } else {
                    binding.labelSix.setText(context.getString(R.string.noInsurance));
                }

                Service service = order.getService();
                if (service != null) {
                    binding.groupSecond.setVisibility(View.VISIBLE);
                    binding.valueOne.setText(service.getProductName() + " - " + context.getString(R.string.priceFormat, FormatUtils.formatThousands$default(FormatUtils.instance, String.valueOf(service.getRates()),
                            null, 2, null)));
                }

                // The total is the order's total price plus the fee of the same insurance chosen
                // above, found again with the same rule.
                double totalPrice = order.getTotalPrice();
                Iterator feeIterator = ((Iterable)order.getInsuranceList()).iterator();

                // Running off the end resets orderInsurance to null, so the fee is added only on a
                // real match.
                while(true) {
                    if (!feeIterator.hasNext()) {
                        orderInsurance = null;
                        break;
                    }

                    orderInsurance = (OrderInsurance) feeIterator.next();
                    OrderInsurance it = orderInsurance;
                    if (it.getInsuranceFee() > 0 && it.isChecked()) {
                        break;
                    }
                }

                OrderInsurance selectedInsurance = orderInsurance;
                if (orderInsurance != null) {
                    // Example: a total of 15000.0 with a checked insurance whose fee is 2500 gives
                    // 17500.0.
                    totalPrice = totalPrice + (double)selectedInsurance.getInsuranceFee();
                }

                TextView totalText = binding.valueEight;
                FormatUtils formatter = FormatUtils.instance;

                // roundToLong rounds ties upward, so 17499.5 shows as 17500; a NaN total would
                // throw instead.
                totalText.setText(context.getString(R.string.priceFormat, FormatUtils.formatThousands$default(formatter, String.valueOf(MathKt.roundToLong(totalPrice)), null, 2, null)));

                // Everything the detail card needs is made visible first; the error branches below
                // hide parts of it again.
                binding.valueSix.setVisibility(View.VISIBLE);
                binding.cardThird.setVisibility(View.VISIBLE);
                binding.cardFirst.setVisibility(View.VISIBLE);
                binding.groupFirst.setVisibility(View.VISIBLE);
                binding.groupSecond.setVisibility(View.VISIBLE);
                // Validation runs on every bind, so a changed order shows its new state whenever
                // its row is bound again.
                RecipientValidationModel validation = viewModel.getOrderValidator().validateRecipient(order);
                Timber.d("order " + order.getHasCompleteRecipient());

                // Any recipient-address error, an incomplete recipient or any item error puts the
                // card in the recipient error state: primary tint, error card, details hidden, and
                // an action button that reports false.
                if (
                        !validation.getRecipientAddress().isEmpty() ||
                                !order.getHasCompleteRecipient() ||
                                !validation.getItem().isEmpty()
                ) {
                    int primaryColor = ResourcesCompat.getColor(context.getResources(), R.color.colorPrimary, null);
                    binding.rowSeven.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
                    binding.subtitleText.setTextColor(primaryColor);
                    binding.iconFourth.setVisibility(View.GONE);
                    binding.iconSecond.setVisibility(View.VISIBLE);
                    binding.cardSecond.setVisibility(View.VISIBLE);
                    binding.labelTwo.setText(context.getString(R.string.recipientErrorLabel));
                    binding.actionButton.setText(context.getString(R.string.hideErrorAction));
                    binding.groupFirst.setVisibility(View.GONE);
                    binding.groupSecond.setVisibility(View.GONE);
                    binding.actionButton.setVisibility(View.VISIBLE);
                    binding.cardThird.setVisibility(View.GONE);
                    binding.actionButton.setOnClickListener((v) -> hideErrorFromWarning(OrderTemporaryAdapter.this, order, v));
                } else {
                    // The valid case restores the defaults captured in the constructor, undoing
                    // any tint left by an earlier bind of this holder.
                    binding.rowSeven.setBackgroundTintList(defaultRowTint);
                    binding.subtitleText.setTextColor(defaultSubtitleColors);
                    binding.iconFourth.setVisibility(View.VISIBLE);
                    binding.iconSecond.setVisibility(View.GONE);
                    binding.cardSecond.setVisibility(View.GONE);
                    binding.actionButton.setVisibility(View.GONE);
                    // A non-null service-type result switches to the service error look even
                    // though recipient and item passed; the button and label then depend on
                    // whether another service is available.
                    if (validation.getServiceType() != null) {
                        int primaryColor = ResourcesCompat.getColor(context.getResources(), R.color.colorPrimary, null);
                        binding.rowSeven.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
                        binding.subtitleText.setTextColor(primaryColor);
                        binding.iconFourth.setVisibility(View.GONE);
                        binding.iconSecond.setVisibility(View.VISIBLE);
                        binding.actionButton.setVisibility(View.VISIBLE);
                        binding.cardSecond.setVisibility(View.VISIBLE);
                        binding.groupSecond.setVisibility(View.GONE);
                        binding.cardThird.setVisibility(View.GONE);

                        // A value of 1 offers the show action, which reports true. A value of 0
                        // offers the hide action, which reports false. Any other value, including
                        // null, hides the button.
                        Integer anyOtherServiceAvailable = order.isAnyOtherServiceAvailable();
                        if (anyOtherServiceAvailable != null && anyOtherServiceAvailable == 1) {
                            binding.labelTwo.setText(context.getString(R.string.serviceErrorLabel));
                            binding.actionButton.setText(context.getString(R.string.showErrorAction));
                            binding.groupFirst.setVisibility(View.VISIBLE);
                            binding.actionButton.setOnClickListener((v) -> showErrorButton(OrderTemporaryAdapter.this, order, v));
                        } else {
                            anyOtherServiceAvailable = order.isAnyOtherServiceAvailable();
                            if (anyOtherServiceAvailable != null && anyOtherServiceAvailable == 0) {
                                binding.labelTwo.setText(context.getString(R.string.serviceErrorLabel));
                                binding.actionButton.setText(context.getString(R.string.hideErrorAction));
                                binding.groupFirst.setVisibility(View.GONE);
                                binding.actionButton.setOnClickListener((v) -> hideErrorButton(OrderTemporaryAdapter.this, order, v));
                            } else {
                                binding.actionButton.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Shows one summary card per order in a RecyclerView, filling each card from an OrderTemporary in
 * the list given at construction. The adapter creates holders through OrderViewHolder.factory,
 * which inflates a PriceSummaryBinding, and binds each position by passing the order and its index
 * to bindOrder. bindOrder writes the receiver details, product line, base price and optional
 * insurance rows into the binding, and explicitly hides any optional row that does not apply.
 */
package checkout.ui;

import app.util.DateFormatter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import id.evdabex.aca.interactor_order.uimodel.Service;

import id.evdabex.aca.R;

import java.util.List;

import app.databinding3.PriceSummaryBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, read by index in bindViewHolder and sized in getItemCount; each element is
     * cast to OrderTemporary on bind, so it must hold only that type.
     */
    private List orders;

    public OrderAdapter(List orderList) {
        super();
        Intrinsics.checkNotNullParameter(orderList, "orderList");
        this.orders = orderList;
    }

    /**
     * Looks up the order at the same adapter position and hands the index on as well, because
     * bindOrder uses it to number the card.
     */
    public void bindViewHolder(OrderViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bindOrder((OrderTemporary) this.orders.get(position), position);
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return OrderViewHolder.factory.create(parent);
    }

    @Override
    public int getItemCount() {
        return this.orders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((OrderViewHolder) viewHolder, i);
    }

    /**
     * Holds one inflated card; the context is taken from the card's root view so that string
     * resources can be formatted during bind.
     */
    public static final class OrderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shared factory instance, used by onCreateViewHolder to build holders from a parent view.
         */
        public static final OrderViewHolder.OrderViewHolderFactory factory = new OrderViewHolderFactory((DefaultConstructorMarker)null);
        private final PriceSummaryBinding binding;
        private final Context context;

        public OrderViewHolder(PriceSummaryBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            this.context = binding.getRoot().getContext();
        }

        public final void bindOrder(OrderTemporary order, int position) {
            Intrinsics.checkNotNullParameter(order, "order");
            // Numbers cards from 1, so the order at position 0 is shown with 1 in the orderNumber
            // string.
            this.binding.labelFour.setText(this.context.getString(R.string.orderNumber, new Object[]{position + 1}));
            this.binding.valueThree.setText(order.getReceiverName());
            this.binding.valueFour.setText(order.getReceiverPhone());
            this.binding.valueOne.setText(order.getReceiverAddress());
            // The note row appears only when the note is non-empty; otherwise it is hidden, so a
            // reused holder never keeps a note from an earlier order.
            if (order.getReceiverAddressNote().length() > 0) {
                this.binding.valueTwo.setText(this.context.getString(R.string.addressNote, new Object[]{order.getReceiverAddressNote()}));
                this.binding.valueTwo.setVisibility(View.VISIBLE);
            } else {
                this.binding.valueTwo.setVisibility(8);
            }

            // The product label prefers the service's product name; if the service or its name is
            // null, control falls through to the service-type branch below.
            Service service = order.getService();
            String name;
            String productName;
            if (service != null) {
                name = service.getProductName();
                if (name != null) {
                    productName = name;
                    // Product line is the name, then the weight's string form with a kg suffix
                    // inside parentheses.
                    this.binding.totalText.setText(productName + " (" + order.getWeight() + "kg)");
                    // The base price is cast to int before formatting, which drops any fraction,
                    // so 15000.9 is formatted as 15000.
                    this.binding.discountText.setText(this.context.getString(R.string.priceFormat, new Object[]{DateFormatter.formatPrice(DateFormatter.instance, String.valueOf((int)order.getBasePrice()), null, 2, null)}));
                    CharSequence res = order.getInsuranceCode();
                    boolean noInsurance = false;
                    // A null or empty insurance code counts as no insurance, which hides all three
                    // insurance rows.
                    if (res != null && res.length() != 0) {
                        noInsurance = false;
                    } else {
                        noInsurance = true;
                    }

                    if (!noInsurance) {
                        this.binding.labelOne.setVisibility(View.VISIBLE);
                        this.binding.labelThree.setVisibility(View.VISIBLE);
                        this.binding.labelThree.setText(order.getInsuranceName());
                        this.binding.labelTwo.setVisibility(View.VISIBLE);
                        TextView feeView = this.binding.labelTwo;
                        Double insuranceFee = order.getInsuranceFee();
                        double feeValue;
                        // A null insurance fee is treated as 0, which selects the noFeeLabel text
                        // instead of a price.
                        if (insuranceFee != null) {
                            feeValue = insuranceFee;
                        } else {
                            feeValue = 0.0D;
                        }

                        if (feeValue > 0.0D) {
                            Double currentFee = order.getInsuranceFee();
                            // This branch runs only when the fee is above 0, so currentFee is
                            // non-null here and the fee is truncated to an int before formatting.
                            res = this.context.getString(R.string.priceFormat, new Object[]{DateFormatter.formatPrice(DateFormatter.instance, String.valueOf(currentFee != null ? Integer.valueOf((int) currentFee.doubleValue()) : null), null, 2, null)});
                        } else {
                            res = this.context.getString(R.string.noFeeLabel);
                        }

                        feeView.setText(res);
                    } else {
                        // The insurance rows must be hidden explicitly, because a recycled holder
                        // may still show them from an insured order.
                        this.binding.labelOne.setVisibility(8);
                        this.binding.labelThree.setVisibility(8);
                        this.binding.labelTwo.setVisibility(8);
                    }

                    // Returning here keeps the service-type rendering below from overwriting the
                    // product line that was just set.
                    return;
                }
            }

            // Fallback when there is no usable product name: the same rendering as above, but
            // labelled with the order's service type.
            name = order.getServiceType();
            productName = name;
            this.binding.totalText.setText(productName + " (" + order.getWeight() + "kg)");
            this.binding.discountText.setText(this.context.getString(R.string.priceFormat, new Object[]{DateFormatter.formatPrice(DateFormatter.instance, String.valueOf((int)order.getBasePrice()), null, 2, null)}));
            CharSequence res = order.getInsuranceCode();
            boolean noInsurance = false;
            if (res != null && res.length() != 0) {
                noInsurance = false;
            } else {
                noInsurance = true;
            }

            if (!noInsurance) {
                this.binding.labelOne.setVisibility(View.VISIBLE);
                this.binding.labelThree.setVisibility(View.VISIBLE);
                this.binding.labelThree.setText(order.getInsuranceName());
                this.binding.labelTwo.setVisibility(View.VISIBLE);
                TextView feeView = this.binding.labelTwo;
                Double insuranceFee = order.getInsuranceFee();
                double feeValue;
                if (insuranceFee != null) {
                    feeValue = insuranceFee;
                } else {
                    feeValue = 0.0D;
                }

                if (feeValue > 0.0D) {
                    Double currentFee = order.getInsuranceFee();
                    res = this.context.getString(R.string.priceFormat, new Object[]{DateFormatter.formatPrice(DateFormatter.instance, String.valueOf(currentFee != null ? Integer.valueOf((int) currentFee.doubleValue()) : null), null, 2, null)});
                } else {
                    res = this.context.getString(R.string.noFeeLabel);
                }

                feeView.setText(res);
            } else {
                this.binding.labelOne.setVisibility(8);
                this.binding.labelThree.setVisibility(8);
                this.binding.labelTwo.setVisibility(8);
            }

        }

        /**
         * Inflates the card with attachToParent false, because RecyclerView attaches the view
         * itself.
         */
        public static final class OrderViewHolderFactory {
            private OrderViewHolderFactory() {
            }

            public final OrderViewHolder create(ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                PriceSummaryBinding binding = PriceSummaryBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new OrderViewHolder(binding);
            }

            public OrderViewHolderFactory(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }
    }
}

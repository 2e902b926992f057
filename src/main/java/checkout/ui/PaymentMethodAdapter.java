/*
 * Renders a selectable list of payment methods using two card layouts, chosen by getItemViewType:
 * a balance card for the WALLET group and a general card for all others. ListAdapter diffs
 * submitted lists with diffCallback, and after each change the adapter reports the first selected
 * position to itemChangeListener. Both holder types forward taps to PaymentMethodListener. The
 * general card shows a phone input for the selected method with code "001"; its input listeners
 * send each change to onOvoPhoneNumberChange and store it in the adapter's phoneNumber, which is
 * written back into the field on every bind.
 */
package checkout.ui;

import app.util.PhoneNormalizer;
import app.util.TextFieldFormatter;
import app.util.WalletLabels;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.NotImplementedError;

import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;
import id.evdabex.aca.interactor_order.uimodel.PaymentMethod;

import id.evdabex.aca.R;

import java.util.Iterator;
import java.util.List;

import app.databinding3.CardHeaderBinding;
import app.databinding3.SearchFieldBinding;

import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentMethodAdapter extends ListAdapter {
    public static final PaymentMethodAdapter.Companion companion = new PaymentMethodAdapter.Companion((DefaultConstructorMarker)null);
    /**
     * Items are matched by code, and the rows are redrawn only when the whole PaymentMethod is no
     * longer equal, which depends on its equals implementation.
     */
    private static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return sameContents((PaymentMethod) oldItem, (PaymentMethod) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return sameItem((PaymentMethod) oldItem, (PaymentMethod) newItem);
        }

        public boolean sameContents(PaymentMethod oldItem, PaymentMethod newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        public boolean sameItem(PaymentMethod oldItem, PaymentMethod newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getCode(), newItem.getCode());
        }
    };
    /**
     * Amount compared with each wallet's saldo in SaldoViewHolder.bind; the card is disabled when
     * the saldo is lower.
     */
    private final long balance;
    private final PaymentMethodAdapter.PaymentMethodListener listener;
    /**
     * Receives the index of the first selected method, or -1, each time the current list changes.
     */
    private final Function1 itemChangeListener;
    private final Function1 onOvoPhoneNumberChange;
    /**
     * Starts empty and holds the last phone number typed into the "001" input, so that a rebind or
     * a reused holder shows the same text.
     */
    private String phoneNumber;

    public PaymentMethodAdapter(long balance, PaymentMethodAdapter.PaymentMethodListener listener, Function1 itemChangeListener, Function1 onOvoPhoneNumberChange) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(itemChangeListener, "itemChangeListener");
        Intrinsics.checkNotNullParameter(onOvoPhoneNumberChange, "onOvoPhoneNumberChange");
        this.balance = balance;
        this.listener = listener;
        this.itemChangeListener = itemChangeListener;
        this.onOvoPhoneNumberChange = onOvoPhoneNumberChange;
        this.phoneNumber = "";
    }

    /**
     * Scans the new list for the first method with isSelected true; for [a, b (selected), c
     * (selected)] the listener receives 1.
     */
    @Override
    public void onCurrentListChanged(List previousList, List currentList) {
        Intrinsics.checkNotNullParameter(previousList, "previousList");
        Intrinsics.checkNotNullParameter(currentList, "currentList");
        Function1 changeListener = this.itemChangeListener;
        Iterator iterator = currentList.iterator();
        int index = 0;

        // Position of the first selected method, or -1 when none is selected
        int selectedIndex;
        while(true) {
            if (iterator.hasNext()) {
                Object item = iterator.next();
                if (!((PaymentMethod)item).isSelected()) {
                    index++;
                    continue;
                }

                selectedIndex = index;
                break;
            }

            // The iterator is exhausted with no selected item, so -1 is reported.
            selectedIndex = -1;
            break;
        }

        changeListener.invoke(selectedIndex);
    }

    /**
     * Only group exactly "WALLET" gives type 0, the balance card; every other group, including
     * null, gives type 1.
     */
    @Override
    public int getItemViewType(int position) {
        byte viewType;
        if (!Intrinsics.areEqual(((PaymentMethod)this.getCurrentList().get(position)).getGroup(), "WALLET")) {
            viewType = 1;
        } else {
            viewType = 0;
        }

        return viewType;
    }

/**
 * Builds the general card; the holder is an inner class, so it can read and write this adapter's
 * phoneNumber.
 */
public final PaymentMethodViewHolder createPaymentViewHolder(ViewGroup parent) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    SearchFieldBinding binding = SearchFieldBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
    return new PaymentMethodViewHolder(binding);
}

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    /**
     * Lets callers prefill the number that the "001" input shows on its next bind.
     */
    public final void updatePhoneNumber(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
    }

    public final void setPhoneNumber(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "<set-?>");
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PaymentMethod paymentMethod = (PaymentMethod)this.getCurrentList().get(position);
        // A group header is shown on the first row and wherever the view type changes; for types
        // [0, 0, 1, 1] headers appear at positions 0 and 2.
        boolean showHeader = position > 0 ? this.getItemViewType(position - 1) != this.getItemViewType(position) : true;
        // The instanceof checks decide which bind runs; only the balance card receives the balance
        // for its enabled check.
        if (holder instanceof PaymentMethodAdapter.SaldoViewHolder) {
            Intrinsics.checkNotNull(paymentMethod);
            ((PaymentMethodAdapter.SaldoViewHolder)holder).bind(this.balance, paymentMethod, showHeader, this.listener);
        } else {
            if (holder instanceof PaymentMethodAdapter.PaymentMethodViewHolder) {
                Intrinsics.checkNotNull(paymentMethod);
                ((PaymentMethodAdapter.PaymentMethodViewHolder)holder).bind(paymentMethod, showHeader, this.listener);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder;
        // The cases mirror getItemViewType's 0 and 1; any other type throws NotImplementedError.
        switch(viewType) {
            case 0:
                holder = PaymentMethodAdapter.SaldoViewHolder.factory.create(parent);
                break;
            case 1:
                holder = this.createPaymentViewHolder(parent);
                break;
            default:
                throw new NotImplementedError("type not found");
        }

        return holder;
    }

    /**
     * Callback for card taps and for opening a method's terms text; both holder types call
     * onSelect.
     */
    public interface PaymentMethodListener {
        void onSelect(PaymentMethod paymentMethod);

        void onTncClick(String tnc);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

/**
 * Inner, not static, so its phone listeners can reach the adapter's phoneNumber and
 * onOvoPhoneNumberChange.
 */
public final class PaymentMethodViewHolder extends RecyclerView.ViewHolder {

    private final SearchFieldBinding binding;
    /**
     * Set once the phone listeners are attached, so a reused holder does not attach a second set
     * on a later bind.
     */
    private boolean phoneListenersAdded;

    public PaymentMethodViewHolder(SearchFieldBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    private static final void onSelectClick(PaymentMethodAdapter.PaymentMethodListener listener, PaymentMethod paymentMethod, View view) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(paymentMethod, "$paymentMethod");
        listener.onSelect(paymentMethod);
    }

    private static final void onTncClick(PaymentMethodAdapter.PaymentMethodListener listener, PaymentMethod paymentMethod, View view) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(paymentMethod, "$paymentMethod");
        listener.onTncClick(paymentMethod.getTnc());
    }

/**
 * Rebinds every view on each call, replacing the click lambdas so that they capture the current
 * item and listener.
 */
public final void bind(PaymentMethod paymentMethod, boolean showHeader, PaymentMethodAdapter.PaymentMethodListener listener) {
    Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
    Intrinsics.checkNotNullParameter(listener, "listener");
    binding.hintText.setVisibility(showHeader ? 0 : 8);
    // The label comes from the description passed through WalletLabels.mapWalletName.
    binding.titleText.setText(WalletLabels.mapWalletName(paymentMethod.getDesc()));
    
    binding.container.setOnClickListener(view -> onSelectClick(listener, paymentMethod, view));
    
    binding.leftIcon.setOnClickListener(view -> onTncClick(listener, paymentMethod, view));
    
    binding.container.setSelected(paymentMethod.isSelected());
    // Converts 50 by 32 dp to pixels, rounded to nearest; at density 2.0 this gives 100.5 and
    // 64.5, truncated to 100 by 64.
    int width = (int) (50 * (binding.getRoot().getContext().getResources().getDisplayMetrics().density) + 0.5);
    int height = (int) (32 * (binding.getRoot().getContext().getResources().getDisplayMetrics().density) + 0.5);
    
    Glide.with(binding.getRoot().getContext())
        .load(paymentMethod.getPathImg())
        .apply(new RequestOptions().override(width, height))
        .into(binding.rightIcon);
    
    // The info row shows only when info is non-empty, so that an earlier message is not left on a
    // reused holder.
    binding.errorText.setVisibility(paymentMethod.getInfo().length() == 0 ? 8 : 0);
    binding.errorText.setText(paymentMethod.getInfo());
    
    // The phone input shows only when the method with code "001" is the selected one; in every
    // other case it is hidden.
    if (Intrinsics.areEqual(paymentMethod.getCode(), "001") && paymentMethod.isSelected()) {
        binding.searchInput.setVisibility(View.VISIBLE);
        CustomTextField searchInput = binding.searchInput;
        Intrinsics.checkNotNullExpressionValue(searchInput, "etPhoneNumber");
        
        if (!phoneListenersAdded) {
            // The formatter's callback is the listener that forwards each formatted value to the
            // adapter.
            TextFieldFormatter.addSeparatorFormatter$default(searchInput, null, null, new OvoPhoneNumberListener(), 3, null);
            
            // Listeners are added once per holder and kept while the holder is reused.
            binding.searchInput.addAfterTextChangedListener(new PhoneNumberWatcher());
            phoneListenersAdded = true;
        }
        // Restores the number the adapter stored, since the holder may last have shown another
        // item.
        binding.searchInput.setText(getPhoneNumber());
        binding.searchInput.configure(-1, 17);
    } else {
        binding.searchInput.setVisibility(View.GONE);
    }
}


    /**
     * Called with the field's text on each change; it notifies onOvoPhoneNumberChange first and
     * then stores the value in the adapter.
     */
    private final class OvoPhoneNumberListener extends Lambda implements Function1 {
        OvoPhoneNumberListener() {
            super(1);
        }

        @Override
        public Object invoke(Object it) {
            this.onPhoneNumberChanged((String)it);
            return Unit.INSTANCE;
        }

        public final void onPhoneNumberChanged(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            PaymentMethodAdapter.this.onOvoPhoneNumberChange.invoke(it);
            PaymentMethodAdapter.this.setPhoneNumber(it);
        }
    }

    /**
     * Runs after each text change and sets an error on the input while the number is too short.
     */
    private final class PhoneNumberWatcher extends Lambda implements Function1 {
        PhoneNumberWatcher() {
            super(1);
        }

        @Override
        public Object invoke(Object editable) {
            this.validate((Editable)editable);
            return Unit.INSTANCE;
        }

        public final void validate(Editable editable) {
            if (editable != null) {
                // The length is measured after PhoneNormalizer.normalizePhone; a normalized result
                // of 9 characters shows the invalid-number error, and 10 or more clears it.
                if (PhoneNormalizer.normalizePhone(editable.toString()).length() < 10) {
                    PaymentMethodViewHolder.this.binding.searchInput.setError(PaymentMethodViewHolder.this.binding.getRoot().getContext().getString(R.string.invalidPhoneNumberError));
                } else {
                    PaymentMethodViewHolder.this.binding.searchInput.setError(null);
                }
            }

        }
    }
}

    /**
     * Card for WALLET-group methods, showing the method's formatted saldo and an icon.
     */
    private static final class SaldoViewHolder extends RecyclerView.ViewHolder {
        public static final PaymentMethodAdapter.SaldoViewHolder.Factory factory = new PaymentMethodAdapter.SaldoViewHolder.Factory((DefaultConstructorMarker)null);
        private final CardHeaderBinding binding;

        private SaldoViewHolder(CardHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The card is enabled only when the saldo is at least balance; a saldo of 50000 against a
         * balance of 75000 disables it.
         */
        public final void bind(long balance, PaymentMethod paymentMethod, boolean showHeader, PaymentMethodAdapter.PaymentMethodListener listener) {
            Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.binding.descriptionText.setVisibility(showHeader ? 0 : 8);
            this.binding.subtitleText.setText(WalletLabels.mapWalletName(paymentMethod.getDesc()));
            this.binding.titleText.setText(paymentMethod.getFormattedSaldo());
            View rootView = this.binding.rootLayout;
            // A null saldo counts as 0, so that card is enabled only when balance is 0 or less.
            Long saldo = paymentMethod.getSaldo();
            long saldoValue;
            if (saldo != null) {
                saldoValue = saldo;
            } else {
                saldoValue = 0L;
            }

            rootView.setEnabled(saldoValue >= balance);
            Glide.with(this.binding.getRoot().getContext()).load(paymentMethod.getPathImg()).into(this.binding.iconView);
            // Taps on the root call listener.onSelect with the method bound here.
            this.binding.rootLayout.setOnClickListener(view -> onItemClick(listener, paymentMethod, view));
            this.binding.rootLayout.setSelected(paymentMethod.isSelected());
        }

        public static final class Factory {
            private Factory() {
            }

            public final PaymentMethodAdapter.SaldoViewHolder create(ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                CardHeaderBinding binding = CardHeaderBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new SaldoViewHolder(binding);
            }

            public Factory(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }

        private static final void onItemClick(PaymentMethodAdapter.PaymentMethodListener listener, PaymentMethod paymentMethod, View view) {
            Intrinsics.checkNotNullParameter(listener, "$listener");
            Intrinsics.checkNotNullParameter(paymentMethod, "$paymentMethod");
            listener.onSelect(paymentMethod);
        }

    }
}

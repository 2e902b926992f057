/*
 * Shows a list of Service offers as cards that can be picked. submitList hands each new list to an
 * AsyncListDiffer built on ServiceDiffCallback, which compares it with the old list off the main
 * thread and then applies the change events to this adapter. Item count and binding always read
 * the differ's current list. Holders come from a static factory, and bindService sets the image,
 * enabled state, promo texts, selected background and the tap that reports the service to the
 * optional listener.
 */
package app.order.ui;

import app.databinding3.CardDetailBinding;
import id.evdabex.aca.R;
import id.evdabex.aca.R;
import app.util.ViewUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import id.evdabex.aca.interactor_order.uimodel.Service;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceListAdapter extends RecyclerView.Adapter {
    private final OnServiceClickListener onServiceClick;
    private final boolean selectable;
    private final ServiceDiffCallback diffCallback;
    /**
     * Owns the displayed list; this adapter keeps no copy of its own.
     */
    private final AsyncListDiffer differ;

    public final List<Service> getCurrentList() {
        List currentList = this.differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        return currentList;
    }

    /**
     * The listener may be null, in which case taps are ignored; selectable false keeps every card
     * disabled.
     */
    public ServiceListAdapter(OnServiceClickListener onClickListener, boolean selectable) {
        this.onServiceClick = onClickListener;
        this.selectable = selectable;
        this.diffCallback = new ServiceDiffCallback();
        this.differ = new AsyncListDiffer(this, diffCallback);
    }

    // Applies the default arguments selected by the mask bits
    public ServiceListAdapter(OnServiceClickListener listener, boolean selectable, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces the listener with null and bit 2 replaces selectable with false: mask 3
        // gives (null, false), and mask 0 keeps both arguments.
        this((mask & 1) != 0 ? null : listener, (mask & 2) != 0 ? false : selectable);
    }

    /**
     * The differ compares lists in the background, so getCurrentList can still return the previous
     * list right after this call; the submitted list should not be changed afterwards.
     */
    public final void submitList(List newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        differ.submitList(newList);
    }

    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindServiceHolder((ServiceViewHolder) holder, position);
    }

    public void bindServiceHolder(ServiceViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null entry in the submitted list throws here instead of being bound.
        Service service = (Service) this.differ.getCurrentList().get(position);
        Intrinsics.checkNotNull(service);
        holder.bindService(service, this.onServiceClick, selectable);
    }

    @NonNull
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return ServiceViewHolder.factory.create(parent);
    }

    public interface OnServiceClickListener {
        void onServiceClick(Service service);
    }

    public static final class ServiceViewHolder extends RecyclerView.ViewHolder {
        /**
         * One shared factory serves every adapter, and it holds no state.
         */
        public static final ServiceViewHolderFactory factory = new ServiceViewHolderFactory(null);
        private final CardDetailBinding binding;
        private final Context context;

        private ServiceViewHolder(CardDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            Context rootContext = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(rootContext, "getContext(...)");
            this.context = rootContext;
        }

        public ServiceViewHolder(CardDetailBinding binding, DefaultConstructorMarker marker) {
            this(binding);
        }

        /**
         * A null listener drops the tap silently; otherwise the bound service itself is passed on.
         */
        private static final void notifyServiceClick(ServiceListAdapter.OnServiceClickListener listener, Service service, View it) {
            Intrinsics.checkNotNullParameter(service, "$service");
            if (listener != null) {
                listener.onServiceClick(service);
            }
        }

        public final void bindService(Service service, ServiceListAdapter.OnServiceClickListener listener, boolean selectable) {
            Intrinsics.checkNotNullParameter(service, "service");

            CardDetailBinding binding = this.binding;
            // With no image URL the pending Glide load is cleared, so a recycled card does not
            // keep the image of the service it showed before.
            if (service.getImageUrl() != null) {
                RequestBuilder requestBuilder = Glide.with(this.context).load(service.getImageUrl()).placeholder(R.drawable.placeholder);
                requestBuilder.into(binding.image1);
            } else {
                Glide.with(this.context).clear(binding.image1);
            }

            // The branch below sets enabled again. It becomes false when getEnable is explicitly
            // false and follows selectable otherwise.
            binding.rootLayout.setEnabled(selectable ? (service.getEnable() != null ? service.getEnable() : true) : false);
            // Only an explicit false counts as disabled; a null getEnable takes the enabled
            // branch. Disabled cards show a grayscale image and the service message in text2, with
            // the price hidden.
            if (Intrinsics.areEqual(service.getEnable(), false)) {
                Intrinsics.checkNotNullExpressionValue(binding.image, "icStatusIcon");
                ViewUtils.INSTANCE.makeImageGrayscale(binding.image1);
                binding.rootLayout.setEnabled(false);
                binding.text2.setText(service.getMessage());
                binding.text1.setVisibility(View.GONE);
                binding.text2.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.checkNotNullExpressionValue(binding.image, "icStatusIcon");
                // The filter is reset so that a holder which earlier showed a disabled service
                // does not stay gray.
                ViewUtils.INSTANCE.resetImageFilter(binding.image1);
                binding.rootLayout.setEnabled(selectable);
                binding.text1.setVisibility(View.VISIBLE);
                binding.text2.setText(context.getString(R.string.promoLabel));
                // 8 is View.GONE and 0 is View.VISIBLE: the promo label is hidden only when the
                // max promo value is exactly the string 0.
                binding.text2.setVisibility(Intrinsics.areEqual(service.getMaxPromoValue(), "0") ? 8 : 0);
            }

            binding.orderTitle1.setText(service.getProductName());
            binding.orderId1.setText(service.getDuration());
            binding.text0.setText(context.getString(R.string.priceFormat, service.getMaxPromoValue()));
            binding.text1.setText(context.getString(R.string.priceFormat, service.getFormattedRates()));
            // The promo badge uses the same string-0 test as the promo label.
            binding.image.setVisibility(Intrinsics.areEqual(service.getMaxPromoValue(), "0") ? View.GONE : View.VISIBLE);

            // A selected card loses its listener, so tapping it again does nothing; unselected
            // cards get a fresh listener bound to this service.
            if (service.isSelected()) {
                binding.rootLayout.setBackgroundResource(R.drawable.background_selected);
                binding.rootLayout.setOnClickListener(null);
            } else {
                binding.rootLayout.setBackgroundResource(R.drawable.background_default);
                binding.rootLayout.setOnClickListener((v) -> notifyServiceClick(listener, service, v));
            }
        }

        public static final class ServiceViewHolderFactory {
            private ServiceViewHolderFactory() {}

            /**
             * attachToParent is false because RecyclerView adds the card itself; the null marker
             * only selects the holder's public constructor.
             */
            public final ServiceViewHolder create(ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                CardDetailBinding binding = CardDetailBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new ServiceViewHolder(binding, null);
            }

            public ServiceViewHolderFactory(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}

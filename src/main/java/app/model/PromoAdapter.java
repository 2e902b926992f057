/*
 * Renders a paged list of promos with an optional loading footer and reports taps to a listener.
 * submitPromos wraps each promo in ViewState.Data and adds a ViewState.Loading footer while more
 * pages may come. It then sorts the list so data rows come first and hands it to an
 * AsyncListDiffer. The view type, 0 for the footer and 1 for anything else, decides which holder
 * is created and how it is bound. The isFinished flag from the latest submission is shared with
 * binding, which uses it to hide the footer, and promo holders style each card by usability and
 * route row and detail taps to the listener.
 */
package app.model;

import app.binding.FlagDetailBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.R;
import id.evdabex.aca.R;
import id.evdabex.aca.R;

import app.ui.widget.ViewState;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.interactor_common.uimodel.Promo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public final class PromoAdapter extends RecyclerView.Adapter {
    private final PromoDiffCallback diffCallback;
    private final AsyncListDiffer differ;
    /**
     * May be null; both click handlers check it before calling.
     */
    private final PromoClickListener listener;
    /**
     * Written by submitPromos before the new list goes to the differ, so any footer bound after
     * that call sees the new value.
     */
    private boolean isFinished;

    public interface PromoClickListener {
        void onPromoSelected(Promo promo);

        void onPromoDetails(Promo promo);
    }

    public PromoAdapter(PromoClickListener listener) {
        this.listener = listener;
        this.diffCallback = new PromoDiffCallback();
        this.differ = new AsyncListDiffer(this, (DiffUtil.ItemCallback) this.diffCallback);
    }

    public final void submitPromos(ArrayList<Promo> newData, boolean isFinished) {
        Intrinsics.checkNotNullParameter(newData, "newData");
        this.isFinished = isFinished;
        // Makes one ViewState.Data per promo, in input order.
        ArrayList promoStates = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(newData, 10));
        Iterator<Promo> iterator = newData.iterator();
        while (iterator.hasNext()) {
            Promo promo = iterator.next();
            promoStates.add(new ViewState.Data(promo));
        }
        ArrayList states = new ArrayList(promoStates);
        // The footer is added only while more pages are expected. For example, 3 promos with
        // isFinished false give 4 entries, and with isFinished true they give 3.
        if (!isFinished) {
            states.add(new ViewState.Loading(null, 1, null));
        }
        // A single entry needs no reordering. sortWith is a stable sort, so promos keep their
        // input order and only the footer moves to the end.
        if (states.size() > 1) {
            kotlin.collections.CollectionsKt.sortWith(states, new PromoSortComparator());
        }
        this.differ.submitList(kotlin.collections.CollectionsKt.toMutableList(states));
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is type 0 and everything else is type 1; onCreateViewHolder and
        // onBindViewHolder both depend on this mapping.
        return this.differ.getCurrentList().get(position) instanceof ViewState.Loading ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any view type other than 1 gets the loading footer layout.
        if (viewType == 1) {
            FlagDetailBinding binding = FlagDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new PromoViewHolder(binding);
        }
        return PromoFooterViewHolder.factory.create(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Uses the holder's own type rather than rereading the list, so each cast below matches
        // the layout that was inflated for that holder.
        int itemViewType = holder.getItemViewType();
        // The footer is hidden once the last page has been submitted.
        if (itemViewType == 0) {
            ((PromoFooterViewHolder) holder).setHidden(this.isFinished);
        } else if (itemViewType == 1) {
            PromoViewHolder promoViewHolder = (PromoViewHolder) holder;
            Object item = this.differ.getCurrentList().get(position);
            // Only a Data entry carries a promo; a type-1 entry of any other kind is left unbound.
            if (item instanceof ViewState.Data) {
                promoViewHolder.bind((Promo) ((ViewState.Data) item).getItem(), this.listener);
            }
        }
    }

    /**
     * Holds one promo card. Every bind restyles and rewires all of its views because holders are
     * reused for other promos.
     */
    public static final class PromoViewHolder extends RecyclerView.ViewHolder {
        private final FlagDetailBinding binding;
        private final Context context;

        public PromoViewHolder(FlagDetailBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            this.context = binding.getRoot().getContext();
        }

        public final void bind(Promo promo, PromoClickListener listener) {
            Intrinsics.checkNotNullParameter(promo, "promo");
            // Usable promos get the active colour set on the footer badge, its start icon, the
            // title badge and the texts, and unusable promos get the inactive set. Both branches
            // touch the same views, so a recycled card does not keep the other state's colours.
            if (promo.isUseable()) {
                this.binding.footerView.getBackground().setTint(ContextCompat.getColor(this.context, R.color.promoSubsBackground));
                // Index 0 of the relative compound drawables is the start drawable; the layout
                // must define it, or setTint is called on null.
                Drawable leftIcon = this.binding.footerView.getCompoundDrawablesRelative()[0];
                int accentColor = R.color.promoSubsAccent;
                leftIcon.setTint(ContextCompat.getColor(this.context, accentColor));
                this.binding.footerView.setTextColor(ContextCompat.getColor(this.context, accentColor));
                this.binding.titleView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.promoAproBackground)));
                TextView hintView = this.binding.hintView;
                int textColor = R.color.promoTextActive;
                hintView.setTextColor(ContextCompat.getColor(this.context, textColor));
                this.binding.subtitleView.setTextColor(ContextCompat.getColor(this.context, textColor));
                this.binding.valueView.setTextColor(ContextCompat.getColor(this.context, R.color.promoTextSecondary));
            } else {
                this.binding.footerView.getBackground().setTint(ContextCompat.getColor(this.context, R.color.promoSubsBackgroundInactive));
                Drawable leftIcon = this.binding.footerView.getCompoundDrawablesRelative()[0];
                int inactiveColor = R.color.promoInactive;
                leftIcon.setTint(ContextCompat.getColor(this.context, inactiveColor));
                this.binding.footerView.setTextColor(ContextCompat.getColor(this.context, inactiveColor));
                this.binding.titleView.getBackground().setTint(ContextCompat.getColor(this.context, inactiveColor));
                TextView hintView = this.binding.hintView;
                int textColor = R.color.promoTextSecondary;
                hintView.setTextColor(ContextCompat.getColor(this.context, textColor));
                this.binding.subtitleView.setTextColor(ContextCompat.getColor(this.context, textColor));
                this.binding.valueView.setTextColor(ContextCompat.getColor(this.context, inactiveColor));
            }
            this.binding.hintView.setText(promo.getTitle());
            this.binding.subtitleView.setText(promo.getDesc());
            FontTextView hintView = this.binding.hintView;
            CharSequence hintText = hintView.getText();
            // Visibility 8 is GONE and 0 is VISIBLE, so an empty or null title or description
            // collapses its view instead of leaving a blank gap.
            hintView.setVisibility((hintText == null || hintText.length() == 0) ? 8 : 0);
            FontTextView subtitleView = this.binding.subtitleView;
            CharSequence subtitleText = subtitleView.getText();
            subtitleView.setVisibility((subtitleText == null || subtitleText.length() == 0) ? 8 : 0);
            // The footer badge shows only when isSubs is true, and the title badge only when
            // isApro is true.
            this.binding.footerView.setVisibility(promo.isSubs() ? 0 : 8);
            this.binding.titleView.setVisibility(promo.isApro() ? 0 : 8);
            // The same formatted quota text goes into both flags; below, at most one of them is
            // shown.
            String string = this.context.getString(R.string.promoRemainingQuota, String.valueOf(promo.getRemainingQuota()));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            this.binding.flagDisable.title.setText(string);
            this.binding.flagPrimary.textView.setText(string);
            // A quota of zero or less hides both flags. Otherwise a usable promo shows flagDisable
            // and an unusable one shows flagPrimary; for example, a quota of 3 on a usable promo
            // shows flagDisable with the quota text.
            if (promo.getRemainingQuota() <= 0) {
                this.binding.flagDisable.getRoot().setVisibility(View.GONE);
                this.binding.flagPrimary.getRoot().setVisibility(View.GONE);
            } else if (promo.isUseable()) {
                this.binding.flagDisable.getRoot().setVisibility(View.VISIBLE);
                this.binding.flagPrimary.getRoot().setVisibility(View.GONE);
            } else {
                this.binding.flagDisable.getRoot().setVisibility(View.GONE);
                this.binding.flagPrimary.getRoot().setVisibility(View.VISIBLE);
            }
            // An empty validTo hides the validity line; getValidTo must not return null here,
            // because length is called on the result.
            if (promo.getValidTo().length() > 0) {
                this.binding.valueView.setText(this.context.getString(R.string.promoValidUntil, promo.getValidTo()));
                this.binding.valueView.setVisibility(View.VISIBLE);
            } else {
                this.binding.valueView.setVisibility(View.GONE);
            }
            // Both listeners are replaced on every bind, so a recycled card reports the promo and
            // listener captured by this bind.
            this.binding.rootLayout.setOnClickListener(view -> onPromoClicked(promo, listener, view));
            this.binding.captionView.setOnClickListener(view -> onDetailsClicked(listener, promo, view));
            applySelectionBackground(promo);
        }

        /**
         * A row tap reaches the listener only for a usable promo, so an unusable promo cannot be
         * selected.
         */
        private static final void onPromoClicked(Promo promo, PromoClickListener promoClickListener, View view) {
            Intrinsics.checkNotNullParameter(promo, "$promo");
            if (promo.isUseable() && promoClickListener != null) {
                promoClickListener.onPromoSelected(promo);
            }
        }

        /**
         * Detail taps are forwarded whether or not the promo is usable, so details stay reachable
         * for unusable promos.
         */
        private static final void onDetailsClicked(PromoClickListener promoClickListener, Promo promo, View view) {
            Intrinsics.checkNotNullParameter(promo, "$promo");
            if (promoClickListener != null) {
                promoClickListener.onPromoDetails(promo);
            }
        }

        /**
         * Sets a background in both branches, so a recycled card drops the selected look of its
         * previous promo.
         */
        private final void applySelectionBackground(Promo promo) {
            if (promo.isSelected()) {
                this.binding.rootLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.promo_selected_background));
            } else {
                this.binding.rootLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.promo_background));
            }
        }
    }

    /**
     * Wraps the pagination loading row; its visibility is the only state it changes.
     */
    public static final class PromoFooterViewHolder extends RecyclerView.ViewHolder {
        public static final PromoFooterHolderFactory factory = new PromoFooterHolderFactory(null);

        public PromoFooterViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNull(itemView);
        }

        public final void setHidden(boolean isHidden) {
            if (isHidden) {
                this.itemView.setVisibility(View.GONE);
            } else {
                this.itemView.setVisibility(View.VISIBLE);
            }
        }

        public static final class PromoFooterHolderFactory {
            private PromoFooterHolderFactory() {
            }

            public PromoFooterHolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final PromoFooterViewHolder create(ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Inflates the pagination loading layout without attaching it, since RecyclerView
                // attaches rows itself.
                return new PromoFooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_default_loading_pagination, parent, false));
            }
        }
    }

    public static final class PromoDiffCallback extends DiffUtil.ItemCallback {
        PromoDiffCallback() {
        }

        public boolean isSamePromo(ViewState oldItem, ViewState newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Only two Data entries can match, by promo code. A footer never matches anything,
            // including another footer, so the differ removes the old footer and inserts a new one
            // on each update.
            if ((oldItem instanceof ViewState.Data) && (newItem instanceof ViewState.Data)) {
                return Intrinsics.areEqual(((Promo) ((ViewState.Data) oldItem).getItem()).getCode(), ((Promo) ((ViewState.Data) newItem).getItem()).getCode());
            }
            return false;
        }

        public boolean isContentSame(ViewState oldItem, ViewState newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            if ((oldItem instanceof ViewState.Data) && (newItem instanceof ViewState.Data)) {
                // Compares the wrapped promos with equals, so the differ skips rebinding cards
                // whose promo is unchanged; any pair involving a footer counts as changed.
                return Intrinsics.areEqual(((ViewState.Data) oldItem).getItem(), ((ViewState.Data) newItem).getItem());
            }
            return false;
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return isSamePromo((ViewState) oldItem, (ViewState) newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return isContentSame((ViewState) oldItem, (ViewState) newItem);
        }
    }

    // puts promo items before the loading footer
    public static final class PromoSortComparator implements Comparator<ViewState> {
        @Override
        public final int compare(ViewState viewState, ViewState otherViewState) {
            // compareValues orders false before true, so the arguments are swapped. When viewState
            // is Data and the other entry is not, this compares false with true and returns a
            // negative value, which places viewState first. Two entries of the same kind compare
            // as 0.
            return ComparisonsKt.compareValues(Boolean.valueOf(otherViewState instanceof ViewState.Data), Boolean.valueOf(viewState instanceof ViewState.Data));
        }
    }
}

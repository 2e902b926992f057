/*
 * Holds typed references to ten views of one layout and builds them through the data binding
 * library. The constructor only stores the views it is given, so which view goes into which field
 * is set by the concrete subclass that inflateInternal returns. The two static inflate methods
 * differ only in whether a component is supplied. Both pass no parent view, so the inflated root
 * is never attached here and the caller must add it to a container.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.R;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class CardHeaderBinding2 extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final LinearLayout infoContainer;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final FontTextView subtitleText;
    @NonNull
    public final FontTextView dateText;
    @NonNull
    public final FontTextView amountText;

    /**
     * Arguments are stored in the order received; titleText, subtitleText, dateText and amountText
     * share one type, so a subclass that swaps two of them still compiles but binds the wrong
     * views.
     */
    protected CardHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, CardView card, AppCompatImageView iconImage, LinearLayout infoContainer,
        LottieAnimationView animationView, Toolbar toolbar, FontTextView titleText,
        FontTextView subtitleText, FontTextView dateText, FontTextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.card = card;
        this.iconImage = iconImage;
        this.infoContainer = infoContainer;
        this.animationView = animationView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.amountText = amountText;
    }

    @NonNull
    public static CardHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
        // The default component fetched here is not forwarded; the overload below receives null in
        // its place.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static CardHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout detached, so the root gets no
        // layout params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_courier_on_the_way, null, false, component);
    }

}

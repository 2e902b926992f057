/*
 * Holds direct references to the views of a card layout (the card, a left and a right icon, a
 * title and a subtitle text) and inflates that layout through the data binding base class. The
 * static inflate methods pass the inflater, optional parent and attach flag to inflateInternal and
 * cast the result to this type. The concrete binding created there hands each view it finds to the
 * protected constructor, which keeps it in a final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class CardItemBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final FontTextView titleText;

    @NonNull
    public final FontTextView subtitleText;

    protected CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
          MaterialCardView cardView, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
          FontTextView titleText, FontTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CardItemBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
        // With a parent and attachToRoot false, the parent only supplies layout params and the
        // view is not added to it. The cast fails if the layout resolves to another binding class.
        return (CardItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.subs_wallet_list_item, root, attachToRoot, component);
    }
}

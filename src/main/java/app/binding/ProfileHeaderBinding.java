/*
 * Provides typed final fields for a profile layout: app bar, toolbar, two containers, an avatar
 * image, and four text views for name, email, phone and address. The inflate methods use the data
 * binding base class with no parent and attachToRoot false, then cast the result to this type. The
 * concrete subclass passes every view it locates, by position, to the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout profileContainer;

    @NonNull
    public final ConstraintLayout statsContainer;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FontTextView nameText;

    @NonNull
    public final FontTextView emailText;

    @NonNull
    public final FontTextView phoneText;

    @NonNull
    public final FontTextView addressText;

    /**
     * Keep this order aligned with the subclass call. If swapped, the two ConstraintLayouts or the
     * four FontTextViews would bind to each other's fields without a compile error.
     */
    protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
          AppBarLayout appBar, ConstraintLayout profileContainer, ConstraintLayout statsContainer,
          ImageView avatarImage, Toolbar toolbar, FontTextView nameText, FontTextView emailText,
          FontTextView phoneText, FontTextView addressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.profileContainer = profileContainer;
        this.statsContainer = statsContainer;
        this.avatarImage = avatarImage;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater,null);
    }

    @NonNull
    public static ProfileHeaderBinding inflateWithComponent(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Returns a detached root with no parent layout params, and the caller must attach it.
        return (ProfileHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_subs_ovo_waiting_payment, null, false, component);
    }
}

/*
 * Gives typed access to the views of the activity_referral_success layout: app bar, toolbar,
 * header and container layouts, a banner holding an image, two text views and a submit button.
 * ComplaintDetailBindingImpl finds these views in a slot array and passes them to the protected
 * constructor. The static inflate methods build the binding from the layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.R;

/**
 * Every field is final and non-null, so the subclass must find all nine views in the layout it
 * binds.
 */
public abstract class ComplaintDetailBinding extends ViewDataBinding{
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FontTextView titleText;

    @NonNull
    public final FontTextView subtitleText;

    /**
     * Nine views arrive in positional order; ComplaintDetailBindingImpl passes them from slots 1,
     * 9, 4, 8, 7, 3, 2, 5 and 6, so reordering these parameters also means reordering that call.
     */
    protected ComplaintDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , MaterialButton submitButton
            , ConstraintLayout container
            , RelativeLayout bannerLayout
            , AppCompatImageView imageView
            , ConstraintLayout headerLayout
            , Toolbar toolbar
            , FontTextView titleText
            , FontTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.container = container;
        this.bannerLayout = bannerLayout;
        this.imageView = imageView;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ComplaintDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null binding component; inflateWithComponent is the way to supply one.
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ComplaintDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates activity_referral_success through the library and returns the
        // binding cast to this type.
        return inflateInternal(inflater, R.layout.activity_referral_success, root, attachToRoot, bindingComponent);
    }
}

/*
 * Holds the thirteen views of a screen and inflates them from the
 * fragment_delete_account_confirmation layout. The views are an app bar, a toolbar, a scroll view,
 * a list, a card, a logo, a spacer, two buttons and three labels. inflate passes a null component
 * to inflateInternal, which asks ViewDataBinding to inflate that layout and returns the binding
 * created for it. Every field is set once in the constructor and exposed as a public final
 * reference.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ListScreenBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final AppCompatImageView logo;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Space spacer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final FontTextView subtitleText;
    @NonNull
    public final FontTextView footerText;

    /**
     * Arguments arrive in the order the concrete binding passes them, which is not the slot order
     * of its id index. Each one is stored in the field of the same name.
     */
    protected ListScreenBinding(final Object o, final View view, final int n, final AppBarLayout appBar, final MaterialButton primaryButton, final MaterialButton secondaryButton, final ConstraintLayout contentLayout, final MaterialCardView card, final AppCompatImageView logo, final NestedScrollView scrollView, final RecyclerView recyclerView, final Space spacer, final Toolbar toolbar, final FontTextView titleText, final FontTextView subtitleText, final FontTextView footerText) {
        super(o, view, n);
        this.appBar = appBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.card = card;
        this.logo = logo;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.spacer = spacer;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(layoutInflater, viewGroup, b, null);
    }

    @NonNull
    public static ListScreenBinding inflateInternal(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_delete_account_confirmation, viewGroup, b, o);
    }
}

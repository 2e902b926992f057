/*
 * Keeps typed handles to the eleven views of one inflated layout and offers static factories that
 * inflate that layout through the data binding library. A subclass such as
 * ScrollableCoordinatorBinding finds the views and passes them to the protected constructor, which
 * stores them as final public fields. inflate forwards to inflateWithComponent with a null
 * component. inflateWithComponent hands the layout id, parent and attach flag to
 * ViewDataBinding.inflateInternal, which builds whichever binding the library maps to that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

/**
 * Abstract base for the app bar list layout. It inflates R.layout.app_bar_list and exposes its
 * views as final public fields.
 */
public abstract class AppBarListBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialButton btnSubmit;
    @NonNull
    public final MaterialButton btnBack;
    @NonNull
    public final ConstraintLayout topContainer;
    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FontTextView titleText;

    @NonNull
    public final FontTextView tvTncInsuranceClaim;

    /**
     * Arguments are stored by position: button becomes btnSubmit, button2 becomes btnBack, and
     * subtitleText becomes tvTncInsuranceClaim. A caller that swaps two views of the same type
     * gets no compile error, only fields pointing at the wrong views.
     */
    protected AppBarListBinding(Object component, View bvView, int variableCount
            , AppBarLayout appBarLayout
            , MaterialButton button
            , MaterialButton button2
            , ConstraintLayout container
            , ConstraintLayout container2
            , AppCompatImageView avatar
            , NestedScrollView scrollView
            , RecyclerView list
            , Toolbar toolbar
            , FontTextView titleText
            , FontTextView subtitleText) {
        super(component, bvView, variableCount);
        this.appBar = appBarLayout;
        this.btnSubmit = button;
        this.btnBack = button2;
        this.topContainer = container;
        this.bottomContainer = container2;
        this.avatar = avatar;
        this.scrollView = scrollView;
        this.list = list;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.tvTncInsuranceClaim = subtitleText;
    }

    @NonNull
    public static AppBarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // the default component is looked up, but null is passed on
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, parent, attachToParent, null);
    }

    /**
     * The layout inflated is R.layout.fragment_create_claim_attachments. The generic result of
     * inflateInternal is cast to AppBarListBinding on return, so a different binding class for
     * that layout id would fail here with a ClassCastException.
     */
    @NonNull
    public static AppBarListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object setter) {
        // The concrete binding class that gets created depends on R.layout.app_bar_list. The parent
        // can be null, and attachToParent decides whether the inflated root is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_claim_attachments, parent, attachToParent, setter);
    }
}

/*
 * Holds typed references to the views of a screen layout: four MaterialCardViews, four icons, a
 * RecyclerView, a NestedScrollView and several text views. Static factories inflate
 * R.layout.fragment_contact_us_revamp into this type. Unlike the activity bindings, these
 * factories take a parent ViewGroup and an attach flag, so the layout can be inflated into a
 * container. Every field is public and final and is set once by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    public final AppCompatImageView iconThree;
    public final FontTextView footerText;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconTwo;
    public final FontTextView titleText;
    public final NestedScrollView scrollView;
    public final MaterialCardView cardHeader;
    /**
     * Holds the ConstraintLayout passed as rootLayout, which the constructor keeps separate from
     * the View root given to ViewDataBinding.
     */
    public final ConstraintLayout root;
    public final AppCompatImageView iconOne;
    public final RecyclerView recyclerView;
    public final MaterialCardView cardMain;
    public final MaterialCardView cardFooter;
    public final MaterialCardView cardBody;
    public final FontTextView emptyText;
    public final FontTextView subtitleText;

    /**
     * The parameter root is the View handed to ViewDataBinding, while rootLayout fills the field
     * named root. The other views are matched to fields by name, not by position.
     */
    protected FragmentHomeBinding(Object component, View root, int localFieldCount
        , MaterialCardView cardHeader
        , MaterialCardView cardBody
        , MaterialCardView cardFooter
        , ConstraintLayout rootLayout
        , FontTextView titleText
        , FontTextView subtitleText
        , AppCompatImageView iconOne
        , AppCompatImageView iconTwo
        , AppCompatImageView iconThree
        , AppCompatImageView iconFour
        , MaterialCardView cardMain
        , RecyclerView recyclerView
        , NestedScrollView scrollView
        , FontTextView emptyText
        , FontTextView footerText
    ) {
        super(component, root, localFieldCount);
        this.cardHeader = cardHeader;
        this.cardBody = cardBody;
        this.cardFooter = cardFooter;
        this.root = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.cardMain = cardMain;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root
        , boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards the parent and attach flag unchanged, with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root
        , boolean attachToRoot
        , @Nullable Object component) {
        // Here root is the parent ViewGroup, not the field. With attachToRoot true, the inflated
        // view is added to that parent; with a null parent, nothing is attached. The cast needs
        // the layout's binding class to be this type or a subclass.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.fragment_contact_us_revamp, root, attachToRoot, component);
    }
}

/*
 * Abstract binding for a list screen that exposes five views as public final fields and creates
 * itself through static inflate methods. Subclasses such as CoordinatorBinding locate the views
 * and pass them to the protected constructor, which stores them unchanged.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.R;

public abstract class ListScreenBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View appBarLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar titleToolbar;

    /**
     * appBarLayout is typed as a plain View, so any view can fill it, and callers get no
     * AppBarLayout methods through it.
     */
    protected ListScreenBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, View appBarLayout, AppBarLayout appBar, ConstraintLayout contentLayout, RecyclerView recyclerView, Toolbar titleToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleToolbar = titleToolbar;
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * Always inflates without a parent and with attachToRoot false, so the root's layout
     * parameters are not applied and the caller must attach the returned root view itself.
     */
    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_transaction_history, null, false, component);
    }

}

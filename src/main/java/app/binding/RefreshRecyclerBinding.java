/*
 * Declares typed handles for a layout made of a SwipeRefreshLayout, a RecyclerView and a
 * ConstraintLayout. A concrete subclass resolves these views and passes them to the protected
 * constructor. The static inflate methods create an instance from the layout resource through
 * ViewDataBinding's inflation helper, which returns the binding class the data-binding mapper
 * pairs with that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.evdabex.aca.R;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Stores the three views as given; a subclass passes them already cast from its binding slots.
     */
    protected RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout contentLayout, RecyclerView recyclerView,
                                     SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * With attachToRoot false and a non-null root, root only provides layout params; with true,
     * the new tree is also added to it.
     */
    public static RefreshRecyclerBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    public static RefreshRecyclerBinding inflateInternal(LayoutInflater inflater,
                                                         ViewGroup root, boolean attachToRoot, Object component) {
        // Fields and constructor match RefreshRecyclerContentBinding, but the layout resource
        // differs. The cast throws if the mapper's binding does not extend this type.
        return (RefreshRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cashout_history, root, attachToRoot, component);
    }
}

/*
 * Declares the three typed handles (content ConstraintLayout, RecyclerView and SwipeRefreshLayout)
 * for a pull-to-refresh list layout. A concrete subclass resolves the views and passes them to the
 * protected constructor. The inflate methods build an instance from the layout resource through
 * ViewDataBinding's inflation helper, optionally attaching it to a parent.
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

public abstract class RefreshRecyclerContentBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Parameters come in field order: content layout, list, then refresh container. A subclass
     * must cast its slots to match this order.
     */
    protected RefreshRecyclerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ConstraintLayout contentLayout, RecyclerView recyclerView,
                                            SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Passes no binding component. The root and attachToRoot arguments follow
     * LayoutInflater.inflate rules for attaching and for layout params.
     */
    public static RefreshRecyclerContentBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    public static RefreshRecyclerContentBinding inflateInternal(LayoutInflater inflater,
                                                                ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the mapper's binding for this layout is not a
        // subclass of this type.
        return (RefreshRecyclerContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_refund_history, root, attachToRoot, component);
    }
}

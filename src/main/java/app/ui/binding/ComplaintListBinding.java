/*
 * Exposes the views of the activity_contact_us_complaint_status layout: an app bar and toolbar, a
 * title, a container, a SwipeRefreshLayout, a RecyclerView and a ShimmerFrameLayout.
 * ComplaintListBindingImpl fills these through the protected constructor and privately keeps five
 * placeholder bindings included in the layout. The inflate methods create the binding without a
 * parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.R;

public abstract class ComplaintListBinding extends ViewDataBinding{
    /**
     * A View handle named root, distinct from the base class's getRoot(); the subclass fills it
     * from the slot mapped to R.id.listRoot, not from slot 0.
     */
    @NonNull
    public final View root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FontTextView titleText;

    /**
     * Eight views arrive in positional order; the subclass passes slots 14, 7, 10, 13, 9, 12, 8
     * and 11.
     */
    protected ComplaintListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View root
            , AppBarLayout appBar
            , ConstraintLayout container
            , RecyclerView recyclerView
            , ShimmerFrameLayout shimmerLayout
            , SwipeRefreshLayout swipeRefresh
            , Toolbar toolbar
            , FontTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.appBar = appBar;
        this.container = container;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @NonNull
    public static ComplaintListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Uses a null binding component and no parent.
        return inflateWithComponent(inflater, null);
    }

    @NonNull
    public static ComplaintListBinding inflateWithComponent(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attachment, so the root's layout parameters are not
        // resolved here.
        return inflateInternal(inflater, R.layout.activity_contact_us_complaint_status, null, false, bindingComponent);
    }
}

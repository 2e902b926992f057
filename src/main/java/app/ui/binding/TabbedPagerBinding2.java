/*
 * Abstract binding for the activity_address_book_tab screen. It holds the app bar, a CardView, a
 * TabLayout, a toolbar and a ViewPager2. Callers obtain an instance from the inflate methods,
 * which always inflate without a parent and return the binding cast to this type. The caller then
 * places getRoot() itself.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TabbedPagerBinding2 extends ViewDataBinding {

    @NonNull public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    
    @NonNull public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull public final androidx.appcompat.widget.Toolbar toolbar;
    
    @NonNull public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Each view is stored as given; the argument order must match the casts in
     * TabbedPagerBindingImpl2.
     */
    protected TabbedPagerBinding2(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.cardview.widget.CardView cardView
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        // ViewDataBinding receives the root and field count before the fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.cardView = cardView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static TabbedPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
        // The default component is looked up, but null is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static TabbedPagerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false attach mean the XML layout parameters of the root wait until
        // the caller adds it. The cast holds only when this layout's binding extends
        // TabbedPagerBinding2.
        return (TabbedPagerBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.activity_address_book_tab, null, false, bindingComponent);
    }

}

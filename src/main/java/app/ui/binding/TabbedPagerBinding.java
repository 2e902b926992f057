/*
 * Holds the six views of a tabbed screen and inflates them from the activity_invite_friends
 * layout. The views are an app bar, a toolbar, a logo, tabs, a ViewPager2 and a container. inflate
 * forwards to inflateInternal with a null component. inflateInternal always inflates with no
 * parent and without attaching the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import id.evdabex.aca.R;

public abstract class TabbedPagerBinding extends ViewDataBinding {
    @NonNull
    public final View container;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatImageView logo;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager2 pager;

    protected TabbedPagerBinding(final Object o, final View view, final int n, final View container, final AppBarLayout appBar, final AppCompatImageView logo, final TabLayout tabs, final Toolbar toolbar, final ViewPager2 pager) {
        super(o, view, n);
        this.container = container;
        this.appBar = appBar;
        this.logo = logo;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    @NonNull
    public static TabbedPagerBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(layoutInflater, null);
    }

    @NonNull
    public static TabbedPagerBinding inflateInternal(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_invite_friends, null, false, o);
    }
}

/*
 * Holds typed references to the views of a collapsing app bar screen with tabs and a pager, so
 * callers can reach them without lookups. The fields are final and are filled once by the
 * protected constructor, which a concrete subclass calls with views it has already located. The
 * three leading arguments go straight to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class AppBarTabsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CardView image;
    @NonNull
    public final AppCompatImageView image1;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager pager;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the implementation in this
     * package passes 0, so nothing is observed.
     */
    protected AppBarTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, CardView image,
        AppCompatImageView image1, TabLayout tabs, Toolbar toolbar, ViewPager pager) {
      super(_bindingComponent, _root, _localFieldCount);
      this.appBar = appBar;
      this.collapsingToolbar = collapsingToolbar;
      this.image = image;
      this.image1 = image1;
      this.tabs = tabs;
      this.toolbar = toolbar;
      this.pager = pager;
    }
  }

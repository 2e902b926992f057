/*
 * Holds the app bar, card, tab layout, toolbar and ViewPager2 of activity_my_vouchers_revamp and
 * inflates that layout detached, with no parent and attachToRoot false, so the caller attaches the
 * returned root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import id.evdabex.aca.R;

public abstract class TabbedAppBarBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final CardView cardView;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager2 pager;

  /**
   * Stores the five views in the order given; nothing here links tabLayout to pager.
   */
  protected TabbedAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CardView cardView, TabLayout tabLayout, Toolbar toolbar,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardView = cardView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  public static TabbedAppBarBinding inflate(LayoutInflater inflater) {
    // Reads the default component and discards it, so the component passed on is null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static TabbedAppBarBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<TabbedAppBarBinding>inflateInternal(inflater, R.layout.activity_my_vouchers_revamp, null, false, component);
  }
}

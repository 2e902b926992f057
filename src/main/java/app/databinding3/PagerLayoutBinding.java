/*
 * Holds typed references to the fragment_solrelix screen: an app bar with toolbar and tab layout,
 * a content layout, a ViewPager2 and a plain view. Callers obtain it through the static inflate
 * methods.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import id.evdabex.aca.R;

public abstract class PagerLayoutBinding extends ViewDataBinding {
  /**
   * Filled from the constructor's divider parameter, so despite its name this field holds the
   * divider view.
   */
  public final View anchorView;

  public final AppBarLayout appBar;

  public final ConstraintLayout contentLayout;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager2 viewPager;

  protected PagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppBarLayout appBar, ConstraintLayout contentLayout, TabLayout tabLayout,
      Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorView = divider;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public static PagerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static PagerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the binding the library registers for fragment_solrelix, cast to this type; a
    // different registered type would throw ClassCastException here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_solrelix, root, attachToRoot, component);
  }
}

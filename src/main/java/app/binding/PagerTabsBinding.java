/*
 * Holds the app bar, tab layout, toolbar and pager of a tabbed container layout and inflates that
 * layout through the data binding library. Its factories take a parent and an attach flag, so the
 * root can be inflated into a given container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import id.evdabex.aca.R;

public abstract class PagerTabsBinding extends ViewDataBinding {

	public final AppBarLayout appBar;
	public final TabLayout tabLayout;
	public final Toolbar toolbar;
	public final ViewPager2 viewPager;

	/**
	 * The four parameter types all differ, so a subclass cannot swap two of them without a compile
	 * error.
	 */
	protected PagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
		TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBar = appBar;
		this.tabLayout = tabLayout;
		this.toolbar = toolbar;
		this.viewPager = viewPager;
	}

	/**
	 * Passes a null binding component to the full overload.
	 */
	public static PagerTabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	public static PagerTabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
		Object component) {
		// attachToRoot true adds the root to the parent immediately; false uses the parent only
		// for layout parameters.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_reward_subscription_container, root, attachToRoot, component);
	}
}

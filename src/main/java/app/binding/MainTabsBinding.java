/*
 * Gives typed access to the five views of a tabbed screen (app bar, toolbar, card, tab layout and
 * pager) and provides static inflate methods that create the layout with no parent. The
 * constructor assigns each field once from the views a subclass maps.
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

public abstract class MainTabsBinding extends ViewDataBinding {

	public final AppBarLayout appBar;
	public final CardView cardView;
	public final TabLayout tabLayout;
	public final Toolbar toolbar;
	public final ViewPager2 viewPager;

	/**
	 * All five parameter types differ, so a subclass that passes views in the wrong order fails to
	 * compile instead of miswiring fields.
	 */
	protected MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
		CardView cardView, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBar = appBar;
		this.cardView = cardView;
		this.tabLayout = tabLayout;
		this.toolbar = toolbar;
		this.viewPager = viewPager;
	}

	public static MainTabsBinding inflate(LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}

	/**
	 * Inflates with a null parent and attachToRoot false; the caller attaches the returned root.
	 */
	public static MainTabsBinding inflate(LayoutInflater inflater, Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_recent_transaction_saku_poin, null, false, component);
	}
}

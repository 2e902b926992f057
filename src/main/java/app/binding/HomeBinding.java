/*
 * Exposes the views of a screen layout as public final fields set once by a subclass constructor:
 * an app bar, toolbar, tab strip, pager, shimmer placeholder, icon, divider, button and several
 * text views and containers. The static inflate methods create the layout with no parent and
 * attachToRoot false, so the caller must attach the returned root itself, for example through
 * setContentView(binding.getRoot()).
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class HomeBinding extends ViewDataBinding {

	public final View divider;
	public final TabLayout tabLayout;
	public final FontTextView captionView;
	public final FontTextView titleView;
	public final FontTextView subtitleView;
	public final FontTextView valueView;
	public final MaterialButton actionButton;
	public final ConstraintLayout headerLayout;
	public final ConstraintLayout contentLayout;
	public final ConstraintLayout footerLayout;
	public final ConstraintLayout layoutContainer;
	public final ShimmerFrameLayout shimmerView;
	public final AppBarLayout appBar;
	public final AppCompatImageView iconView;
	public final Toolbar toolbar;
	public final ViewPager2 viewPager;

	/**
	 * Argument order differs from field declaration order. Subclasses must pass views in this
	 * parameter order, because same-typed parameters such as the four FontTextViews or four
	 * ConstraintLayouts would accept a swapped view without any error.
	 */
	protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
		MaterialButton actionButton, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
		ConstraintLayout footerLayout, ConstraintLayout layoutContainer, AppCompatImageView iconView,
		ShimmerFrameLayout shimmerView, TabLayout tabLayout, View divider, Toolbar toolbar,
		FontTextView titleView, FontTextView subtitleView, FontTextView valueView, FontTextView captionView,
		ViewPager2 viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBar = appBar;
		this.actionButton = actionButton;
		this.headerLayout = headerLayout;
		this.contentLayout = contentLayout;
		this.footerLayout = footerLayout;
		this.layoutContainer = layoutContainer;
		this.iconView = iconView;
		this.shimmerView = shimmerView;
		this.tabLayout = tabLayout;
		this.divider = divider;
		this.toolbar = toolbar;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.valueView = valueView;
		this.captionView = captionView;
		this.viewPager = viewPager;
	}

	/**
	 * Uses a null binding component; see the overload below.
	 */
	public static HomeBinding inflate(LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}

	/**
	 * With a null parent the root's XML layout parameters are not applied, the standard
	 * LayoutInflater rule, so whoever adds the root later supplies them.
	 */
	public static HomeBinding inflate(LayoutInflater inflater, Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_refund_aja, null, false, component);
	}
}

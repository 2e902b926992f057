/*
 * Holds typed references to the twelve views of the activity_welcome layout: a pager, a progress
 * indicator, image buttons, text views and three layouts. The one-argument inflate passes a null
 * component to the two-argument one, which inflates the layout with no parent and returns the
 * binding built for it. The protected constructor stores each view handed over by the subclass.
 * Several parameters are stored under different field names, so a parameter's name does not tell
 * which field its view ends up in.
 */
package app.databinding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class HomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final MaterialCardView btnConfirm;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final FontTextView ctaText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final FontTextView priceText;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final FontTextView subtitleText;

  @NonNull
  public final FontTextView btnSkip;

  protected HomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView logoImage, AppCompatImageView promoBadgeImage,
      MaterialCardView bannerCard, AppCompatImageView arrowImage, FontTextView titleText,
      ConstraintLayout contentLayout, LinearProgressIndicator progressIndicator,
      ConstraintLayout footerLayout, FontTextView subtitleText, FontTextView priceText,
      FontTextView ctaText, ViewPager2 bannerPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters and fields pair by position, not by name: arrowImage becomes btnBack, bannerCard
    // becomes btnConfirm, promoBadgeImage becomes btnNext and titleText becomes btnSkip. Code that
    // locates a view by its layout id must follow these pairings.
    this.btnBack = arrowImage;
    this.btnConfirm = bannerCard;
    this.bannerPager = bannerPager;
    this.ctaText = ctaText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.logoImage = logoImage;
    this.btnNext = promoBadgeImage;
    this.priceText = priceText;
    this.progressIndicator = progressIndicator;
    this.subtitleText = subtitleText;
    this.btnSkip = titleText;
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, so the caller must attach the
    // root itself, for example as an activity's content view.
    return ViewDataBinding.<HomeBannerBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }
}

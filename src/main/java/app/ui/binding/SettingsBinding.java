/*
 * Declares the typed views for the loyalty onboarding activity layout and inflates it through data
 * binding. The constructor stores 15 views unchanged in public final fields. Unlike the other
 * inflate helpers here, these take no parent, so the layout is always inflated detached.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class SettingsBinding extends ViewDataBinding {

  // views
  public final AppBarLayout appBarLayout;
  public final MaterialButton actionButton;
  public final CheckBox checkBox;
  public final ConstraintLayout rootLayout;
  public final ConstraintLayout contentLayout;
  public final FontTextView titleText;
  public final FontTextView subtitleText;
  public final ImageView iconOne;
  public final ImageView iconTwo;
  public final ImageView iconThree;
  public final LinearLayout leftContainer;
  public final LinearLayout rightContainer;
  public final ProgressBar progressBar;
  public final Toolbar toolbar;
  public final FontTextView captionText;

  /**
   * Assigns each view as given with no checks; localFieldCount goes to ViewDataBinding unchanged.
   */
  protected SettingsBinding(Object bindingComponent, View view, int localFieldCount,
      AppBarLayout appBarLayout, MaterialButton actionButton, CheckBox checkBox,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, FontTextView titleText,
      FontTextView subtitleText, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      LinearLayout leftContainer, LinearLayout rightContainer, ProgressBar progressBar,
      Toolbar toolbar, FontTextView captionText) {
    super(bindingComponent, view, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.actionButton = actionButton;
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.captionText = captionText;
  }

  /**
   * Delegates with a null binding component.
   */
  public static SettingsBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Passes null as root and false as attachToRoot, so the root element's layout params are not
   * resolved against a parent and the caller must attach the returned root view itself. The cast
   * throws ClassCastException if the generated binding does not extend this class.
   */
  public static SettingsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (SettingsBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.activity_loyalty_onboarding, null, false, bindingComponent);
  }
}

/*
 * Typed view holder for a panel split into header, body and footer sections, with two material
 * buttons, left and right icons, and a title and subtitle. A subclass finds the views and passes
 * them to the protected constructor, which keeps each in a public final field.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class DetailPanelBinding extends ViewDataBinding {
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final FontTextView titleText;

  public final FontTextView subtitleText;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout bodyLayout;

  public final ConstraintLayout footerLayout;

  /**
   * The argument order is fixed: buttons, then icons, then texts, then the three layouts. A
   * subclass must pass its views in exactly this order.
   */
  protected DetailPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton, AppCompatImageView leftIcon, AppCompatImageView rightIcon, FontTextView titleText, FontTextView subtitleText, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
  }
}

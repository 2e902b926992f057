/*
 * Declares typed references to the views of a form screen: an app bar and toolbar, a scroll view,
 * and header, content and footer constraint layouts. It also holds a name input, a phone text
 * input layout, an avatar image, five text labels and a submit button. Because the class is
 * abstract with a protected constructor, it is created only through a subclass that looks the
 * views up and passes them in; FormLayoutBindingImpl does this by id from the inflated tree.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class FormLayoutBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final Button submitButton;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout footerLayout;

  public final FontEditText nameInput;

  public final AppCompatImageView avatarImage;

  public final NestedScrollView scrollView;

  public final TextInputLayout phoneInputLayout;

  public final Toolbar toolbar;

  public final FontTextView titleText;

  public final FontTextView subtitleText;

  public final FontTextView hintText;

  public final FontTextView captionText;

  public final FontTextView footnoteText;

  /**
   * Stores each argument in the field of the same name. Five parameters share the FontTextView
   * type and three share ConstraintLayout, so two of them passed in swapped order still compile
   * but bind the wrong view; callers must keep this exact order.
   */
  protected FormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button submitButton, ConstraintLayout contentLayout,
      ConstraintLayout headerLayout, ConstraintLayout footerLayout, FontEditText nameInput,
      AppCompatImageView avatarImage, NestedScrollView scrollView,
      TextInputLayout phoneInputLayout, Toolbar toolbar, FontTextView titleText,
      FontTextView subtitleText, FontTextView hintText, FontTextView captionText,
      FontTextView footnoteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.nameInput = nameInput;
    this.avatarImage = avatarImage;
    this.scrollView = scrollView;
    this.phoneInputLayout = phoneInputLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.captionText = captionText;
    this.footnoteText = footnoteText;
  }
}

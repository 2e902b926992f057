/*
 * Holds seventeen views of the layout named in inflate, among them an edit text, a
 * TextInputLayout, a web view, a progress bar and a submit button, and inflates that layout
 * detached with no parent. Both inflate overloads funnel into inflateInternal, whose concrete
 * binding hands the mapped views to the protected constructor to store in public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class WebPageLayoutBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final MaterialButton submitButton;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout headerLayout;

  /**
   * Filled from the constructor parameter searchInput; field and parameter names differ, so match
   * by position.
   */
  public final FontEditText etPhoneNumber;

  public final AppCompatImageView backButton;

  public final NestedScrollView scrollContainer;

  public final ProgressBar progressBar;

  public final TextInputLayout inputLayout;

  public final Toolbar toolbar;

  public final FontTextView titleText;

  public final FontTextView subtitleText;

  public final FontTextView descriptionText;

  public final FontTextView priceText;

  public final FontTextView actionText;

  public final WebView wvBenefitPackage;

  /**
   * Views are stored in parameter order; searchInput becomes etPhoneNumber and webView becomes
   * wvBenefitPackage, and same-typed neighbours such as the three ConstraintLayouts or five
   * FontTextViews compile even if swapped.
   */
  protected WebPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialButton submitButton, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, ConstraintLayout headerLayout, FontEditText searchInput,
      AppCompatImageView backButton, NestedScrollView scrollContainer, ProgressBar progressBar,
      TextInputLayout inputLayout, Toolbar toolbar, FontTextView titleText,
      FontTextView subtitleText, FontTextView descriptionText, FontTextView priceText,
      FontTextView actionText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.etPhoneNumber = searchInput;
    this.backButton = backButton;
    this.scrollContainer = scrollContainer;
    this.progressBar = progressBar;
    this.inputLayout = inputLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.actionText = actionText;
    this.wvBenefitPackage = webView;
  }

  public static WebPageLayoutBinding inflate(LayoutInflater inflater) {
    // The default component is fetched and dropped; inflation proceeds with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static WebPageLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns the root unattached; layout parameters on the
    // root are not applied until it is added to a container.
    return ViewDataBinding.<WebPageLayoutBinding>inflateInternal(inflater, R.layout.activity_confirm_ovo_payment, null, false, component);
  }
}

/*
 * Declares a title text view and a WebView for R.layout.referral_step_list_item and inflates that
 * layout through data binding, returning the runtime's binding cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class TermsBinding extends ViewDataBinding {

  // views
  public final FontTextView titleText;
  public final WebView webView;

  /**
   * Stores both views as given and forwards localFieldCount.
   */
  protected TermsBinding(Object bindingComponent, View view, int localFieldCount,
      FontTextView titleText, WebView webView) {
    super(bindingComponent, view, localFieldCount);
    this.titleText = titleText;
    this.webView = webView;
  }

  /**
   * Delegates with a null binding component.
   */
  public static TermsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Throws ClassCastException if the binding generated for this layout does not extend this class.
   */
  public static TermsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (TermsBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.referral_step_list_item, root, attachToRoot, bindingComponent);
  }
}

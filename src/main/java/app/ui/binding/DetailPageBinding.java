/*
 * Declares the typed views of a layout with a root ConstraintLayout, a RecyclerView, eleven text
 * views and a WebView, and inflates that layout through data binding. The abstract class only
 * stores the views a subclass constructor passes in. The inflate methods return whatever binding
 * the data binding runtime creates for the layout, cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.R;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class DetailPageBinding extends ViewDataBinding {

  // views
  public final ConstraintLayout rootLayout;
  public final RecyclerView recyclerView;
  public final FontTextView labelText1;
  public final FontTextView labelText2;
  public final FontTextView labelText3;
  public final FontTextView labelText4;
  public final FontTextView labelText5;
  public final FontTextView labelText6;
  public final FontTextView labelText7;
  public final FontTextView labelText8;
  public final FontTextView labelText9;
  public final FontTextView labelText10;
  public final FontTextView labelText11;
  public final WebView webView;

  /**
   * Stores each view exactly as given, with no null checks; localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected DetailPageBinding(Object bindingComponent, View view, int localFieldCount,
      ConstraintLayout rootLayout, RecyclerView recyclerView, FontTextView labelText1,
      FontTextView labelText2, FontTextView labelText3, FontTextView labelText4,
      FontTextView labelText5, FontTextView labelText6, FontTextView labelText7,
      FontTextView labelText8, FontTextView labelText9, FontTextView labelText10,
      FontTextView labelText11, WebView webView) {
    super(bindingComponent, view, localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.labelText8 = labelText8;
    this.labelText9 = labelText9;
    this.labelText10 = labelText10;
    this.labelText11 = labelText11;
    this.webView = webView;
  }

  /**
   * Delegates to the four-argument overload with a null binding component.
   */
  public static DetailPageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates R.layout.bottom_sheet_referral_claim_guide. The cast succeeds only if the binding
   * generated for that layout extends this class; otherwise it throws ClassCastException. root and
   * attachToRoot follow LayoutInflater, so with attachToRoot false, root only supplies layout
   * params.
   */
  public static DetailPageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (DetailPageBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.bottom_sheet_referral_claim_guide, root, attachToRoot, bindingComponent);
  }
}

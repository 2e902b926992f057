/*
 * Declares typed view fields for a layout whose concrete binding subclass supplies every view
 * through the protected constructor. Each field is public and final, set once from a constructor
 * argument, so callers reach views directly without lookups. The static inflate methods inflate
 * R.layout.recipient_list_item through the data binding runtime and cast the returned binding to
 * this class.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Abstract, so instances come only from a subclass calling the protected constructor, normally
 * reached through inflate.
 */
public abstract class OrderDetailBinding3 extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier, a helper that positions against a group of views rather than
   * drawing content itself.
   */
  public final Barrier contentBarrier;

  /**
   * A Material checkbox; read its checked state from the view itself, as this class binds no
   * variable for it.
   */
  public final MaterialCheckBox agreeCheckBox;

  /**
   * The first of nine ConstraintLayout containers, sectionOne to sectionNine, each filled from its
   * own constructor argument.
   */
  public final ConstraintLayout sectionOne;

  public final ConstraintLayout sectionTwo;

  public final ConstraintLayout sectionThree;

  public final ConstraintLayout sectionFour;

  public final ConstraintLayout sectionFive;

  public final ConstraintLayout sectionSix;

  public final ConstraintLayout sectionSeven;

  public final ConstraintLayout sectionEight;

  public final ConstraintLayout sectionNine;

  /**
   * Holds an included layout's binding rather than a View, so the included views are reached
   * through that object's fields.
   */
  public final ErrorCardBinding itemInclude;

  /**
   * The first of four image views, iconOne to iconFour.
   */
  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconTwo;

  public final AppCompatImageView iconThree;

  public final AppCompatImageView iconFour;

  public final LinearLayout actionsLayout;

  /**
   * The first of thirty FontTextView fields numbered 1 to 30. The numbers follow constructor
   * order, so a subclass must pass its views in exactly that order for each field to receive the
   * intended view.
   */
  public final FontTextView detailText1;

  public final FontTextView detailText2;

  public final FontTextView detailText3;

  public final FontTextView detailText4;

  public final FontTextView detailText5;

  public final FontTextView detailText6;

  public final FontTextView detailText7;

  public final FontTextView detailText8;

  public final FontTextView detailText9;

  public final FontTextView detailText10;

  public final FontTextView detailText11;

  public final FontTextView detailText12;

  public final FontTextView detailText13;

  public final FontTextView detailText14;

  public final FontTextView detailText15;

  public final FontTextView detailText16;

  public final FontTextView detailText17;

  public final FontTextView detailText18;

  public final FontTextView detailText19;

  public final FontTextView detailText20;

  public final FontTextView detailText21;

  public final FontTextView detailText22;

  public final FontTextView detailText23;

  public final FontTextView detailText24;

  public final FontTextView detailText25;

  public final FontTextView detailText26;

  public final FontTextView detailText27;

  public final FontTextView detailText28;

  public final FontTextView detailText29;

  public final FontTextView detailText30;

  /**
   * A WebView placed in the layout; this class loads no content into it.
   */
  public final WebView webView;

  public final FontTextView footerText;

  public final FontTextView captionText;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  public final View dividerView;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then copies each argument
   * into the field of the same name. Arguments are positional and many share a type, so swapping
   * two same-typed views still compiles but fills the wrong fields.
   */
  protected OrderDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier contentBarrier, MaterialCheckBox agreeCheckBox, ConstraintLayout sectionOne,
      ConstraintLayout sectionTwo, ConstraintLayout sectionThree, ConstraintLayout sectionFour,
      ConstraintLayout sectionFive, ConstraintLayout sectionSix, ConstraintLayout sectionSeven,
      ConstraintLayout sectionEight, ConstraintLayout sectionNine, ErrorCardBinding itemInclude,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
      AppCompatImageView iconFour, LinearLayout actionsLayout, FontTextView detailText1,
      FontTextView detailText2, FontTextView detailText3, FontTextView detailText4,
      FontTextView detailText5, FontTextView detailText6, FontTextView detailText7,
      FontTextView detailText8, FontTextView detailText9, FontTextView detailText10,
      FontTextView detailText11, FontTextView detailText12, FontTextView detailText13,
      FontTextView detailText14, FontTextView detailText15, FontTextView detailText16,
      FontTextView detailText17, FontTextView detailText18, FontTextView detailText19,
      FontTextView detailText20, FontTextView detailText21, FontTextView detailText22,
      FontTextView detailText23, FontTextView detailText24, FontTextView detailText25,
      FontTextView detailText26, FontTextView detailText27, FontTextView detailText28,
      FontTextView detailText29, FontTextView detailText30, WebView webView, FontTextView footerText,
      FontTextView captionText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBarrier = contentBarrier;
    this.agreeCheckBox = agreeCheckBox;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.sectionSeven = sectionSeven;
    this.sectionEight = sectionEight;
    this.sectionNine = sectionNine;
    this.itemInclude = itemInclude;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.actionsLayout = actionsLayout;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.detailText5 = detailText5;
    this.detailText6 = detailText6;
    this.detailText7 = detailText7;
    this.detailText8 = detailText8;
    this.detailText9 = detailText9;
    this.detailText10 = detailText10;
    this.detailText11 = detailText11;
    this.detailText12 = detailText12;
    this.detailText13 = detailText13;
    this.detailText14 = detailText14;
    this.detailText15 = detailText15;
    this.detailText16 = detailText16;
    this.detailText17 = detailText17;
    this.detailText18 = detailText18;
    this.detailText19 = detailText19;
    this.detailText20 = detailText20;
    this.detailText21 = detailText21;
    this.detailText22 = detailText22;
    this.detailText23 = detailText23;
    this.detailText24 = detailText24;
    this.detailText25 = detailText25;
    this.detailText26 = detailText26;
    this.detailText27 = detailText27;
    this.detailText28 = detailText28;
    this.detailText29 = detailText29;
    this.detailText30 = detailText30;
    this.webView = webView;
    this.footerText = footerText;
    this.captionText = captionText;
    this.dividerView = dividerView;
  }

  public static OrderDetailBinding3 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static OrderDetailBinding3 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding created for it. That binding must extend this class, or the cast
    // throws a ClassCastException.
    return (OrderDetailBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.recipient_list_item, root, attachToRoot, component);
  }
}

/*
 * Holds typed references to the views of the bottom_sheet_new_order_detail layout: four constraint
 * sections, an icon, twenty-six numbered labels and three divider views. The protected constructor
 * copies each view argument into its matching public final field in parameter order. A subclass
 * that builds the argument list from the inflated layout therefore decides which view lands in
 * which field. The two static inflate methods delegate to the binding library, which creates the
 * concrete subclass and runs that constructor; the caller picks the parent and whether to attach.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout midLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * The labels are numbered rather than named by role, so which text each one holds depends only
   * on the slot the subclass passes for that parameter position.
   */
  @NonNull
  public final FontTextView label1;

  @NonNull
  public final FontTextView label2;

  @NonNull
  public final FontTextView label3;

  @NonNull
  public final FontTextView label4;

  @NonNull
  public final FontTextView label5;

  @NonNull
  public final FontTextView label6;

  @NonNull
  public final FontTextView label7;

  @NonNull
  public final FontTextView label8;

  @NonNull
  public final FontTextView label9;

  @NonNull
  public final FontTextView label10;

  @NonNull
  public final FontTextView label11;

  @NonNull
  public final FontTextView label12;

  @NonNull
  public final FontTextView label13;

  @NonNull
  public final FontTextView label14;

  @NonNull
  public final FontTextView label15;

  @NonNull
  public final FontTextView label16;

  @NonNull
  public final FontTextView label17;

  @NonNull
  public final FontTextView label18;

  @NonNull
  public final FontTextView label19;

  @NonNull
  public final FontTextView label20;

  @NonNull
  public final FontTextView label21;

  @NonNull
  public final FontTextView label22;

  @NonNull
  public final FontTextView label23;

  @NonNull
  public final FontTextView label24;

  @NonNull
  public final FontTextView label25;

  @NonNull
  public final FontTextView label26;

  /**
   * The three dividers are typed as plain View, so without a cast only the generic View API is
   * available on them.
   */
  @NonNull
  public final View dividerA;

  @NonNull
  public final View dividerB;

  @NonNull
  public final View dividerC;

  protected ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topLayout, ConstraintLayout midLayout, ConstraintLayout bottomLayout,
      ConstraintLayout footerLayout, AppCompatImageView iconView, FontTextView label1,
      FontTextView label2, FontTextView label3, FontTextView label4, FontTextView label5,
      FontTextView label6, FontTextView label7, FontTextView label8, FontTextView label9,
      FontTextView label10, FontTextView label11, FontTextView label12, FontTextView label13,
      FontTextView label14, FontTextView label15, FontTextView label16, FontTextView label17,
      FontTextView label18, FontTextView label19, FontTextView label20, FontTextView label21,
      FontTextView label22, FontTextView label23, FontTextView label24, FontTextView label25,
      FontTextView label26, View dividerA, View dividerB, View dividerC) {
    // The base class receives the root and the local field count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.midLayout = midLayout;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.iconView = iconView;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.label14 = label14;
    this.label15 = label15;
    this.label16 = label16;
    this.label17 = label17;
    this.label18 = label18;
    this.label19 = label19;
    this.label20 = label20;
    this.label21 = label21;
    this.label22 = label22;
    this.label23 = label23;
    this.label24 = label24;
    this.label25 = label25;
    this.label26 = label26;
    this.dividerA = dividerA;
    this.dividerB = dividerB;
    this.dividerC = dividerC;
  }

  @NonNull
  public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Uses the same inflation with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout parameters, and a null root supplies none.
        return ViewDataBinding.<ContentLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_new_order_detail, root, attachToRoot, _bindingComponent);
      }
}

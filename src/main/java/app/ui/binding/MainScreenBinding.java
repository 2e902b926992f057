/*
 * Declares the typed views for the account linking activity layout and inflates it through data
 * binding. A subclass constructor passes in 20 views, which are stored unchanged in public final
 * fields that callers use directly. The two inflate overloads delegate to
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.CircularProgressButton;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class MainScreenBinding extends ViewDataBinding {

  // views
  public final AppBarLayout appBarLayout;
  /**
   * Filled from the constructor parameter named progressButton.
   */
  public final CircularProgressButton btnLinkAccount;
  public final AppCompatCheckBox checkBox;
  public final ConstraintLayout rootLayout;
  public final MaterialCardView cardView;
  public final ImageView imageStart;
  public final ImageView imageEnd;
  public final ProgressBar progressBar;
  public final RelativeLayout relativeLayoutFirst;
  public final RelativeLayout relativeLayoutSecond;
  public final RecyclerView recyclerView;
  public final NestedScrollView nestedScrollView;
  public final Toolbar toolbar;
  public final FontTextView labelText1;
  public final FontTextView labelText2;
  public final FontTextView labelText3;
  public final FontTextView labelText4;
  public final FontTextView labelText5;
  public final FontTextView labelText6;
  public final FontTextView labelText7;

  /**
   * Parameters are assigned in declaration order with no checks, so a null argument leaves a null
   * field.
   */
  protected MainScreenBinding(Object bindingComponent, View view, int localFieldCount,
      AppBarLayout appBarLayout, CircularProgressButton progressButton, AppCompatCheckBox checkBox,
      ConstraintLayout rootLayout, MaterialCardView cardView, ImageView imageStart,
      ImageView imageEnd, ProgressBar progressBar, RelativeLayout relativeLayoutFirst,
      RelativeLayout relativeLayoutSecond, RecyclerView recyclerView,
      NestedScrollView nestedScrollView, Toolbar toolbar, FontTextView labelText1,
      FontTextView labelText2, FontTextView labelText3, FontTextView labelText4,
      FontTextView labelText5, FontTextView labelText6, FontTextView labelText7) {
    // localFieldCount is forwarded to ViewDataBinding as given.
    super(bindingComponent, view, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnLinkAccount = progressButton;
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
    this.progressBar = progressBar;
    this.relativeLayoutFirst = relativeLayoutFirst;
    this.relativeLayoutSecond = relativeLayoutSecond;
    this.recyclerView = recyclerView;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
  }

  /**
   * Delegates with a null binding component.
   */
  public static MainScreenBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Throws ClassCastException if the binding generated for R.layout.activity_account_linking does
   * not extend this class. With attachToRoot true, the inflated view is also added to root.
   */
  public static MainScreenBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (MainScreenBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.activity_account_linking, root, attachToRoot, bindingComponent);
  }
}

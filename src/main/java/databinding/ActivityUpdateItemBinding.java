/*
 * Binds activity_update_item to typed fields: the item form, its fragile row and checkbox, the
 * size fields with their notice and error texts, and the save button. Both inflate overloads end
 * in bind, which casts the root and builds the binding. The private constructor then fills each
 * field through find, in declaration order. A view missing from the layout stops construction with
 * a NullPointerException that names its id's resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.evdabex.aca.R;

/**
 * View binding of activity_update_item, written in the manner of the generated ones: the item form (name, category, fragile, weight, value, notes, sizes) and its save button.
 */
public final class ActivityUpdateItemBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as the root every lookup starts from.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;
  public final Toolbar toolbar;
  public final NestedScrollView scrollView;
  public final CustomTextField etItemName;
  public final CustomTextField etSelectItemCategory;
  public final LinearLayout layoutFragile;
  public final CheckBox cbFragile;
  public final CustomTextField etItemWeight;
  public final CustomTextField etItemValue;
  public final CustomTextField etItemNotes;
  public final TextView tvDimension;
  public final CustomTextField etItemLength;
  public final CustomTextField etItemWidth;
  public final CustomTextField etItemHeight;
  public final TextView tvSizeNotice;
  public final TextView tvSizeError;
  public final TextView tvUrgencyNote;
  public final ProgressBar progressBar;
  public final MaterialButton btnDone;

  /**
   * Fields are filled top to bottom, so when several views are missing only the first is reported,
   * appBarLayout before toolbar and so on.
   */
  private ActivityUpdateItemBinding(CoordinatorLayout rootView, View root) {
    this.rootView = rootView;
    this.appBarLayout = (AppBarLayout) find(root, R.id.appBarLayout);
    this.toolbar = (Toolbar) find(root, R.id.toolbar);
    this.scrollView = (NestedScrollView) find(root, R.id.scrollView);
    this.etItemName = (CustomTextField) find(root, R.id.etItemName);
    this.etSelectItemCategory = (CustomTextField) find(root, R.id.etSelectItemCategory);
    this.layoutFragile = (LinearLayout) find(root, R.id.layoutFragile);
    this.cbFragile = (CheckBox) find(root, R.id.cbFragile);
    this.etItemWeight = (CustomTextField) find(root, R.id.etItemWeight);
    this.etItemValue = (CustomTextField) find(root, R.id.etItemValue);
    this.etItemNotes = (CustomTextField) find(root, R.id.etItemNotes);
    this.tvDimension = (TextView) find(root, R.id.tvDimension);
    this.etItemLength = (CustomTextField) find(root, R.id.etItemLength);
    this.etItemWidth = (CustomTextField) find(root, R.id.etItemWidth);
    this.etItemHeight = (CustomTextField) find(root, R.id.etItemHeight);
    this.tvSizeNotice = (TextView) find(root, R.id.tvSizeNotice);
    this.tvSizeError = (TextView) find(root, R.id.tvSizeError);
    this.tvUrgencyNote = (TextView) find(root, R.id.tvUrgencyNote);
    this.progressBar = (ProgressBar) find(root, R.id.progressBar);
    this.btnDone = (MaterialButton) find(root, R.id.btnDone);
  }

  /**
   * Wraps ViewBindings.findChildViewById, which looks for the id under root, and turns a null into
   * the error. The cast at each call site then throws ClassCastException if the id names a view of
   * another type.
   */
  private static View find(View root, int id) {
    View view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityUpdateItemBinding inflate(LayoutInflater inflater) {
    // No parent and never attached, so the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ActivityUpdateItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because inflating with attach true would return parent rather
    // than this layout's root, and bind must get the root.
    View root = inflater.inflate(R.layout.activity_update_item, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, and a null parent then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUpdateItemBinding bind(View rootView) {
    // Casts before the constructor runs, so a root of another type fails with ClassCastException
    // and no lookup happens.
    return new ActivityUpdateItemBinding((CoordinatorLayout) rootView, rootView);
  }
}

/*
 * Binds activity_update_frozen_item to typed fields for its form, size fields and save button.
 * inflate creates the layout unattached and passes its root to bind, which casts it to
 * CoordinatorLayout and hands it to the constructor. The constructor looks up each field in
 * declaration order through find. The first id not found throws a NullPointerException naming its
 * resource, so no binding is ever made with a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.CheckBox;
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
 * View binding of activity_update_frozen_item, written in the manner of the generated ones: the frozen item form (name, category, fragile, weight, value, notes, sizes) and its save button.
 */
public final class ActivityUpdateFrozenItemBinding implements ViewBinding {
  /**
   * The same view the constructor searches as root, kept typed as CoordinatorLayout for getRoot.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;
  public final Toolbar toolbar;
  public final NestedScrollView scrollView;
  public final CustomTextField itemNameField;
  public final CustomTextField etSelectItemCategory;
  public final CheckBox fragileCheckBox;
  public final TextView fragileLabel;
  public final CustomTextField weightField;
  public final CustomTextField valueField;
  public final CustomTextField notesField;
  public final TextView dimensionText;
  public final CustomTextField lengthField;
  public final CustomTextField widthField;
  public final CustomTextField heightField;
  public final TextView volumeWarningText;
  public final TextView urgencyNoteText;
  public final ProgressBar progressBar;
  public final MaterialButton btnDone;

  /**
   * rootView and root are the same view, passed once typed for getRoot and once as the View every
   * lookup searches under.
   */
  private ActivityUpdateFrozenItemBinding(CoordinatorLayout rootView, View root) {
    this.rootView = rootView;
    this.appBar = (AppBarLayout) find(root, R.id.appBar);
    this.toolbar = (Toolbar) find(root, R.id.toolbar);
    this.scrollView = (NestedScrollView) find(root, R.id.scrollView);
    this.itemNameField = (CustomTextField) find(root, R.id.itemNameField);
    this.etSelectItemCategory = (CustomTextField) find(root, R.id.etSelectItemCategory);
    this.fragileCheckBox = (CheckBox) find(root, R.id.fragileCheckBox);
    this.fragileLabel = (TextView) find(root, R.id.fragileLabel);
    this.weightField = (CustomTextField) find(root, R.id.weightField);
    this.valueField = (CustomTextField) find(root, R.id.valueField);
    this.notesField = (CustomTextField) find(root, R.id.notesField);
    this.dimensionText = (TextView) find(root, R.id.dimensionText);
    this.lengthField = (CustomTextField) find(root, R.id.lengthField);
    this.widthField = (CustomTextField) find(root, R.id.widthField);
    this.heightField = (CustomTextField) find(root, R.id.heightField);
    this.volumeWarningText = (TextView) find(root, R.id.volumeWarningText);
    this.urgencyNoteText = (TextView) find(root, R.id.urgencyNoteText);
    this.progressBar = (ProgressBar) find(root, R.id.progressBar);
    this.btnDone = (MaterialButton) find(root, R.id.btnDone);
  }

  /**
   * Every field goes through this lookup, so a layout missing any one view fails during
   * construction; for example, without R.id.btnDone the message ends with btnDone's resource name.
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

  public static ActivityUpdateFrozenItemBinding inflate(LayoutInflater inflater) {
    // Null parent and not attached, so the root's layout_ attributes have no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  public static ActivityUpdateFrozenItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching, because inflate with attach true returns the
    // parent, while bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_update_frozen_item, parent, false);
    // True with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUpdateFrozenItemBinding bind(View rootView) {
    // A root that is not a CoordinatorLayout throws ClassCastException here, before any field is
    // looked up.
    return new ActivityUpdateFrozenItemBinding((CoordinatorLayout) rootView, rootView);
  }
}

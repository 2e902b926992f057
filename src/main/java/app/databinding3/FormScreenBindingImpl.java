/*
 * Concrete binding for a form screen rooted in a RelativeLayout. Its 22 view ids cover the app bar
 * and toolbar, a banner and info block, two text inputs with their input layouts, a check box, a
 * button and a progress bar. They are mapped to slots 1 to 22 and handed to LoginFormBinding's
 * constructor. Nothing is bound to data; the dirty flag only says whether a scheduled rebind has
 * run.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class FormScreenBindingImpl extends LoginFormBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.formAppBar, 1);
    sViewsWithIds.put(R.id.formToolbar, 2);
    sViewsWithIds.put(R.id.formScrollView, 3);
    sViewsWithIds.put(R.id.formContainer, 4);
    sViewsWithIds.put(R.id.formBannerLayout, 5);
    sViewsWithIds.put(R.id.formBannerFrame, 6);
    sViewsWithIds.put(R.id.formBannerText, 7);
    sViewsWithIds.put(R.id.formInfoLayout, 8);
    sViewsWithIds.put(R.id.formInfoImage, 9);
    sViewsWithIds.put(R.id.formInfoTitle, 10);
    sViewsWithIds.put(R.id.formInfoSubtitle, 11);
    sViewsWithIds.put(R.id.formInfoNote, 12);
    sViewsWithIds.put(R.id.formFirstLabel, 13);
    sViewsWithIds.put(R.id.formFirstInputLayout, 14);
    sViewsWithIds.put(R.id.formFirstInput, 15);
    // This entry uses the label14 id, which is not prefixed like the others. The slot is what
    // counts: slot 16 becomes the fourth FontTextView argument below.
    sViewsWithIds.put(R.id.label14, 16);
    sViewsWithIds.put(R.id.formCheckBox, 17);
    sViewsWithIds.put(R.id.formSecondLabel, 18);
    sViewsWithIds.put(R.id.formSecondInputLayout, 19);
    sViewsWithIds.put(R.id.formSecondInput, 20);
    sViewsWithIds.put(R.id.formButton, 21);
    sViewsWithIds.put(R.id.formProgressBar, 22);
  }
  // non-zero while a rebind is pending
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public FormScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots: the root in slot 0 plus the 22 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FormScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow LoginFormBinding's parameter order, not slot order. Slot 1 (the app
    // bar) comes first, then slot 21 cast to Button, then slot 17 as the check box, and so on.
    // Each cast must match the view class in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.Button) bindings[21]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[15]
        , (com.google.android.material.textfield.TextInputEditText) bindings[20]
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (android.widget.ProgressBar) bindings[22]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[19]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[18]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[13]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[7]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[16]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[11]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[10]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[12]
        );
    // Slot 0 is the inflated root, declared in this layout as a RelativeLayout.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Ties this binding to the root view so the binding library can look it up later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the entire rebind, since there are no binding expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id without keeping the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

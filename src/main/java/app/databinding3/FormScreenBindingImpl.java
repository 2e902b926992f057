package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

/**
 * Concrete binding for the form screen, with a RelativeLayout root. There are no variables, so
 * only the dirty flag changes.
 */
public class FormScreenBindingImpl extends LoginFormBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // 22 views are mapped to slots 1 to 22. Slot 0 holds the RelativeLayout root, so mapBindings
    // needs 23.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.formAppBar, 1);
    sViewsWithIds.put(ViewIds.formToolbar, 2);
    sViewsWithIds.put(ViewIds.formScrollView, 3);
    sViewsWithIds.put(ViewIds.formContainer, 4);
    sViewsWithIds.put(ViewIds.formBannerLayout, 5);
    sViewsWithIds.put(ViewIds.formBannerFrame, 6);
    sViewsWithIds.put(ViewIds.formBannerText, 7);
    sViewsWithIds.put(ViewIds.formInfoLayout, 8);
    sViewsWithIds.put(ViewIds.formInfoImage, 9);
    sViewsWithIds.put(ViewIds.formInfoTitle, 10);
    sViewsWithIds.put(ViewIds.formInfoSubtitle, 11);
    sViewsWithIds.put(ViewIds.formInfoNote, 12);
    sViewsWithIds.put(ViewIds.formFirstLabel, 13);
    sViewsWithIds.put(ViewIds.formFirstInputLayout, 14);
    sViewsWithIds.put(ViewIds.formFirstInput, 15);
    sViewsWithIds.put(ViewIds.label14, 16);
    sViewsWithIds.put(ViewIds.formCheckBox, 17);
    sViewsWithIds.put(ViewIds.formSecondLabel, 18);
    sViewsWithIds.put(ViewIds.formSecondInputLayout, 19);
    sViewsWithIds.put(ViewIds.formSecondInput, 20);
    sViewsWithIds.put(ViewIds.formButton, 21);
    sViewsWithIds.put(ViewIds.formProgressBar, 22);
  }
  // non-zero while a rebind is pending
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public FormScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 23 must stay one more than the highest slot. Otherwise mapBindings would run out
    // of room for formProgressBar at slot 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FormScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the LoginFormBinding constructor order. For example, the button at slot 21
    // is second and the checkbox at slot 17 is third. A cast that does not match the layout's view
    // type throws ClassCastException when inflated.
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
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's layout tag. setRootTag then tags the root with this binding, so it can be
    // looked up again from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first rebind right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag because the layout declares no variables.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Locking keeps this read consistent with the writes in invalidateAll and executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Builds the concrete binding for a layout rooted at a CoordinatorLayout that holds an app bar, a
 * toolbar, an animation view and a card header. The public constructor has mapBindings gather the
 * views into an eleven-slot array using the id table. It passes slots 1 to 10 to the
 * CardHeaderBinding2 constructor and keeps slot 0, the root, for itself. A lock-guarded long of
 * dirty flags tracks pending work: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class AppBarBinding2 extends CardHeaderBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 has no entry and is read below as
   * the root. The count 11 passed to mapBindings is one more than the highest slot, 10.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.toolbarTitleText, 3);
    sViewsWithIds.put(R.id.lottieAnimationView, 4);
    sViewsWithIds.put(R.id.contentContainer, 5);
    sViewsWithIds.put(R.id.cardView, 6);
    sViewsWithIds.put(R.id.headerTitleText, 7);
    sViewsWithIds.put(R.id.cardTitleText, 8);
    sViewsWithIds.put(R.id.cardSubtitleText, 9);
    sViewsWithIds.put(R.id.cardImage, 10);
  }

  // views
  private final CoordinatorLayout coordinatorLayout;

  public AppBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private AppBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (CardView) bindings[6]
        , (AppCompatImageView) bindings[10]
        , (LinearLayout) bindings[5]
        , (LottieAnimationView) bindings[4]
        , (Toolbar) bindings[2]
        , (FontTextView) bindings[8]
        , (FontTextView) bindings[3]
        , (FontTextView) bindings[9]
        , (FontTextView) bindings[7]
        );
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    // Drops whatever tag the root carried before setRootTag links this binding to it.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Leaves exactly one bit set, so hasPendingBindings() reports pending work until i() clears it.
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

  /**
   * Only clears the dirty flags, which start with every bit set, and updates no view, so a rebind
   * has no visible effect.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and keeps none of the values.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

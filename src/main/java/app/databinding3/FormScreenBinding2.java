/*
 * Builds the concrete FilterPanelBinding for a layout rooted at a ConstraintLayout. mapBindings
 * fills a 27-slot array from the hierarchy using the id table. Slot 0, the root, becomes the
 * footer field, slot 1 is a LinearLayout kept privately, and slots 2 to 26 go to the remaining
 * superclass fields. The constructor ends with invalidateAll. After that the lock-guarded dirty
 * flags only mark whether executeBindings, which touches no view, still has to run.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.DynamicWidthSpinner;
import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.customRadioButton.PresetRadioGroup;
import id.evdabex.aca.common.utils.ui.customRadioButton.PresetValueButton;

public class FormScreenBinding2 extends FilterPanelBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Covers slots 2 to 26 only. Slots 0 and 1 have no id entry but the constructor still reads
   * them, as the root and as the bottom LinearLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.searchCard, 2);
    sViewsWithIds.put(R.id.sortLayout, 3);
    sViewsWithIds.put(R.id.leftArrow, 4);
    sViewsWithIds.put(R.id.searchInput, 5);
    sViewsWithIds.put(R.id.headerLayout, 6);
    sViewsWithIds.put(R.id.rightArrow, 7);
    sViewsWithIds.put(R.id.sortSpinner, 8);
    sViewsWithIds.put(R.id.filterLayout, 9);
    sViewsWithIds.put(R.id.closeIcon, 10);
    sViewsWithIds.put(R.id.categoryScroll, 11);
    sViewsWithIds.put(R.id.presetGroup, 12);
    sViewsWithIds.put(R.id.presetOne, 13);
    sViewsWithIds.put(R.id.presetFour, 14);
    sViewsWithIds.put(R.id.presetFive, 15);
    sViewsWithIds.put(R.id.presetThree, 16);
    sViewsWithIds.put(R.id.presetTwo, 17);
    sViewsWithIds.put(R.id.refreshLayout, 18);
    sViewsWithIds.put(R.id.recyclerView, 19);
    sViewsWithIds.put(R.id.contentLayout, 20);
    sViewsWithIds.put(R.id.backIcon, 21);
    sViewsWithIds.put(R.id.titleText, 22);
    sViewsWithIds.put(R.id.subtitleText, 23);
    sViewsWithIds.put(R.id.submitButton, 24);
    sViewsWithIds.put(R.id.loadingShimmer, 25);
    sViewsWithIds.put(R.id.separator, 26);
  }

  // views
  private final LinearLayout bottomBar;

  public FormScreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 27 is one past the highest slot, 26, so a view with a higher slot needs this count raised as
    // well.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private FormScreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow FilterPanelBinding's parameter order, not slot order. For example, the
    // fifth view argument, footerLayout, takes slot 0, the root, which is why that field's tag is
    // cleared next.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[26]
        , (MaterialButton) bindings[24]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[20]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[3]
        , (MaterialCardView) bindings[2]
        , (FontEditText) bindings[5]
        , (HorizontalScrollView) bindings[11]
        , (AppCompatImageView) bindings[21]
        , (AppCompatImageView) bindings[10]
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (FontTextView) bindings[22]
        , (FontTextView) bindings[23]
        , (PresetValueButton) bindings[13]
        , (PresetValueButton) bindings[17]
        , (PresetValueButton) bindings[16]
        , (PresetValueButton) bindings[14]
        , (PresetValueButton) bindings[15]
        , (PresetRadioGroup) bindings[12]
        , (RecyclerView) bindings[19]
        , (ShimmerFrameLayout) bindings[25]
        , (DynamicWidthSpinner) bindings[8]
        , (SwipeRefreshLayout) bindings[18]
        );
    this.footerLayout.setTag(null);
    this.bottomBar = (LinearLayout) bindings[1];
    // Tags on both views held here are cleared before setRootTag attaches this binding to the
    // root.
    this.bottomBar.setTag(null);
    setRootTag(root);
    // Called last, once every field is assigned, so the rebind it requests sees a fully built
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Leaves a single bit set, so hasPendingBindings() keeps reporting pending work until i() runs.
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
   * Resets all bits, including the all-ones value the flags start with, and changes no view.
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
    // Accepts every variable id and drops the value, since this binding keeps no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

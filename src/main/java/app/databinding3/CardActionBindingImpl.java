/*
 * Concrete binding for the card layout. A static table maps each view id to a slot number, and
 * mapBindings fills a ten-slot array from the inflated tree. The constructor then casts the slots
 * into the parent's fields. No variables or expressions are bound, so a rebind only clears a
 * single dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class CardActionBindingImpl extends CardActionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is not in this table; the constructor reads it as the root layout, while ids fill
    // slots 1 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardIconStart, 1);
    sViewsWithIds.put(R.id.cardTitleText, 2);
    sViewsWithIds.put(R.id.cardPriceText, 3);
    sViewsWithIds.put(R.id.cardView, 4);
    sViewsWithIds.put(R.id.cardContainer, 5);
    sViewsWithIds.put(R.id.cardIconEnd, 6);
    sViewsWithIds.put(R.id.cardSubtitleText, 7);
    sViewsWithIds.put(R.id.cardStatusText, 8);
    sViewsWithIds.put(R.id.cardActionButton, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Starts with all bits set; the constructor's invalidateAll call then sets it to 1, marking one
   * pending rebind.
   */
  private long dirtyFlags = -1L;

  public CardActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
    // 10 is the array size: the root in slot 0 plus the nine id entries.
    this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
  }
  private CardActionBindingImpl(androidx.databinding.DataBindingComponent component, View root,
      Object[] bindings) {
    super(component, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[3]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[8]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[7]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared after mapping, then setRootTag stores this binding on the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag counts as pending, so this stays true from invalidateAll until
      // executeBindings runs.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as handled, and no value is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so nothing is observed and a field change never
    // requests a rebind.
    return false;
  }
}

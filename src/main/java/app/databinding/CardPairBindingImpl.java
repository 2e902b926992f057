/*
 * Builds a CardPairBinding by letting mapBindings collect eight views under the root: the root
 * LinearLayout goes in slot 0 and seven id-mapped views in slots 1 to 7. Each slot is then cast
 * into its field. No variables or observed fields exist, so the binding cycle is only a dirty flag
 * that invalidateAll sets to 1 and executeBindings clears to 0, with hasPendingBindings reporting
 * whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class CardPairBindingImpl extends CardPairBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Keys are view ids and values are slots in the bindings array; seven entries plus the root
    // account for the size 8 passed to mapBindings.
    sViewsWithIds.put(2131363708, 1);
    sViewsWithIds.put(2131363139, 2);
    sViewsWithIds.put(2131363709, 3);
    sViewsWithIds.put(2131362137, 4);
    sViewsWithIds.put(2131362916, 5);
    sViewsWithIds.put(2131363100, 6);
    sViewsWithIds.put(2131363101, 7);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  public CardPairBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root
      ) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CardPairBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slots do not follow field order: card comes from bindings[4] and secondaryCard from
    // bindings[1], so this list must track the values in sViewsWithIds.
    super(bindingComponent, root, 0
        // card
        , (MaterialCardView) bindings[4]
        // icon
        , (ImageView) bindings[5]
        // title
        , (FontTextView) bindings[6]
        // subtitle
        , (FontTextView) bindings[7]
        // avatar
        , (ImageView) bindings[2]
        // secondaryCard
        , (MaterialCardView) bindings[1]
        // container
        , (ConstraintLayout) bindings[3]
        );
    // The root is a LinearLayout kept in a private field rather than exposed as a public one.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    switch (localFieldId) {
      default:
        break;
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    switch(variableId) {
      default:
        return false;
    }
  }
}

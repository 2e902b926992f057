/*
 * Builds a CardImageBinding from an inflated root: mapBindings fills a three-slot array, with the
 * root itself in slot 0 and the two id-mapped views in slots 1 and 2. The constructor casts these
 * into root, card and image. With no variables or observed fields, a rebind only clears
 * mDirtyFlags, which invalidateAll sets and executeBindings resets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class CardImageBindingImpl extends CardImageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362541, 1);
    sViewsWithIds.put(2131363035, 2);
  }

  private long mDirtyFlags = -1L;

  public CardImageBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CardImageBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Arguments go by position to CardImageBinding's constructor, so the order here decides which
    // view each field gets; for example, bindings[1] becomes card.
    super(bindingComponent, root, 0
        // root
        , (ConstraintLayout) bindings[0]
        // card
        , (MaterialCardView) bindings[1]
        // image
        , (AppCompatImageView) bindings[2]
        );
    // Clears the root view's tag after mapBindings has read it; setRootTag then stores this
    // binding on the root.
    this.root.setTag(null);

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
    // Every variable id is rejected with false, since the layout declares no variables.
    switch(variableId) {
      default:
        return false;
    }
  }
}

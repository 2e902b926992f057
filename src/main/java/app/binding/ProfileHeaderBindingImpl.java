/*
 * Concrete binding for the profile layout. mapBindings places the coordinator root in slot 0 and
 * the id-matched views in slots 1 to 9. The constructor forwards nine views to the abstract parent
 * and keeps the root. With no variables or observed fields, rebinding comes down to setting and
 * clearing a dirty flag under the instance lock.
 */
package app.binding;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class ProfileHeaderBindingImpl extends ProfileHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.statsContainer, 3);
    sViewsWithIds.put(R.id.nameText, 4);
    sViewsWithIds.put(R.id.profileContainer, 5);
    sViewsWithIds.put(R.id.addressText, 6);
    sViewsWithIds.put(R.id.phoneText, 7);
    sViewsWithIds.put(R.id.emailText, 8);
    sViewsWithIds.put(R.id.avatarImage, 9);
  }

  private final CoordinatorLayout rootLayout;

  /**
   * The initial -1 marks every bit dirty. invalidateAll in the constructor then sets it to exactly
   * 0x1.
   */
  private long dirtyFlags = -1L;

  public ProfileHeaderBindingImpl(@Nullable final DataBindingComponent bindingComponent,
        @NonNull final View root) {
    // Ten slots, because the highest mapped slot is 9 (avatarImage).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ProfileHeaderBindingImpl(@Nullable final DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
    // The slots follow the map, not the parameter order: profileContainer comes from slot 5,
    // statsContainer from slot 3, nameText from slot 4 and addressText from slot 6.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[3]
        , (ImageView) bindings[9]
        , (Toolbar) bindings[2]
        , (FontTextView) bindings[4]
        , (FontTextView) bindings[8]
        , (FontTextView) bindings[7]
        , (FontTextView) bindings[6]
        );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    // Clearing the root's mapping tag and then calling setRootTag stores this binding on the root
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
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Concrete AddressDetailBinding that mapBindings fills from an 18-slot array. Slot 0 is the root
 * ConstraintLayout, which becomes labelLayout, and slots 1 to 17 come from the id table. The
 * private constructor casts each slot and passes it in AddressDetailBinding's parameter order. No
 * variables are bound, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontButton;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class ProfileCardBinding extends AddressDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;
  static {
    // Slot numbers do not follow field order. For example, save_button is slot 16 but becomes the
    // first constructor argument, and detail_title_text (slot 11) is passed as titleText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name_layout, 1);
    sViewsWithIds.put(R.id.note_layout, 2);
    sViewsWithIds.put(R.id.note_text, 3);
    sViewsWithIds.put(R.id.address_layout, 4);
    sViewsWithIds.put(R.id.label_text, 5);
    sViewsWithIds.put(R.id.phone_text, 6);
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.map_icon, 8);
    sViewsWithIds.put(R.id.map_layout, 9);
    sViewsWithIds.put(R.id.city_text, 10);
    sViewsWithIds.put(R.id.detail_title_text, 11);
    sViewsWithIds.put(R.id.phone_layout, 12);
    sViewsWithIds.put(R.id.address_text, 13);
    sViewsWithIds.put(R.id.postal_text, 14);
    sViewsWithIds.put(R.id.close_icon, 15);
    sViewsWithIds.put(R.id.save_button, 16);
    sViewsWithIds.put(R.id.name_text, 17);
  }

  public ProfileCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 18 covers slot 0 for the root plus the 17 ids mapped above, and it must stay one
    // more than the highest slot number used.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FontButton) bindings[16]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[12]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[9]
        , (ImageView) bindings[8]
        , (ImageView) bindings[15]
        , (FontTextView) bindings[17]
        , (FontTextView) bindings[6]
        , (FontTextView) bindings[13]
        , (FontTextView) bindings[5]
        , (FontTextView) bindings[3]
        , (FontTextView) bindings[11]
        , (FontTextView) bindings[10]
        , (FontTextView) bindings[14]
        , (View) bindings[7]
        );
    // labelLayout holds slot 0, the root, so clearing its tag and then calling setRootTag(root)
    // both act on the same view.
    this.labelLayout.setTag(null);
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
    // Schedules executeBindings through the runtime instead of running it here, so several
    // invalidations before the next pass lead to a single rebind.
    requestRebind();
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

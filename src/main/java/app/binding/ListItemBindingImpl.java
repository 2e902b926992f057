/*
 * Concrete binding for the list row. mapBindings fills a five-slot array, and the constructor
 * passes four views to the abstract parent while keeping the card root in slot 0 privately. Its
 * dirty flag is the only binding state, and no view values are held.
 */
package app.binding;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class ListItemBindingImpl extends ListItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 4. The layout ids listItemTitle, listItemDivider and listItemSubtitle
    // feed the fields named titleText, divider and subtitleText.
    sViewsWithIds.put(R.id.iconImage, 1);
    sViewsWithIds.put(R.id.listItemSubtitle, 2);
    sViewsWithIds.put(R.id.listItemDivider, 3);
    sViewsWithIds.put(R.id.listItemTitle, 4);
  }

  private final MaterialCardView cardView;

  private long dirtyFlags = -1L;

  public ListItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Five slots: four id slots plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ListItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    super(bindingComponent, root, 0
        , (FontTextView) bindings[4]
        , (View) bindings[3]
        , (ImageView) bindings[1]
        , (FontTextView) bindings[2]
        );
    this.cardView = (MaterialCardView) bindings[0];
    // Clears the mapping tag on the card root, then ties this object to the root view and queues
    // the first pass.
    this.cardView.setTag(null);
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

/*
 * Binds a CardHeaderBinding to a layout whose root ConstraintLayout holds a card layout with an
 * icon and title, subtitle and description texts. The public constructor fills a six-slot array
 * through ViewDataBinding.mapBindings, and the private one passes the typed views up in the
 * superclass's parameter order. No variables are bound, so dirtyFlags only records whether
 * invalidateAll has been followed by executeBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class ItemDetailBinding
  extends CardHeaderBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private long dirtyFlags = -1L;
  
  /**
   * The layout's actual root, at index 0; the superclass field rootLayout holds the cardLayout
   * view at index 2 instead.
   */
  private final ConstraintLayout rootLayout10;
  
  // Index of each view id in the array filled by mapBindings
  static
  {
    sViewsWithIds.put(R.id.cardTitleText, 1);
    sViewsWithIds.put(R.id.cardLayout, 2);
    sViewsWithIds.put(R.id.cardIcon, 3);
    sViewsWithIds.put(R.id.cardSubtitleText, 4);
    sViewsWithIds.put(R.id.cardDescriptionText, 5);
  }
  
  public ItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  private ItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Index order and parameter order differ: card layout (2), icon (3), description (5), subtitle
    // (4), title (1).
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[2], (AppCompatImageView)bindings[3], (FontTextView)bindings[5], (FontTextView)bindings[4], (FontTextView)bindings[1]);
    this.rootLayout10 = ((ConstraintLayout)bindings[0]);
    this.rootLayout10.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because localFieldCount is 0 and no observable is watched.
    return false;
  }
}

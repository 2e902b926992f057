/*
 * Connects a ConstraintLayout-rooted screen to the RefreshListBinding fields: an input card, an
 * action card, a notice area, a swipe-refresh list, a message area, loading indicators and a
 * divider. It has no variables and no observed fields. The public constructor has the library walk
 * the view tree into eighteen slots keyed by the id table. The private constructor casts each slot
 * and passes it up to the parent before tagging the root. The dirtyFlags word, used only under the
 * instance lock, is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class ListRefreshBinding extends RefreshListBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each child id to its slot; slot 0 is the root, so the indices run 1 to 17.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  private final ConstraintLayout rootLayout;

  private long dirtyFlags;

  // view id -> index in the bindings array
  static {
    viewsWithIds.put(R.id.input_card, 1);
    viewsWithIds.put(R.id.input_container, 2);
    viewsWithIds.put(R.id.input_icon, 3);
    viewsWithIds.put(R.id.input_edit_text, 4);
    viewsWithIds.put(R.id.action_card, 5);
    viewsWithIds.put(R.id.action_card_icon, 6);
    viewsWithIds.put(R.id.action_card_text, 7);
    viewsWithIds.put(R.id.notice_container, 8);
    viewsWithIds.put(R.id.notice_icon, 9);
    viewsWithIds.put(R.id.notice_text, 10);
    viewsWithIds.put(R.id.swipe_refresh, 11);
    viewsWithIds.put(R.id.refreshable_list, 12);
    viewsWithIds.put(R.id.message_container, 13);
    viewsWithIds.put(R.id.message_text, 14);
    viewsWithIds.put(R.id.loading_animation, 15);
    viewsWithIds.put(R.id.progress_bar, 16);
    viewsWithIds.put(R.id.divider, 17);
  }

  public ListRefreshBinding(DataBindingComponent bindingComponent, View view) {
    // The count 18 must be the highest index (17, divider) plus one, or the last view would have
    // no slot.
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 18, includes, viewsWithIds));
  }

  @Override // androidx.databinding.ViewDataBinding
  protected void executeBindings() {
    synchronized (this) {
      // No views take data, so a rebind only clears the pending flag.
      this.dirtyFlags = 0L;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public void invalidateAll() {
    synchronized (this) {
      // A nonzero value makes hasPendingBindings true until the scheduled executeBindings resets
      // it.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  private ListRefreshBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // The order is that of RefreshListBinding, not slot order. divider is slot 17, noticeContainer
    // 8, messageContainer 13, inputContainer 2, inputCard 1 and actionCard 5. inputEditText is
    // slot 4, the three icons 9, 3 and 6, the animation 15, progressBar 16, the list 12,
    // swipeRefresh 11, and the texts 10, 14 and 7. The three AppCompatImageView and three
    // FontTextView slots can be swapped without a compile error.
    super(bindingComponent, view, 0, (View) bindings[17], (ConstraintLayout) bindings[8],
        (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[2],
        (MaterialCardView) bindings[1], (MaterialCardView) bindings[5],
        (FontEditText) bindings[4], (AppCompatImageView) bindings[9],
        (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[6],
        (LottieAnimationView) bindings[15], (ProgressBar) bindings[16],
        (RecyclerView) bindings[12], (SwipeRefreshLayout) bindings[11],
        (FontTextView) bindings[10], (FontTextView) bindings[14], (FontTextView) bindings[7]);
    // All bits are set, so the binding is pending before invalidateAll runs.
    this.dirtyFlags = -1L;
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    this.rootLayout = constraintLayout;
    // Clears the root's tag, then setRootTag records this binding on the view that was supplied.
    constraintLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is accepted and nothing is kept.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change triggers a rebind.
    return false;
  }
}

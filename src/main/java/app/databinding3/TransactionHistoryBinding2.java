/*
 * Concrete ShimmerTabsFragmentBinding that maps the inflated tree into 31 slots and wires seven
 * child bindings: one empty-state layout and six shimmer placeholder rows. The constructor passes
 * the base-class views up positionally, keeps three containers and the six rows in private fields,
 * and registers every child with setContainedBinding. invalidateAll, executeBindings and
 * hasPendingBindings each handle this binding's own flag first and then visit the children in one
 * fixed order, so a rebind here refreshes all of them.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class TransactionHistoryBinding2 extends ShimmerTabsFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Private views for slots 0 to 2, the root and the two containers that host the includes; they
   * are referenced only to clear their tags in the constructor.
   */
  @NonNull
  private final CoordinatorLayout coordinatorLayout;

  @NonNull
  private final ConstraintLayout historyLayout;

  @NonNull
  private final LinearLayout emptyContainer;

  /**
   * Six child bindings of the repeated placeholder row, held in slots 4 to 9 and not exposed
   * outside this class.
   */
  @NonNull
  private final SummaryRowBinding transactionItemOne;

  @NonNull
  private final SummaryRowBinding transactionItemTwo;

  @NonNull
  private final SummaryRowBinding transactionItemThree;

  @NonNull
  private final SummaryRowBinding transactionItemFour;

  @NonNull
  private final SummaryRowBinding transactionItemFive;

  @NonNull
  private final SummaryRowBinding transactionItemSix;

  /**
   * -1 keeps the binding dirty until the first executeBindings. Because one local field is
   * declared to the superclass, invalidateAll later marks bit 1 (0x2) rather than bit 0.
   */
  private long mDirtyFlags = -1L;
  static {
    // The include table is sized to all 31 slots. The empty-state include sits inside slot 1 and
    // fills slot 3; the six placeholder includes sit inside slot 2 and fill slots 4 through 9, one
    // per entry in order.
    sIncludes = new ViewDataBinding.IncludedLayouts(31);
    sIncludes.setIncludes(1, new String[] {"layout_empty_transaction_history"},
        new int[] {3},
        new int[] {R.layout.layout_empty_transaction_history});
    sIncludes.setIncludes(2, new String[] {"shimmer_transaction_history_item", "shimmer_transaction_history_item", "shimmer_transaction_history_item", "shimmer_transaction_history_item", "shimmer_transaction_history_item", "shimmer_transaction_history_item"},
        new int[] {4, 5, 6, 7, 8, 9},
        new int[] {R.layout.shimmer_transaction_history_item, R.layout.shimmer_transaction_history_item, R.layout.shimmer_transaction_history_item, R.layout.shimmer_transaction_history_item, R.layout.shimmer_transaction_history_item, R.layout.shimmer_transaction_history_item});
    sViewsWithIds = new SparseIntArray();
    // Slots 10 to 30 come from ids alone; e.g. divider_view is slot 30 and becomes the first
    // base-class argument, dividerView.
    sViewsWithIds.put(R.id.empty_layout, 10);
    sViewsWithIds.put(R.id.empty_text, 11);
    sViewsWithIds.put(R.id.card_view, 12);
    sViewsWithIds.put(R.id.bottom_divider, 13);
    sViewsWithIds.put(R.id.arrow_icon, 14);
    sViewsWithIds.put(R.id.subtitle_text, 15);
    sViewsWithIds.put(R.id.summary_card, 16);
    sViewsWithIds.put(R.id.date_text, 17);
    sViewsWithIds.put(R.id.tab_layout, 18);
    sViewsWithIds.put(R.id.header_layout, 19);
    sViewsWithIds.put(R.id.content_layout, 20);
    sViewsWithIds.put(R.id.filter_icon, 21);
    sViewsWithIds.put(R.id.title_text, 22);
    sViewsWithIds.put(R.id.tab_title_text, 23);
    sViewsWithIds.put(R.id.tab_scroll, 24);
    sViewsWithIds.put(R.id.chip_group, 25);
    sViewsWithIds.put(R.id.view_pager, 26);
    sViewsWithIds.put(R.id.refresh_layout, 27);
    sViewsWithIds.put(R.id.recycler_view, 28);
    sViewsWithIds.put(R.id.shimmer_layout, 29);
    sViewsWithIds.put(R.id.divider_view, 30);
  }

  public TransactionHistoryBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private TransactionHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count. Each cast must match the view type found in its slot, or
    // construction fails with a ClassCastException.
    super(bindingComponent, root, 1
        , (View) bindings[30]
        , (FontTextView) bindings[22]
        , (MaterialCardView) bindings[12]
        , (ChipGroup) bindings[25]
        , (ConstraintLayout) bindings[20]
        , (ConstraintLayout) bindings[10]
        , (MaterialCardView) bindings[16]
        , (ConstraintLayout) bindings[19]
        , (ImageView) bindings[14]
        , (FontTextView) bindings[15]
        , (HorizontalScrollView) bindings[24]
        , (ImageView) bindings[21]
        , (FontTextView) bindings[11]
        , (EmptyBinding) bindings[3]
        , (RecyclerView) bindings[28]
        , (ShimmerFrameLayout) bindings[29]
        , (SwipeRefreshLayout) bindings[27]
        , (TabLayout) bindings[18]
        , (FontTextView) bindings[23]
        , (FontTextView) bindings[17]
        , (View) bindings[13]
        , (ViewPager2) bindings[26]
        );
    // emptyTransactionLayout is set by the superclass constructor, so it can only be registered
    // after super returns.
    setContainedBinding(this.emptyTransactionLayout);
    // Each container's binding tag is cleared once its view has been captured.
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.historyLayout = (ConstraintLayout) bindings[1];
    this.historyLayout.setTag(null);
    this.emptyContainer = (LinearLayout) bindings[2];
    this.emptyContainer.setTag(null);
    this.transactionItemOne = (SummaryRowBinding) bindings[4];
    setContainedBinding(this.transactionItemOne);
    this.transactionItemTwo = (SummaryRowBinding) bindings[5];
    setContainedBinding(this.transactionItemTwo);
    this.transactionItemThree = (SummaryRowBinding) bindings[6];
    setContainedBinding(this.transactionItemThree);
    this.transactionItemFour = (SummaryRowBinding) bindings[7];
    setContainedBinding(this.transactionItemFour);
    this.transactionItemFive = (SummaryRowBinding) bindings[8];
    setContainedBinding(this.transactionItemFive);
    this.transactionItemSix = (SummaryRowBinding) bindings[9];
    setContainedBinding(this.transactionItemSix);
    // setRootTag and invalidateAll run only after every child is assigned, because invalidateAll
    // calls into each child and would hit a null field otherwise.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The empty state runs before the six rows, and each executeBindingsOn runs that child's
    // pending pass.
    ViewDataBinding.executeBindingsOn(this.emptyTransactionLayout);
    ViewDataBinding.executeBindingsOn(this.transactionItemOne);
    ViewDataBinding.executeBindingsOn(this.transactionItemTwo);
    ViewDataBinding.executeBindingsOn(this.transactionItemThree);
    ViewDataBinding.executeBindingsOn(this.transactionItemFour);
    ViewDataBinding.executeBindingsOn(this.transactionItemFive);
    ViewDataBinding.executeBindingsOn(this.transactionItemSix);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checks this binding's flag, then the empty state, then rows one to six, and returns at the
    // first one with work.
    if (this.emptyTransactionLayout.hasPendingBindings()) {
        return true;
    }
    if (this.transactionItemOne.hasPendingBindings()) {
        return true;
    }
    if (this.transactionItemTwo.hasPendingBindings()) {
        return true;
    }
    if (this.transactionItemThree.hasPendingBindings()) {
        return true;
    }
    if (this.transactionItemFour.hasPendingBindings()) {
        return true;
    }
    if (this.transactionItemFive.hasPendingBindings()) {
        return true;
    }
    if (this.transactionItemSix.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Every child is invalidated before requestRebind, so the single scheduled pass finds all
    // seven dirty and runs them through executeBindings.
    this.emptyTransactionLayout.invalidateAll();
    this.transactionItemOne.invalidateAll();
    this.transactionItemTwo.invalidateAll();
    this.transactionItemThree.invalidateAll();
    this.transactionItemFour.invalidateAll();
    this.transactionItemFive.invalidateAll();
    this.transactionItemSix.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means a change in the tracked local field never schedules a rebind here.
    return false;
  }
}

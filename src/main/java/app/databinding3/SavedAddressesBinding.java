/*
 * Concrete MainScreenBinding2 for a CoordinatorLayout-rooted screen with an app bar, a sticky
 * scroll view, three recycler views, three ShimmerFrameLayouts and six included placeholder
 * layouts. The static tables give mapBindings the included layouts and the plain ids; the
 * constructor passes 34 views to the parent and keeps two host containers and the included
 * bindings in private fields. executeBindings, hasPendingBindings and invalidateAll each act on
 * this binding's dirty flag and then on all six included bindings, so a new include must be added
 * to all three.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amar.library.ui.StickyScrollView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import app.databinding2.DividerBinding;
import id.evdabex.aca.R;
import app.ui.binding.ItemDividerBinding;
import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class SavedAddressesBinding extends MainScreenBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout addressItemShimmer;
    @NonNull
    private final DividerBinding addressItemShimmer1;
    @NonNull
    private final ItemDividerBinding addressItemShimmer2;
    @NonNull
    private final ItemDividerBinding addressItemShimmer5;
    @NonNull
    private final DividerBinding addressItemShimmer3;
    @NonNull
    private final DividerBinding addressItemShimmer4;
    @NonNull
    private final DividerBinding addressItemShimmer6;
    @NonNull
    private final LinearLayout containerLayout;
    private long mDirtyFlags;

    static {
        // Included layouts per parent binding index: layout names, binding indexes and layout ids
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // Slot 1 holds one shimmer_address_item include, which mapBindings stores in slot 4. Slot
        // 2 holds two item_saved_address_shimmer includes in slots 5 and 6. Slot 3 holds three
        // more shimmer_address_item includes in slots 7 to 9.
        sIncludes.setIncludes(1, new String[]{"shimmer_address_item"}, new int[]{4}, new int[]{R.layout.shimmer_address_item});
        sIncludes.setIncludes(2, new String[]{"item_saved_address_shimmer", "item_saved_address_shimmer"}, new int[]{5, 6}, new int[]{R.layout.item_saved_address_shimmer, R.layout.item_saved_address_shimmer});
        sIncludes.setIncludes(3, new String[]{"shimmer_address_item", "shimmer_address_item", "shimmer_address_item"}, new int[]{7, 8, 9}, new int[]{R.layout.shimmer_address_item, R.layout.shimmer_address_item, R.layout.shimmer_address_item});
        // Plain ids start at slot 10 because slots 0 to 9 are taken by the root, the three include
        // hosts and the six includes. The last id gets 41, so the table size and the mapBindings
        // count are both 42.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.constraintLayout, 13);
        sViewsWithIds.put(R.id.constraintLayout2, 14);
        sViewsWithIds.put(R.id.imageView, 15);
        sViewsWithIds.put(R.id.textView, 16);
        sViewsWithIds.put(R.id.linearLayout, 17);
        sViewsWithIds.put(R.id.cardView, 18);
        sViewsWithIds.put(R.id.constraintLayout3, 19);
        sViewsWithIds.put(R.id.imageView2, 20);
        sViewsWithIds.put(R.id.editText, 21);
        sViewsWithIds.put(R.id.imageView3, 22);
        sViewsWithIds.put(R.id.constraintLayout4, 23);
        sViewsWithIds.put(R.id.imageView4, 24);
        sViewsWithIds.put(R.id.constraintLayout5, 25);
        sViewsWithIds.put(R.id.constraintLayout6, 26);
        sViewsWithIds.put(R.id.imageView5, 27);
        sViewsWithIds.put(R.id.textView2, 28);
        sViewsWithIds.put(R.id.textView3, 29);
        sViewsWithIds.put(R.id.recyclerView, 30);
        sViewsWithIds.put(R.id.linearLayout2, 31);
        sViewsWithIds.put(R.id.constraintLayout7, 32);
        sViewsWithIds.put(R.id.textView4, 33);
        sViewsWithIds.put(R.id.recyclerView2, 34);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 35);
        sViewsWithIds.put(R.id.textView5, 36);
        sViewsWithIds.put(R.id.view, 37);
        sViewsWithIds.put(R.id.constraintLayout8, 38);
        sViewsWithIds.put(R.id.shimmerFrameLayout2, 39);
        sViewsWithIds.put(R.id.textView6, 40);
        sViewsWithIds.put(R.id.recyclerView3, 41);
    }

    public SavedAddressesBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 42, sIncludes, sViewsWithIds));
    }

    private SavedAddressesBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 (the root CoordinatorLayout) and slot 1 (a ShimmerFrameLayout) go to the parent,
        // while slots 2 and 3 are kept locally below. The casts must match the layout's view
        // types, and the argument order must match the parent constructor. With this many
        // same-typed ConstraintLayouts and FontTextViews, a wrong order fails visibly only when a
        // type differs.
        super(dataBindingComponent, view, 0, (AppBarLayout) objArr[10], (AppCompatImageView) objArr[15], (FontTextView) objArr[36], (ConstraintLayout) objArr[26], (LinearLayout) objArr[17], (ConstraintLayout) objArr[14], (LinearLayout) objArr[31], (ConstraintLayout) objArr[38], (ConstraintLayout) objArr[32], (ConstraintLayout) objArr[13], (ConstraintLayout) objArr[19], (ConstraintLayout) objArr[25], (ConstraintLayout) objArr[23], (MaterialCardView) objArr[18], (AppCompatImageView) objArr[27], (FontEditText) objArr[21], (FontTextView) objArr[29], (AppCompatImageView) objArr[22], (AppCompatImageView) objArr[24], (AppCompatImageView) objArr[20], (FontTextView) objArr[33], (FontTextView) objArr[28], (StickyScrollView) objArr[12], (CoordinatorLayout) objArr[0], (RecyclerView) objArr[41], (RecyclerView) objArr[34], (RecyclerView) objArr[30], (ShimmerFrameLayout) objArr[39], (ShimmerFrameLayout) objArr[35], (ShimmerFrameLayout) objArr[1], (Toolbar) objArr[11], (FontTextView) objArr[16], (FontTextView) objArr[40], (View) objArr[37]);
        this.mDirtyFlags = -1L;
        this.addressItemShimmer = (LinearLayout) objArr[2];
        this.addressItemShimmer.setTag(null);
        // Slot 4 is the first shimmer_address_item include; setContainedBinding links it to this
        // binding as its containing binding.
        this.addressItemShimmer1 = (DividerBinding) objArr[4];
        setContainedBinding(this.addressItemShimmer1);
        this.addressItemShimmer3 = (DividerBinding) objArr[7];
        setContainedBinding(this.addressItemShimmer3);
        this.addressItemShimmer4 = (DividerBinding) objArr[8];
        setContainedBinding(this.addressItemShimmer4);
        // Slots 5 and 6 are the two item_saved_address_shimmer includes, cast to
        // ItemDividerBinding; slots 4, 7, 8 and 9 are the shimmer_address_item ones, cast to
        // DividerBinding.
        this.addressItemShimmer2 = (ItemDividerBinding) objArr[5];
        setContainedBinding(this.addressItemShimmer2);
        this.containerLayout = (LinearLayout) objArr[3];
        this.containerLayout.setTag(null);
        this.addressItemShimmer5 = (ItemDividerBinding) objArr[6];
        setContainedBinding(this.addressItemShimmer5);
        this.addressItemShimmer6 = (DividerBinding) objArr[9];
        setContainedBinding(this.addressItemShimmer6);
        // coordinatorLayout and shimmerSuggestion are fields of the parent class assigned by the
        // super call above, so their tags can only be reset after it.
        this.coordinatorLayout.setTag(null);
        this.shimmerSuggestion.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // After clearing its own flag, the binding runs each include's pending work in the same
        // pass. The include order here matches hasPendingBindings and invalidateAll.
        ViewDataBinding.executeBindingsOn(this.addressItemShimmer1);
        ViewDataBinding.executeBindingsOn(this.addressItemShimmer2);
        ViewDataBinding.executeBindingsOn(this.addressItemShimmer5);
        ViewDataBinding.executeBindingsOn(this.addressItemShimmer3);
        ViewDataBinding.executeBindingsOn(this.addressItemShimmer4);
        ViewDataBinding.executeBindingsOn(this.addressItemShimmer6);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock guards only this binding's flag, and the children are queried after it is
        // released. The first child reporting pending work returns true, so false means this flag
        // and all six children are clean.
        if (this.addressItemShimmer1.hasPendingBindings()) {
            return true;
        }
        if (this.addressItemShimmer2.hasPendingBindings()) {
            return true;
        }
        if (this.addressItemShimmer5.hasPendingBindings()) {
            return true;
        }
        if (this.addressItemShimmer3.hasPendingBindings()) {
            return true;
        }
        if (this.addressItemShimmer4.hasPendingBindings()) {
            return true;
        }
        if (this.addressItemShimmer6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Every include is invalidated too, so one invalidateAll on this screen forces all
        // placeholder layouts to rebind. requestRebind comes last, after every flag is set.
        this.addressItemShimmer1.invalidateAll();
        this.addressItemShimmer2.invalidateAll();
        this.addressItemShimmer5.invalidateAll();
        this.addressItemShimmer3.invalidateAll();
        this.addressItemShimmer4.invalidateAll();
        this.addressItemShimmer6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled; every call returns true and changes nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Builds an AppBarTextBinding over a layout whose root is a CoordinatorLayout. mapBindings gathers
 * the 26 views named in viewsWithIds into a 27-slot array. The private constructor casts them into
 * the superclass's AppBarLayout, twenty-four text fields and Toolbar, keeping slot 0 as the root.
 * It binds no data, so after construction only dirtyFlags changes: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class CoordinatorTextBindingImpl extends AppBarTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.k, 1);
        viewsWithIds.put(R.id.F6, 2);
        viewsWithIds.put(R.id.s3, 3);
        viewsWithIds.put(R.id.r3, 4);
        viewsWithIds.put(R.id.o3, 5);
        viewsWithIds.put(R.id.n3, 6);
        viewsWithIds.put(R.id.c3, 7);
        viewsWithIds.put(R.id.b3, 8);
        viewsWithIds.put(R.id.a3, 9);
        viewsWithIds.put(R.id.Z2, 10);
        viewsWithIds.put(R.id.W2, 11);
        viewsWithIds.put(R.id.V2, 12);
        viewsWithIds.put(R.id.S2, 13);
        viewsWithIds.put(R.id.R2, 14);
        viewsWithIds.put(R.id.U2, 15);
        viewsWithIds.put(R.id.T2, 16);
        viewsWithIds.put(R.id.f3, 17);
        viewsWithIds.put(R.id.e3, 18);
        viewsWithIds.put(R.id.m3, 19);
        viewsWithIds.put(R.id.l3, 20);
        viewsWithIds.put(R.id.Y2, 21);
        viewsWithIds.put(R.id.X2, 22);
        viewsWithIds.put(R.id.k3, 23);
        viewsWithIds.put(R.id.j3, 24);
        viewsWithIds.put(R.id.q3, 25);
        viewsWithIds.put(R.id.p3, 26);
    }

    @NonNull
    private final CoordinatorLayout rootLayout;
    /**
     * -1L sets every bit, so the binding is pending until executeBindings first clears it.
     */
    private long dirtyFlags = -1L;

    public CoordinatorTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 27 is one more than the highest slot, 26, so every mapped view fits.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, includes, viewsWithIds));
    }

    private CoordinatorTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Order is AppBarTextBinding's parameter order, not slot order. Slot 1 becomes
        // appBarLayout, slot 14 textView1, slot 13 textView2 and slot 16 textView3, and slot 2,
        // passed last, becomes toolbar; slots 4 and 3 end up as textView23 and textView24. If the
        // layout's views change, both viewsWithIds and this list must be updated, or fields point
        // at the wrong view or a cast fails.
        super(bindingComponent, view, 0
                , (AppBarLayout) objects[1]
                , (FontTextView) objects[14]
                , (FontTextView) objects[13]
                , (FontTextView) objects[16]
                , (FontTextView) objects[15]
                , (FontTextView) objects[12]
                , (FontTextView) objects[11]
                , (FontTextView) objects[22]
                , (FontTextView) objects[21]
                , (FontTextView) objects[10]
                , (FontTextView) objects[9]
                , (FontTextView) objects[8]
                , (FontTextView) objects[7]
                , (FontTextView) objects[18]
                , (FontTextView) objects[17]
                , (FontTextView) objects[24]
                , (FontTextView) objects[23]
                , (FontTextView) objects[20]
                , (FontTextView) objects[19]
                , (FontTextView) objects[6]
                , (FontTextView) objects[5]
                , (FontTextView) objects[26]
                , (FontTextView) objects[25]
                , (FontTextView) objects[4]
                , (FontTextView) objects[3]
                , (Toolbar) objects[2]
        );
        rootLayout = (CoordinatorLayout) objects[0];
        // Mapping has consumed the tags, so the root's plain tag is cleared; setRootTag then ties
        // this binding to the root view.
        rootLayout.setTag(null);
        setRootTag(view);
        // Called after all fields are set, so the first rebind request sees a complete binding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No text or view state is written; the pass only clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; the value is not kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since no observable field is registered.
        return false;
    }
}

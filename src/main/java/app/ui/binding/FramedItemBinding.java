/*
 * Wires a ConstraintLayout root and five mapped views into FrameImageBinding. mapBindings fills a
 * six-slot array: slot 0 for the root and slots 1 to 5 from the static id table. The private
 * constructor casts the slots into the parent's fields and keeps the root. No variables exist, so
 * rebinding only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class FramedItemBinding extends FrameImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    private long dirtyFlags = -1;

    public FramedItemBinding(@NonNull DataBindingComponent setter, @NonNull View view) {
        this(setter, view, ViewDataBinding.mapBindings(setter, view, 6, includes, viewIndexById));
    }

    private FramedItemBinding(@NonNull DataBindingComponent setter, @NonNull View view, @NonNull Object[] bindings) {
        // Title and subtitle are swapped relative to slot order: slot 4 (framedItemTitle) goes to
        // titleText and slot 3 (framedItemSubtitle) goes to subtitleText, matching the parent's
        // title-then-subtitle parameters.
        super(setter, view, 0
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[2]
                , (FontTextView) bindings[4]
                , (FontTextView) bindings[3]
                , (View) bindings[5]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        // This runs after the root and its tag are set, so the first rebind request sees a fully
        // built binding. dirtyFlags already holds -1 from its initializer and is set to 1 here.
        invalidateAll();
    }

    static {
        viewIndexById.put(R.id.framedItemFrame, 1);
        viewIndexById.put(R.id.framedItemImage, 2);
        viewIndexById.put(R.id.framedItemSubtitle, 3);
        viewIndexById.put(R.id.framedItemTitle, 4);
        viewIndexById.put(R.id.framedItemDivider, 5);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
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

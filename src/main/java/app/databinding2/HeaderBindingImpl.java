/*
 * Maps the header layout's views into HeaderBinding and attaches three click listeners during the
 * first binding pass. mapBindings fills an eight-slot array. The private constructor casts the
 * slots into the parent, keeps slot 1 as closeIcon, clears the view tags, stores this binding on
 * the root and calls invalidateAll, which requests a rebind. executeBindings then reads and clears
 * mDirtyFlags under the lock and, when bit 0x1 was set, sets listeners on backIcon, logoImage and
 * closeIcon. Each listener is built from this binding and a number from 1 to 3.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontButton;
import id.evdabex.aca.common.utils.ui.FontTextView;

import callbacks.ClickCallbacks;

// Binding implementation for the header layout; wires click listeners on its icons.
public class HeaderBindingImpl extends HeaderBinding implements ClickCallbacks.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerMenuIcon, 4);
        sViewsWithIds.put(R.id.headerSubtitleText, 5);
        sViewsWithIds.put(R.id.headerTitleText, 6);
        sViewsWithIds.put(R.id.headerActionButton, 7);
    }

    /**
     * Holds slot 1 of the array. It is kept only here, not in HeaderBinding, and receives a
     * listener in executeBindings.
     */
    private final AppCompatImageView closeIcon; // Close icon.
    private long mDirtyFlags = -1L; // Non-zero while bindings are pending.

    public HeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // Click callbacks are not handled.
    @Override
    public final void onClick(int callbackId, View view) {
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, and the copy is used outside it. An
        // invalidateAll arriving during the listener setup therefore leaves a set flag for the
        // next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 0x1 is the only flag this class uses. Both the initial -1 and invalidateAll set it,
        // so the first pass after construction attaches the listeners.
        if ((dirtyFlags & 0x1L) != 0) {
            this.backIcon.setOnClickListener(this.actionClickListener);
            this.logoImage.setOnClickListener(this.menuClickListener);
            this.closeIcon.setOnClickListener(this.backClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    // Private constructor to initialize UI components and apply data binding.
    private HeaderBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Argument order follows HeaderBinding's constructor: slot 3 becomes backIcon, slot 2
        // logoImage, and slot 0, the root, headerLayout.
        super(bindingComponent, root, 0,
            (AppCompatImageView) bindings[3],
            (AppCompatImageView) bindings[4],
            (FontButton) bindings[7],
            (AppCompatImageView) bindings[2],
            (FontTextView) bindings[6],
            (FontTextView) bindings[5],
            (RelativeLayout) bindings[0]
        );
        this.backIcon.setTag(null);
        this.logoImage.setTag(null);
        this.headerLayout.setTag(null);
        this.closeIcon = (AppCompatImageView) bindings[1];
        this.closeIcon.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * The instance initializer below runs before the constructor body despite its position. These
     * listeners therefore exist before invalidateAll can lead to executeBindings.
     */
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener menuClickListener;
    private final View.OnClickListener actionClickListener;

    {
        // Initialize the click listeners in an instance initializer block
        this.backClickListener = new ClickCallbacks(this, 1);
        this.menuClickListener = new ClickCallbacks(this, 2);
        this.actionClickListener = new ClickCallbacks(this, 3);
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

package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Dashboard binding with a ConstraintLayout root and 45 mapped views across cards, statistics,
 * shortcuts and a bottom list. It has no variables.
 */
public class DashboardBindingImpl extends HomeScreenBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 45 follow the layout order. In the shortcut group, the center and right
        // labels come before their containers (37 before 38, 40 before 41), unlike the left
        // shortcut (33 before 34).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.topCard, 1);
        sViewsWithIds.put(ViewIds.topCardTitle, 2);
        sViewsWithIds.put(ViewIds.topCardSubtitle, 3);
        sViewsWithIds.put(ViewIds.topCardCaption, 4);
        sViewsWithIds.put(ViewIds.topCardNote, 5);
        sViewsWithIds.put(ViewIds.topCardDivider, 6);
        sViewsWithIds.put(ViewIds.topCardLine, 7);
        sViewsWithIds.put(ViewIds.valueCard, 8);
        sViewsWithIds.put(ViewIds.valueCardLabel, 9);
        sViewsWithIds.put(ViewIds.valueCardAmount, 10);
        sViewsWithIds.put(ViewIds.detailCard, 11);
        sViewsWithIds.put(ViewIds.detailCardTitle, 12);
        sViewsWithIds.put(ViewIds.detailCardSubtitle, 13);
        sViewsWithIds.put(ViewIds.detailCardImage, 14);
        sViewsWithIds.put(ViewIds.detailCardDivider, 15);
        sViewsWithIds.put(ViewIds.progressIcon, 16);
        sViewsWithIds.put(ViewIds.progressLine, 17);
        sViewsWithIds.put(ViewIds.progressTitle, 18);
        sViewsWithIds.put(ViewIds.progressSubtitle, 19);
        sViewsWithIds.put(ViewIds.progressCaption, 20);
        sViewsWithIds.put(ViewIds.primaryStatIcon, 21);
        sViewsWithIds.put(ViewIds.primaryStatLabel, 22);
        sViewsWithIds.put(ViewIds.primaryStatValue, 23);
        sViewsWithIds.put(ViewIds.secondaryStatIcon, 24);
        sViewsWithIds.put(ViewIds.secondaryStatLabel, 25);
        sViewsWithIds.put(ViewIds.secondaryStatValue, 26);
        sViewsWithIds.put(ViewIds.tertiaryStatIcon, 27);
        sViewsWithIds.put(ViewIds.tertiaryStatLabel, 28);
        sViewsWithIds.put(ViewIds.tertiaryStatValue, 29);
        sViewsWithIds.put(ViewIds.extraStatIcon, 30);
        sViewsWithIds.put(ViewIds.extraStatLabel, 31);
        sViewsWithIds.put(ViewIds.extraStatValue, 32);
        sViewsWithIds.put(ViewIds.leftShortcut, 33);
        sViewsWithIds.put(ViewIds.leftShortcutLabel, 34);
        sViewsWithIds.put(ViewIds.leftShortcutIcon, 35);
        // A Guideline is mapped here like any other view and is passed to the superclass as a
        // Guideline.
        sViewsWithIds.put(ViewIds.shortcutGuideline, 36);
        sViewsWithIds.put(ViewIds.centerShortcutLabel, 37);
        sViewsWithIds.put(ViewIds.centerShortcut, 38);
        sViewsWithIds.put(ViewIds.centerShortcutIcon, 39);
        sViewsWithIds.put(ViewIds.rightShortcutLabel, 40);
        sViewsWithIds.put(ViewIds.rightShortcut, 41);
        sViewsWithIds.put(ViewIds.rightShortcutIcon, 42);
        sViewsWithIds.put(ViewIds.bottomContainer, 43);
        sViewsWithIds.put(ViewIds.bottomTitle, 44);
        sViewsWithIds.put(ViewIds.bottomList, 45);
    }

    @NonNull
    private final ConstraintLayout rootView;
    private long dirtyFlags = -1L;

    public DashboardBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 46 slots: the root plus 45 views. A new view needs both a new slot here and a new cast
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private DashboardBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts follow the superclass parameter order by type group: layouts, guideline,
        // images, list, text views, then dividers. Slot numbers are scattered; for example,
        // bottomContainer (43) comes first. Some image slots are ImageView and others are
        // AppCompatImageView; each cast must match the declared view type.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[43], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[33], (ConstraintLayout) bindings[38], (ConstraintLayout) bindings[41], (Guideline) bindings[36], (ImageView) bindings[14], (ImageView) bindings[24], (ImageView) bindings[27], (AppCompatImageView) bindings[35], (AppCompatImageView) bindings[39], (AppCompatImageView) bindings[42], (ImageView) bindings[21], (ImageView) bindings[16], (ImageView) bindings[30], (RecyclerView) bindings[45], (FontTextView) bindings[13], (FontTextView) bindings[9], (FontTextView) bindings[10], (FontTextView) bindings[4], (FontTextView) bindings[26], (FontTextView) bindings[29], (FontTextView) bindings[25], (FontTextView) bindings[28], (FontTextView) bindings[44], (FontTextView) bindings[34], (FontTextView) bindings[37], (FontTextView) bindings[40], (FontTextView) bindings[22], (FontTextView) bindings[18], (FontTextView) bindings[31], (FontTextView) bindings[12], (FontTextView) bindings[3], (FontTextView) bindings[2], (FontTextView) bindings[23], (FontTextView) bindings[19], (FontTextView) bindings[5], (FontTextView) bindings[20], (FontTextView) bindings[32], (View) bindings[15], (View) bindings[6], (View) bindings[7], (View) bindings[17]);
        this.rootView = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read.
        this.rootView.setTag(null);

        setRootTag(root);
        // Marks the binding pending so that the framework runs executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset; no view is changed here.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a bind is pending, including the initial value of -1.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Dirty bit set under the lock, then the rebind is requested outside it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}

/*
 * Concrete binding for fragment_account_new that resolves thirty slots, including one nested
 * binding for an included card layout, and drives that child through its own rebind cycle. The
 * public constructor has mapBindings fill the array using both the include table and the id table.
 * The private constructor casts the slots into the superclass parameters, registers proCard as
 * contained and keeps two container views privately. invalidateAll, hasPendingBindings and
 * executeBindings act on this binding's dirty flag and then on proCard, so refreshing the parent
 * refreshes the child too.
 */
package app.databinding;

import id.evdabex.aca.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeScreenBindingImpl extends HomeScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty slots, matching the count in mapBindings below. setIncludes(1, ...) says the view
        // in slot 1, mainLayout, contains one include of layout_evdabex_pro_card whose binding
        // goes into slot 3, which the constructor casts to CardPairBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"layout_evdabex_pro_card"},
            new int[] {3},
            new int[] {R.layout.layout_evdabex_pro_card});
        // Ids fill slots 4 to 29. Slots 0 to 3 hold the root, mainLayout, the LinearLayout kept as
        // mboundView2 and the included binding, none of which is looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 4);
        sViewsWithIds.put(R.id.infoText, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.balanceCard, 7);
        sViewsWithIds.put(R.id.footerLayout, 8);
        sViewsWithIds.put(R.id.promoIcon, 9);
        sViewsWithIds.put(R.id.bottomLayout, 10);
        sViewsWithIds.put(R.id.sectionTitleThree, 11);
        sViewsWithIds.put(R.id.sectionTitleFive, 12);
        sViewsWithIds.put(R.id.sectionTitleFour, 13);
        sViewsWithIds.put(R.id.loginButton, 14);
        sViewsWithIds.put(R.id.titleText, 15);
        sViewsWithIds.put(R.id.promoCard, 16);
        sViewsWithIds.put(R.id.dividerView, 17);
        sViewsWithIds.put(R.id.iconThree, 18);
        sViewsWithIds.put(R.id.sectionTitleTwo, 19);
        sViewsWithIds.put(R.id.sectionTitleOne, 20);
        sViewsWithIds.put(R.id.voucherCard, 21);
        sViewsWithIds.put(R.id.iconOne, 22);
        sViewsWithIds.put(R.id.iconTwo, 23);
        sViewsWithIds.put(R.id.itemsRecycler, 24);
        sViewsWithIds.put(R.id.shimmerLayout, 25);
        sViewsWithIds.put(R.id.payButton, 26);
        sViewsWithIds.put(R.id.progressBar, 27);
        sViewsWithIds.put(R.id.subtitleText, 28);
        sViewsWithIds.put(R.id.bottomDivider, 29);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public HomeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private HomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count passed to the base class, compared with 0 in the other
        // bindings here. Casts match superclass parameters by position: slot 5 (R.id.infoText)
        // lands in sectionTitleSix, and slot 28 lands in subtitleText.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (id.evdabex.aca.common.utils.CircularProgressButton) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (CardPairBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[15]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[20]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[19]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[11]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[13]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[12]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[5]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        this.mainLayout.setTag(null);
        // Links proCard to this binding as its container. This must come after super has stored it
        // in the field.
        setContainedBinding(this.proCard);
        // Slots 0 and 2 have no public field, but their tags are cleared the same way as those of
        // the public views.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child here keeps its pending state in step with the parent, so one
        // invalidateAll covers both layouts.
        proCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the child is, even when its own flag is 0.
        if (proCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's bindings in the same pass, so proCard updates whenever this binding
        // executes.
        executeBindingsOn(proCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

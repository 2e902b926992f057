/*
 * Concrete OrderDetailV2Binding for an order detail screen rooted in a CoordinatorLayout that
 * nests six included layouts, each with its own binding. sIncludes tells mapBindings which
 * includes sit in the containers at slots 1 and 2 and where their bindings go, and sViewsWithIds
 * places the remaining views at slots 9 to 46. The private constructor casts all 47 slots into the
 * superclass fields, registers the six child bindings with setContainedBinding, and marks
 * everything dirty. executeBindings, hasPendingBindings and invalidateAll each also act on all six
 * children, so rebinding this binding rebinds them too.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;
import app.databinding2.ImageBinding;

public class OrderDetailBinding2 extends OrderDetailV2Binding {

    /**
     * Describes which include tags mapBindings must resolve and the slots their child bindings
     * occupy.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The container at slot 2, which holds the state_profile_selection include.
     */
    private final RelativeLayout relativeRoot;
    /**
     * The root view, at slot 0.
     */
    private final CoordinatorLayout coordinator;
    /**
     * Bit 6 (0x40) marks this binding itself dirty. Zero means nothing of its own is pending,
     * though the children may still have pending work.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Sized to 47 to match the bindings array that mapBindings builds in the constructor. The
        // five includes in container 1 go to slots 4 to 8 in tag order; for example,
        // layout_payment_method lands at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        // layouts included in the containers at binding index 1 and 2
        sIncludes.setIncludes(1,
                new String[]{
                        "label_evdabex_pro",
                        "order_detail_add_recipient_section_layout",
                        "order_detail_promo_section_layout",
                        "layout_payment_method",
                        "footer_order_detail_layout"
                },
                new int[]{4, 5, 6, 7, 8},
                new int[]{
                        R.layout.label_evdabex_pro,
                        R.layout.order_detail_add_recipient_section_layout,
                        R.layout.order_detail_promo_section_layout,
                        R.layout.layout_payment_method,
                        R.layout.footer_order_detail_layout
                });

        // The single include in container 2 gets slot 3, so slots 3 to 8 hold all six child
        // bindings, with no gap before the id slots that start at 9.
        sIncludes.setIncludes(2,
                new String[]{
                        "state_profile_selection"
                },
                new int[]{
                        3
                },
                new int[]{
                        R.layout.state_profile_selection
                });

        // Ids start at 9 because slots 0 to 8 are taken by the root, the two containers and the
        // six includes.
        sViewsWithIds.put(R.id.appBar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.detailScroll, 11);
        sViewsWithIds.put(R.id.detailHeaderLayout, 12);
        sViewsWithIds.put(R.id.detailCard, 13);
        sViewsWithIds.put(R.id.detailImage, 14);
        sViewsWithIds.put(R.id.imageContainer, 15);
        sViewsWithIds.put(R.id.containerImage, 16);
        sViewsWithIds.put(R.id.detailInfoLayout, 17);
        sViewsWithIds.put(R.id.eighteenthText, 18);
        sViewsWithIds.put(R.id.detailRow, 19);
        sViewsWithIds.put(R.id.nineteenthText, 20);
        sViewsWithIds.put(R.id.sixteenthText, 21);
        sViewsWithIds.put(R.id.twentiethText, 22);
        sViewsWithIds.put(R.id.seventeenthText, 23);
        sViewsWithIds.put(R.id.twentyThirdText, 24);
        sViewsWithIds.put(R.id.detailMiddleLayout, 25);
        sViewsWithIds.put(R.id.twentyFourthText, 26);
        sViewsWithIds.put(R.id.detailBottomLine, 27);
        sViewsWithIds.put(R.id.orderTopLayout, 28);
        sViewsWithIds.put(R.id.fifteenthText, 29);
        sViewsWithIds.put(R.id.sixthText, 30);
        sViewsWithIds.put(R.id.seventhText, 31);
        sViewsWithIds.put(R.id.fourthText, 32);
        sViewsWithIds.put(R.id.fifthText, 33);
        sViewsWithIds.put(R.id.detailList, 34);
        sViewsWithIds.put(R.id.detailSeparator, 35);
        sViewsWithIds.put(R.id.twentyFirstText, 36);
        sViewsWithIds.put(R.id.detailExtraLayout, 37);
        sViewsWithIds.put(R.id.twentyNinthText, 38);
        sViewsWithIds.put(R.id.thirtiethText, 39);
        sViewsWithIds.put(R.id.twentyFifthText, 40);
        sViewsWithIds.put(R.id.twentySixthText, 41);
        sViewsWithIds.put(R.id.twentySecondText, 42);
        sViewsWithIds.put(R.id.thirdText, 43);
        sViewsWithIds.put(R.id.detailLine, 44);
        sViewsWithIds.put(R.id.twentySeventhText, 45);
        sViewsWithIds.put(R.id.twentyEighthText, 46);
    }

    public OrderDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 47 is 9 slots for the root, containers and includes, plus the 38 ids at slots 9 to 46.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 6, matching the six included bindings. Each include slot is cast to
        // its binding type by tag order: slot 3 from state_profile_selection is an ItemRowBinding,
        // slot 7 from layout_payment_method is an InfoCardLayoutBinding, and slot 8 from
        // footer_order_detail_layout is a CheckoutFormBinding. Plain views take the slot of their
        // id, such as the RecyclerView at 34 from R.id.detailList.
        super(bindingComponent, root, 6, (com.google.android.material.appbar.AppBarLayout) bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[17], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[12], (androidx.constraintlayout.widget.ConstraintLayout) bindings[37],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[25], (androidx.constraintlayout.widget.ConstraintLayout) bindings[28],
                (com.google.android.material.card.MaterialCardView) bindings[13], (android.view.View) bindings[35],
                (android.widget.RelativeLayout) bindings[15], (android.widget.ImageView) bindings[16], (CheckoutFormBinding) bindings[8],
                (ImageBinding) bindings[4], (ItemRowBinding) bindings[3], (android.widget.ImageView) bindings[14],
                (ButtonDividerBinding) bindings[5], (InfoCardLayoutBinding) bindings[7],
                (CardItemBinding2) bindings[6], (android.widget.LinearLayout) bindings[19],
                (androidx.core.widget.NestedScrollView) bindings[11], (androidx.recyclerview.widget.RecyclerView) bindings[34],
                (androidx.appcompat.widget.Toolbar) bindings[10], (FontTextView) bindings[29], (FontTextView) bindings[21],
                (FontTextView) bindings[23],
                (FontTextView) bindings[18], (FontTextView) bindings[20], (FontTextView) bindings[22],
                (FontTextView) bindings[36], (FontTextView) bindings[42], (FontTextView) bindings[43], (FontTextView) bindings[24],
                (FontTextView) bindings[26], (FontTextView) bindings[32], (FontTextView) bindings[33],
                (FontTextView) bindings[30], (FontTextView) bindings[31], (FontTextView) bindings[40],
                (FontTextView) bindings[41], (FontTextView) bindings[45], (FontTextView) bindings[46], (FontTextView) bindings[38], (FontTextView) bindings[39],
                (android.view.View) bindings[44], (android.view.View) bindings[27]
        );
        pickupLayout.setTag(null);
        // Links each child to this binding, so a rebind that the child requests is routed through
        // this one.
        setContainedBinding(checkoutForm);
        setContainedBinding(imageBinding);
        setContainedBinding(itemRow);
        setContainedBinding(buttonDivider);
        setContainedBinding(infoCardLayout);
        setContainedBinding(cardItem);
        // The root at slot 0 and the container at slot 2 are cast here and have their inflation
        // tags cleared.
        coordinator = (CoordinatorLayout) bindings[0];
        coordinator.setTag(null);
        relativeRoot = (RelativeLayout) bindings[2];
        relativeRoot.setTag(null);
        setRootTag(root);
        // Sets bit 6, invalidates all six children and schedules one rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This binding's own flags are cleared first; the children then run their pending
            // bindings in the same pass, outside the lock.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(itemRow);
        ViewDataBinding.executeBindingsOn(imageBinding);
        ViewDataBinding.executeBindingsOn(buttonDivider);
        ViewDataBinding.executeBindingsOn(cardItem);
        ViewDataBinding.executeBindingsOn(infoCardLayout);
        ViewDataBinding.executeBindingsOn(checkoutForm);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own state is checked under the lock; the children are asked after the
            // lock is released, and the first child with pending work ends the search.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (itemRow.hasPendingBindings()) {
            return true;
        }
        if (imageBinding.hasPendingBindings()) {
            return true;
        }
        if (buttonDivider.hasPendingBindings()) {
            return true;
        }
        if (cardItem.hasPendingBindings()) {
            return true;
        }
        if (infoCardLayout.hasPendingBindings()) {
            return true;
        }
        if (checkoutForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is 1 << 6, the first bit past the six local-field slots given to the
            // superclass.
            dirtyFlags = 0x40L;
        }
        itemRow.invalidateAll();
        imageBinding.invalidateAll();
        buttonDivider.invalidateAll();
        cardItem.invalidateAll();
        infoCardLayout.invalidateAll();
        checkoutForm.invalidateAll();
        // The children's own requestRebind calls already reach this binding through
        // setContainedBinding; this call covers this binding's own bit.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores both the id and the value, and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

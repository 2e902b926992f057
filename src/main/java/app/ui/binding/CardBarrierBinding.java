/*
 * Holds public final references to the views of a card-based layout, so screen code reads them
 * without findViewById. These are a Barrier, three image views, two MaterialCardViews, two
 * ConstraintLayouts, a LinearLayout, twenty-two FontTextViews and a plain View. The protected
 * constructor is the only place they are set. A concrete subclass such as CardBarrierBindingImpl
 * maps the inflated tree, casts each view and passes them here in parameter order, after which the
 * references never change. No inflate helper is declared, so instances come from that subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Abstract because ViewDataBinding's rebind methods are left to the subclass, which implements
 * them without binding any data.
 */
public abstract class CardBarrierBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Barrier positions against the outermost edge of the views it references
     * and draws nothing itself.
     */
    public final Barrier barrier;
    public final AppCompatImageView imageView1;
    public final MaterialCardView cardView1;
    public final MaterialCardView cardView2;
    public final ConstraintLayout container1;
    public final ConstraintLayout container2;
    public final AppCompatImageView imageView2;
    public final AppCompatImageView imageView3;
    public final LinearLayout linearLayout;
    public final FontTextView textView1;
    public final FontTextView textView2;
    public final FontTextView textView3;
    public final FontTextView textView4;
    public final FontTextView textView5;
    public final FontTextView textView6;
    public final FontTextView textView7;
    public final FontTextView textView8;
    public final FontTextView textView9;
    public final FontTextView textView10;
    public final FontTextView textView11;
    public final FontTextView textView12;
    public final FontTextView textView13;
    public final FontTextView textView14;
    public final FontTextView textView15;
    public final FontTextView textView16;
    public final FontTextView textView17;
    public final FontTextView textView18;
    public final FontTextView textView19;
    public final FontTextView textView20;
    public final FontTextView textView21;
    public final FontTextView textView22;
    /**
     * Declared as a plain View, so any view class can fill it; CardBarrierBindingImpl passes slot
     * 4 here.
     */
    public final View divider;

    /**
     * Parameters are stored into fields strictly by position. The textView numbers follow
     * declaration order, not where the views sit in the tree: CardBarrierBindingImpl passes slots
     * 16, 17 and 18 as textView1 to textView3, and slots 7 to 15 as textView4 to textView12.
     */
    protected CardBarrierBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier,
            AppCompatImageView imageView1, MaterialCardView cardView1, MaterialCardView cardView2,
            ConstraintLayout container1, ConstraintLayout container2, AppCompatImageView imageView2, AppCompatImageView imageView3,
            LinearLayout linearLayout, FontTextView textView1, FontTextView textView2, FontTextView textView3, FontTextView textView4,
            FontTextView textView5, FontTextView textView6, FontTextView textView7, FontTextView textView8, FontTextView textView9,
            FontTextView textView10, FontTextView textView11, FontTextView textView12, FontTextView textView13, FontTextView textView14,
            FontTextView textView15, FontTextView textView16, FontTextView textView17, FontTextView textView18, FontTextView textView19,
            FontTextView textView20, FontTextView textView21, FontTextView textView22, View divider) {
        // localFieldCount is handed to ViewDataBinding, which sizes its observed-field table from
        // it; CardBarrierBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.imageView1 = imageView1;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.container1 = container1;
        this.container2 = container2;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.linearLayout = linearLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.divider = divider;
    }
}

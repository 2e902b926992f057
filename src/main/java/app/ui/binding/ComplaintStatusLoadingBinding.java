/*
 * Exposes the views of one contact_us_complaint_status_list_loading placeholder: three
 * ConstraintLayouts, a CardView, a ShimmerFrameLayout and four plain View handles. A subclass
 * supplies the nine views through the protected constructor. The static methods can inflate the
 * layout on its own, and ComplaintListBindingImpl also obtains five instances of this type from
 * the includes in its layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import id.evdabex.aca.R;

public abstract class ComplaintStatusLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * In ComplaintStatusLoadingBindingImpl this field receives slot 0, the root of the layout.
     */
    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View spacerStart;

    @NonNull
    public final View spacerEnd;

    /**
     * Nine views arrive by position. The four plain View parameters share a type, so only their
     * order decides which handle each field gets.
     */
    protected ComplaintStatusLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout contentLayout
            , ConstraintLayout headerLayout
            , ConstraintLayout footerLayout
            , CardView cardView
            , ShimmerFrameLayout shimmerLayout
            , View dividerTop
            , View dividerBottom
            , View spacerStart
            , View spacerEnd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.cardView = cardView;
        this.shimmerLayout = shimmerLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.spacerStart = spacerStart;
        this.spacerEnd = spacerEnd;
    }

    @NonNull
    public static ComplaintStatusLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Uses a null binding component.
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ComplaintStatusLoadingBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the placeholder layout and casts the result to this type.
        return inflateInternal(inflater, R.layout.contact_us_complaint_status_list_loading, root, attachToRoot, bindingComponent);
    }
}

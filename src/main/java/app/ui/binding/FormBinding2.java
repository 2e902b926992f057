/*
 * Holds public final references to the views of the fragment_create_claim_details layout. These
 * include an app bar, a toolbar, text inputs, a radio group, a progress bar, a scroll view,
 * several containers and text views, plus three nested bindings for sub-layouts. A subclass passes
 * every view to the protected constructor, which stores each in a field by position. The static
 * inflate methods are the entry point: the three-argument one forwards with a null component to
 * the four-argument one, which asks the data binding library to inflate that layout and return its
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding2.ImageTextBinding;
import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

/**
 * Abstract because ViewDataBinding's rebind methods are left to a subclass.
 */
public abstract class FormBinding2 extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final MaterialButton btnNext;
    /**
     * Typed as a FontTextView, not a MaterialButton like btnNext.
     */
    public final FontTextView btnVerify;
    public final ConstraintLayout layoutAwbLabel;
    public final ConstraintLayout container2;
    public final ConstraintLayout backCallbackHolder;
    public final CustomTextField etAwbNumber;
    public final FontEditText etReason;
    public final FontTextView tvAwbLabel;
    public final AppCompatImageView imageView;
    /**
     * Holds a nested binding rather than a view, as layoutOrderInfo and layoutOrderLoading also
     * do; each gives access to its own sub-layout's views.
     */
    public final ImageTextBinding layoutErrorWithoutOrder;
    public final LinearLayoutCompat linearLayout1;
    public final ConstraintLayout container4;
    public final ShimmerCardBinding layoutOrderInfo;
    public final ShimmerCardBinding2 layoutOrderLoading;
    public final LinearLayoutCompat layoutClaimResult;
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
    public final RadioGroup rgClaimType;
    public final TextInputLayout tilReason;
    public final Toolbar toolbar;
    public final FontTextView tvClaimTypeTitle;
    public final FontTextView tvErrorMessage;
    public final FontTextView tvErrorTitle;
    public final FontTextView tvReasonCounter;
    public final FontTextView textView7;
    public final MaterialCardView layoutErrorWithOrder;

    /**
     * Parameter names differ from the fields they fill, so position alone links them. button is
     * stored as btnNext, textView1 as btnVerify, container1 as layoutAwbLabel, container3 as
     * backCallbackHolder and inputField as etAwbNumber. textView3 to textView6 become
     * tvClaimTypeTitle, tvErrorMessage, tvErrorTitle and tvReasonCounter, and cardView becomes
     * layoutErrorWithOrder. Parameters follow the field declaration order.
     */
    protected FormBinding2(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout,
            MaterialButton button, FontTextView textView1, ConstraintLayout container1,
            ConstraintLayout container2, ConstraintLayout container3, CustomTextField inputField, FontEditText editText, FontTextView textView2,
            AppCompatImageView imageView, ImageTextBinding fieldBinding, LinearLayoutCompat linearLayout1, ConstraintLayout container4, ShimmerCardBinding rowBinding,
            ShimmerCardBinding2 headerBinding, LinearLayoutCompat linearLayout2, NestedScrollView scrollView, ProgressBar progressBar, RadioGroup radioGroup,
            TextInputLayout inputLayout, Toolbar toolbar, FontTextView textView3, FontTextView textView4, FontTextView textView5,
            FontTextView textView6, FontTextView textView7, MaterialCardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnNext = button;
        this.btnVerify = textView1;
        this.layoutAwbLabel = container1;
        this.container2 = container2;
        this.backCallbackHolder = container3;
        this.etAwbNumber = inputField;
        this.etReason = editText;
        this.tvAwbLabel = textView2;
        this.imageView = imageView;
        this.layoutErrorWithoutOrder = fieldBinding;
        this.linearLayout1 = linearLayout1;
        this.container4 = container4;
        this.layoutOrderInfo = rowBinding;
        this.layoutOrderLoading = headerBinding;
        this.layoutClaimResult = linearLayout2;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.rgClaimType = radioGroup;
        this.tilReason = inputLayout;
        this.toolbar = toolbar;
        this.tvClaimTypeTitle = textView3;
        this.tvErrorMessage = textView4;
        this.tvErrorTitle = textView5;
        this.tvReasonCounter = textView6;
        this.textView7 = textView7;
        this.layoutErrorWithOrder = cardView;
    }

    @NonNull
    public static FormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root only supplies layout params and the
        // view comes back detached; with attachToRoot true it is also added to root, as
        // LayoutInflater does. The returned binding is the class the library has registered for
        // the layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_claim_details, root, attachToRoot, component);
    }

}

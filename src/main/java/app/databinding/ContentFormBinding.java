/*
 * Declares the views of the activity_account_edit_revamp layout as public final fields: image
 * views, cards, nested constraint layouts, text inputs of several types, radio buttons in a
 * RadioGroup, a RecyclerView, a ProgressBar and a CircularProgressButton. A concrete subclass
 * finds and casts each view and passes them, in parameter order, to the protected constructor,
 * which assigns each field once. Callers obtain an instance through the static inflate methods and
 * then work with the fields directly.
 */
package app.databinding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentFormBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.ImageView closeImage;
    /**
     * button is the app's CircularProgressButton, not a MaterialButton, so it is driven through
     * that class's own methods.
     */
    @NonNull
    public final id.evdabex.aca.common.utils.CircularProgressButton button;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardAvatar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inputLayout;
    @NonNull
    public final android.widget.ImageView infoImage;
    @NonNull
    public final com.google.android.material.card.MaterialCardView infoLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inputEmailLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutOption;
    /**
     * mainLayout comes from the subclass's slot 1 and is a different view from topLayout, the
     * root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    /**
     * The three name inputs use three different types (TextInputEditText, AppCompatEditText and
     * the app's CustomTextField), so reading or setting text differs for each.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText nameInputMail;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.textfield.CustomTextField nameInputPhone;
    /**
     * pLeft is a Guideline, which draws nothing; moving it shifts whichever views are constrained
     * to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline pLeft;
    @NonNull
    public final android.widget.ImageView profileImage;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView titleFillInfo;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView titleForm;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView titleInfoPickup;
    /**
     * topLayout is the NestedScrollView that the subclass takes from slot 0, the layout's root.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView topLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * radioVia1 and radioVia2 are separate RadioButton fields; the subclass fills them from slots
     * 21 and 20, out of slot order, so their positions in the constructor must not be swapped.
     */
    @NonNull
    public final android.widget.RadioButton radioVia1;
    @NonNull
    public final android.widget.RadioButton radioVia2;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView textViaPickup;
    @NonNull
    public final android.widget.RadioGroup viaPickupRadioGroup;
    /**
     * rvPackageList needs an adapter and a layout manager from the caller before it shows any
     * item.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPackageList;
    /**
     * Three number-related views use three types: this TextInputLayout, a FontTextView for
     * textNumberError and an AppCompatTextView for textNumberWarning.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutMobileNumber;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView textNumberError;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textNumberWarning;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView topLabel;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView topNotes;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView txVia1;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView txVia2;
    /**
     * voucherCodeInput is a CustomTextField, while voucherCodePrefix is a separate FontTextView.
     */
    @NonNull
    public final id.evdabex.aca.common.utils.ui.textfield.CustomTextField voucherCodeInput;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView voucherCodePrefix;
    /**
     * vwDivider is a plain View, so only generic View calls apply to it.
     */
    @NonNull
    public final android.view.View vwDivider;

  /**
   * Every argument is stored without checks and matched to its field by position; many parameters
   * share a type, so a misordered call compiles and binds the wrong views.
   */
  protected ContentFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backImage
        , android.widget.ImageView closeImage
        , id.evdabex.aca.common.utils.CircularProgressButton button
        , com.google.android.material.card.MaterialCardView cardAvatar
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout inputLayout
        , android.widget.ImageView infoImage
        , com.google.android.material.card.MaterialCardView infoLayout
        , androidx.constraintlayout.widget.ConstraintLayout inputEmailLayout
        , androidx.constraintlayout.widget.ConstraintLayout layoutOption
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout
        , com.google.android.material.textfield.TextInputEditText nameInput
        , androidx.appcompat.widget.AppCompatEditText nameInputMail
        , id.evdabex.aca.common.utils.ui.textfield.CustomTextField nameInputPhone
        , androidx.constraintlayout.widget.Guideline pLeft
        , android.widget.ImageView profileImage
        , id.evdabex.aca.common.utils.ui.FontTextView titleFillInfo
        , id.evdabex.aca.common.utils.ui.FontTextView titleForm
        , id.evdabex.aca.common.utils.ui.FontTextView titleInfoPickup
        , androidx.core.widget.NestedScrollView topLayout
        , android.widget.ProgressBar progressBar
        , android.widget.RadioButton radioVia1
        , android.widget.RadioButton radioVia2
        , id.evdabex.aca.common.utils.ui.FontTextView textViaPickup
        , android.widget.RadioGroup viaPickupRadioGroup
        , androidx.recyclerview.widget.RecyclerView rvPackageList
        , com.google.android.material.textfield.TextInputLayout textInputLayoutMobileNumber
        , id.evdabex.aca.common.utils.ui.FontTextView textNumberError
        , androidx.appcompat.widget.AppCompatTextView textNumberWarning
        , id.evdabex.aca.common.utils.ui.FontTextView topLabel
        , id.evdabex.aca.common.utils.ui.FontTextView topNotes
        , id.evdabex.aca.common.utils.ui.FontTextView txVia1
        , id.evdabex.aca.common.utils.ui.FontTextView txVia2
        , id.evdabex.aca.common.utils.ui.textfield.CustomTextField voucherCodeInput
        , id.evdabex.aca.common.utils.ui.FontTextView voucherCodePrefix
        , android.view.View vwDivider
        ) {
        // The subclass passes 0 for _localFieldCount, so the base class tracks no observable
        // fields for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.button = button;
        this.cardAvatar = cardAvatar;
        this.headerLayout = headerLayout;
        this.inputLayout = inputLayout;
        this.infoImage = infoImage;
        this.infoLayout = infoLayout;
        this.inputEmailLayout = inputEmailLayout;
        this.layoutOption = layoutOption;
        this.mainLayout = mainLayout;
        this.nameInput = nameInput;
        this.nameInputMail = nameInputMail;
        this.nameInputPhone = nameInputPhone;
        this.pLeft = pLeft;
        this.profileImage = profileImage;
        this.titleFillInfo = titleFillInfo;
        this.titleForm = titleForm;
        this.titleInfoPickup = titleInfoPickup;
        this.topLayout = topLayout;
        this.progressBar = progressBar;
        this.radioVia1 = radioVia1;
        this.radioVia2 = radioVia2;
        this.textViaPickup = textViaPickup;
        this.viaPickupRadioGroup = viaPickupRadioGroup;
        this.rvPackageList = rvPackageList;
        this.textInputLayoutMobileNumber = textInputLayoutMobileNumber;
        this.textNumberError = textNumberError;
        this.textNumberWarning = textNumberWarning;
        this.topLabel = topLabel;
        this.topNotes = topNotes;
        this.txVia1 = txVia1;
        this.txVia2 = txVia2;
        this.voucherCodeInput = voucherCodeInput;
        this.voucherCodePrefix = voucherCodePrefix;
        this.vwDivider = vwDivider;
    }

    @NonNull
    public static ContentFormBinding inflate(@NonNull LayoutInflater inflater) {
        // the default component is looked up, but inflation goes on without one
        DataBindingUtil.getDefaultComponent();
        // Same result as calling inflate(inflater, null).
        return inflate(inflater, null);
    }
    @NonNull
    public static ContentFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must attach getRoot()
        // itself; with no parent, layout_ attributes on the root view are not turned into
        // LayoutParams here.
        return ViewDataBinding.<ContentFormBinding>inflateInternal(inflater, R.layout.activity_account_edit_revamp, null, false, bindingComponent);
    }
}

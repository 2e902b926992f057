/*
 * Abstract holder for a list-item layout split by a guideline into top and bottom sections, with
 * an image and five text views kept as public final references. Concrete bindings supply the views
 * through the constructor. The static inflate overloads inflate the transaction_history_list_item
 * layout through the data binding library and return it typed as this class.
 */
package app.databinding3;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class GuidelineBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout topSection;

    @NonNull
    public final ConstraintLayout bottomSection;

    @NonNull
    public final Guideline splitGuideline;

    @NonNull
    public final AppCompatImageView heroImage;

    @NonNull
    public final FontTextView headlineText;

    @NonNull
    public final FontTextView bodyText;

    @NonNull
    public final FontTextView captionText;

    @NonNull
    public final FontTextView buttonText;

    @NonNull
    public final FontTextView footnoteText;

    /**
     * Parameter order matches the field order, so a subclass passes the two sections, the
     * guideline, the image and then the five texts in that sequence. Nothing is checked for null.
     */
    protected GuidelineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout topSection, ConstraintLayout bottomSection, Guideline splitGuideline,
            AppCompatImageView heroImage, FontTextView headlineText, FontTextView bodyText,
            FontTextView captionText, FontTextView buttonText, FontTextView footnoteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topSection = topSection;
        this.bottomSection = bottomSection;
        this.splitGuideline = splitGuideline;
        this.heroImage = heroImage;
        this.headlineText = headlineText;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.buttonText = buttonText;
        this.footnoteText = footnoteText;
    }

    @NonNull
    public static GuidelineBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but no component is handed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static GuidelineBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes that the binding created for this layout extends GuidelineBaseBinding.
        // The component argument may be null, as the three-argument overload passes.
        return (GuidelineBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transaction_history_list_item,
                root, attachToRoot, bindingComponent);
    }
}

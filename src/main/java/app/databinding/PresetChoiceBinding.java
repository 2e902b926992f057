/*
 * Declares the views of the activity_notification layout as public final fields: an app bar with
 * toolbar, a title, a close icon, a HorizontalScrollView, a PresetRadioGroup, three
 * PresetValueButtons and a RecyclerView. A concrete subclass locates and casts each view and
 * passes them to the protected constructor. The static inflate methods create an instance from the
 * layout.
 */
package app.databinding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PresetChoiceBinding extends ViewDataBinding {

    /**
     * anchorView is filled from the constructor's divider parameter.
     */
    @NonNull
    public final android.view.View anchorView;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.customRadioButton.PresetValueButton firstOption;
    /**
     * button3 is declared before button2, and the constructor takes them in that order; the
     * subclass passes slot 7 for button3 and slot 6 for button2.
     */
    @NonNull
    public final id.evdabex.aca.common.utils.ui.customRadioButton.PresetValueButton button3;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.customRadioButton.PresetValueButton button2;
    @NonNull
    public final android.widget.HorizontalScrollView choiceWeightLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.customRadioButton.PresetRadioGroup optionGroup;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView optionList;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView titleText;

  /**
   * Parameter names differ from field names (button1 becomes firstOption, ivBack closeIcon,
   * presetRadioGroup optionGroup, rvWeight optionList, tvTitle titleText), so match arguments by
   * position, not name.
   */
  protected PresetChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , com.google.android.material.appbar.AppBarLayout appBar
        , id.evdabex.aca.common.utils.ui.customRadioButton.PresetValueButton button1
        , id.evdabex.aca.common.utils.ui.customRadioButton.PresetValueButton button3
        , id.evdabex.aca.common.utils.ui.customRadioButton.PresetValueButton button2
        , android.widget.HorizontalScrollView choiceWeightLayout
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , id.evdabex.aca.common.utils.ui.customRadioButton.PresetRadioGroup presetRadioGroup
        , androidx.recyclerview.widget.RecyclerView rvWeight
        , androidx.appcompat.widget.Toolbar toolbar
        , id.evdabex.aca.common.utils.ui.FontTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorView = divider;
        this.appBar = appBar;
        this.firstOption = button1;
        this.button3 = button3;
        this.button2 = button2;
        this.choiceWeightLayout = choiceWeightLayout;
        this.closeIcon = ivBack;
        this.optionGroup = presetRadioGroup;
        this.optionList = rvWeight;
        this.toolbar = toolbar;
        this.titleText = tvTitle;
    }

    @NonNull
    public static PresetChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // the default component is looked up, but inflation goes on without one
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return inflate(inflater, null);
    }
    @NonNull
    public static PresetChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The inflated root has no parent and is not attached, so the caller must add getRoot() to
        // the view tree.
        return ViewDataBinding.<PresetChoiceBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, bindingComponent);
    }
}

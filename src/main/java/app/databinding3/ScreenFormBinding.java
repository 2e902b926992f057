/*
 * Base binding for the form screen inflated from R.layout.activity_ecommerce_setting, exposing
 * twenty-one views as public final fields that callers use directly. The constructor takes views
 * already resolved by a subclass, in a fixed parameter order, and assigns each to the field of the
 * same name. inflate passes the default DataBindingComponent to inflateWith, which inflates the
 * layout with no parent and casts the returned binding to this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public abstract class ScreenFormBinding extends ViewDataBinding {
    // views
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final android.widget.LinearLayout formLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final id.evdabex.aca.common.utils.ui.FontEditText inputText;
    public final androidx.recyclerview.widget.RecyclerView itemList;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final com.google.android.material.button.MaterialButton submitButton;
    public final id.evdabex.aca.common.utils.ui.textfield.CustomTextField searchField;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final id.evdabex.aca.common.utils.ui.FontTextView countText;
    public final id.evdabex.aca.common.utils.ui.FontTextView emptyText;
    public final id.evdabex.aca.common.utils.ui.FontTextView priceText;
    public final id.evdabex.aca.common.utils.ui.FontTextView detailText;
    public final id.evdabex.aca.common.utils.ui.FontTextView statusText;
    /**
     * Typed as a plain View, so only View methods apply without a cast.
     */
    public final android.view.View divider;
    public final id.evdabex.aca.common.utils.ui.FontTextView subtitleText;
    public final id.evdabex.aca.common.utils.ui.FontTextView titleText;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    /**
     * Twenty-one view arguments come in an order unlike the field order, and a subclass must pass
     * them positionally: the third is footerLayout and the fourth is bodyLayout. Swapping two
     * views of the same type still compiles but wires the wrong view.
     */
    protected ScreenFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar, androidx.appcompat.widget.AppCompatCheckBox checkBox, androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , androidx.constraintlayout.widget.ConstraintLayout bodyLayout, androidx.constraintlayout.widget.ConstraintLayout headerLayout, com.google.android.material.button.MaterialButton submitButton
        , id.evdabex.aca.common.utils.ui.FontTextView emptyText, id.evdabex.aca.common.utils.ui.FontEditText inputText, id.evdabex.aca.common.utils.ui.FontTextView countText
        , id.evdabex.aca.common.utils.ui.FontTextView statusText, id.evdabex.aca.common.utils.ui.FontTextView priceText, android.widget.LinearLayout formLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout, id.evdabex.aca.common.utils.ui.textfield.CustomTextField searchField, id.evdabex.aca.common.utils.ui.FontTextView detailText
        , androidx.recyclerview.widget.RecyclerView itemList, com.google.android.material.textfield.TextInputLayout inputLayout, androidx.appcompat.widget.Toolbar toolbar
        , id.evdabex.aca.common.utils.ui.FontTextView subtitleText, id.evdabex.aca.common.utils.ui.FontTextView titleText, android.view.View divider
    ) {
        // ViewDataBinding sizes its observer slots from the local field count; the subclasses
        // shown pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.checkBox = checkBox;
        this.formLayout = formLayout;
        this.headerLayout = headerLayout;
        this.inputText = inputText;
        this.itemList = itemList;
        this.inputLayout = inputLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.submitButton = submitButton;
        this.searchField = searchField;
        this.toolbar = toolbar;
        this.countText = countText;
        this.emptyText = emptyText;
        this.priceText = priceText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Returns a new, unattached binding; the caller places its root view in a container itself.
     */
    public static ScreenFormBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default binding component.
        return inflateWith(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ScreenFormBinding inflateWith(LayoutInflater inflater, Object component) {
        // Inflating with no parent means the root's layout attributes are not resolved against a
        // container. The cast throws if the binding for this layout is another class.
        return (ScreenFormBinding)ViewDataBinding.inflateInternal(inflater
            , R.layout.activity_ecommerce_setting, null, false, component);
    }
}

/*
 * Exposes the views of the activity_banner_detail_promo layout as public final fields, so callers
 * reach them without findViewById. A concrete subclass locates and casts each view, then passes
 * them all to the protected constructor, which stores each one once. The static inflate methods
 * are the entry point: they inflate the layout through ViewDataBinding.inflateInternal and return
 * the binding the library creates for it, already holding every view.
 */
package app.databinding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CollapsingHeaderBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl1;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clParent;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView headerImage;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * tvDesc holds a WebView, so its content is set with WebView calls rather than setText.
     */
    @NonNull
    public final android.webkit.WebView tvDesc;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView subtitleText;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView titleText;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView descriptionText;
    @NonNull
    public final android.view.View vwMoreInfoTop;

  /**
   * Arguments are matched by position, and three parameters share the FontTextView type, so
   * swapping two of them still compiles but stores the wrong view. Parameter and field names also
   * differ: button fills actionButton, ivSplash fills headerImage and webViewMoreInfo fills
   * tvDesc.
   */
  protected CollapsingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.google.android.material.button.MaterialButton button
        , androidx.constraintlayout.widget.ConstraintLayout cl1
        , androidx.coordinatorlayout.widget.CoordinatorLayout clParent
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , androidx.appcompat.widget.AppCompatImageView ivSplash
        , androidx.appcompat.widget.Toolbar toolbar
        , android.webkit.WebView webViewMoreInfo
        , id.evdabex.aca.common.utils.ui.FontTextView tvMoreInfo
        , id.evdabex.aca.common.utils.ui.FontTextView tvTitleGuest
        , id.evdabex.aca.common.utils.ui.FontTextView txtMoreInfo
        , android.view.View vwMoreInfoTop
        ) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.actionButton = button;
        this.cl1 = cl1;
        this.clParent = clParent;
        this.collapsingToolbar = collapsingToolbar;
        this.headerImage = ivSplash;
        this.toolbar = toolbar;
        this.tvDesc = webViewMoreInfo;
        this.subtitleText = tvMoreInfo;
        this.titleText = tvTitleGuest;
        this.descriptionText = txtMoreInfo;
        this.vwMoreInfoTop = vwMoreInfoTop;
    }

    @NonNull
    public static CollapsingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // the default component is looked up, but inflation goes on without one
        DataBindingUtil.getDefaultComponent();
        // Passes a null component, so this overload gives the same result as inflate(inflater,
        // null).
        return inflate(inflater, null);
    }
    @NonNull
    public static CollapsingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and attachToParent is false, so the returned root is detached: the
        // caller must attach getRoot() itself, for example with setContentView.
        return ViewDataBinding.<CollapsingHeaderBinding>inflateInternal(inflater, R.layout.activity_banner_detail_promo, null, false, bindingComponent);
    }
}

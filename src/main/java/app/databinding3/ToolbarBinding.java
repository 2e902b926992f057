/*
 * Holds typed references to an app bar with a toolbar, a logo, a title, three action text views,
 * and content and footer layouts, and inflates that layout through the data binding runtime.
 * Unlike the row bindings, its inflate overloads take no parent: the tree is always inflated
 * detached, so the returned root has no parent until a caller adds it.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.R;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FontTextView toolbarAction1;
    @NonNull
    public final FontTextView toolbarAction2;
    @NonNull
    public final FontTextView toolbarAction3;
    @NonNull
    public final FontTextView toolbarTitle;

    /**
     * toolbarAction1 to toolbarAction3 and toolbarTitle all share the FontTextView type, so
     * argument order alone decides which field each view fills.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
        ImageView logo, Toolbar toolbar, FontTextView toolbarAction1,
        FontTextView toolbarAction2, FontTextView toolbarAction3, FontTextView toolbarTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.appBar = appBar;
      this.contentLayout = contentLayout;
      this.footerLayout = footerLayout;
      this.logo = logo;
      this.toolbar = toolbar;
      this.toolbarAction1 = toolbarAction1;
      this.toolbarAction2 = toolbarAction2;
      this.toolbarAction3 = toolbarAction3;
      this.toolbarTitle = toolbarTitle;
    }

    /**
     * Forwards with a null component.
     */
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
      androidx.databinding.DataBindingUtil.getDefaultComponent();
      return inflate(inflater, null);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // With a null parent and attachToRoot false, no parent turns the root's own layout
      // attributes into layout parameters at inflation.
      return (ToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar, null, false,
          component);
    }
  }

/*
 * Exposes an app bar, a toolbar, header and content layouts, a title text, a preset radio group
 * and a recycler view for the activity_benefit_loyalty layout. Both inflate overloads end in
 * inflateInternal with a null parent and attachToRoot false, so the root comes back detached and
 * the caller must attach it. The short overload passes a null component.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.customRadioButton.PresetRadioGroup;

public abstract class PresetListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final FontTextView titleView;

  @NonNull
  public final PresetRadioGroup presetGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Seven views are stored as passed, and the subclass decides which looked-up view fills each
   * parameter.
   */
  protected PresetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout contentLayout, ConstraintLayout headerLayout,
      FontTextView titleView, PresetRadioGroup presetGroup, RecyclerView recyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.titleView = titleView;
    this.presetGroup = presetGroup;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PresetListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component after calling getDefaultComponent.
    return inflate(inflater, null);
  }

  @NonNull
  public static PresetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast assumes the layout resolves to a subclass of this type; a mismatch throws a cast
    // error.
    return (PresetListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_benefit_loyalty, null, false, component);
  }
}

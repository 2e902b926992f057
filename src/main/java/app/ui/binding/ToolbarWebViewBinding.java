/*
 * Connects a ConstraintLayout-rooted web screen to the WebViewScreenBinding fields: a toolbar with
 * a leading button, a title and four action buttons, a divider, a WebView, two panels with
 * guidelines, a progress bar and a loading animation. There are no variables and no observed
 * fields. The public constructor has the library map the view tree into seventeen slots using the
 * id table. The private constructor forwards the typed slots and tags the root, and dirtyFlags,
 * used under the instance lock, tracks pending rebinds.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class ToolbarWebViewBinding extends WebViewScreenBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps child ids to slots 1 to 16; slot 0 is the root.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  private final ConstraintLayout rootLayout;

  private long dirtyFlags;

  // view id -> index in the bindings array
  static {
    viewsWithIds.put(R.id.toolbar, 1);
    viewsWithIds.put(R.id.leading_button, 2);
    viewsWithIds.put(R.id.title_text, 3);
    viewsWithIds.put(R.id.first_action_button, 4);
    viewsWithIds.put(R.id.second_action_button, 5);
    viewsWithIds.put(R.id.third_action_button, 6);
    viewsWithIds.put(R.id.fourth_action_button, 7);
    viewsWithIds.put(R.id.top_divider, 8);
    viewsWithIds.put(R.id.web_view, 9);
    viewsWithIds.put(R.id.first_panel, 10);
    viewsWithIds.put(R.id.first_guideline, 11);
    viewsWithIds.put(R.id.first_panel_row, 12);
    viewsWithIds.put(R.id.second_panel, 13);
    viewsWithIds.put(R.id.second_guideline, 14);
    viewsWithIds.put(R.id.progress_bar, 15);
    viewsWithIds.put(R.id.web_loading_animation, 16);
  }

  public ToolbarWebViewBinding(DataBindingComponent bindingComponent, View view) {
    // The count 17 is the highest index (16, web_loading_animation) plus one for the root.
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 17, includes, viewsWithIds));
  }

  @Override // androidx.databinding.ViewDataBinding
  protected void executeBindings() {
    synchronized (this) {
      // No views take data, so executing the bindings only clears the flag.
      this.dirtyFlags = 0L;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public void invalidateAll() {
    synchronized (this) {
      // A nonzero value counts as pending until the scheduled executeBindings clears it.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  private ToolbarWebViewBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Arguments follow the parent's order, not slot order. The five ImageButtons come first as
    // slots 6, 2, 7, 5 and 4 (third action, leading, fourth, second and first action). Next come
    // the panels 10 and 13, the guidelines 11 and 14, first_panel_row 12 as a LinearLayout, the
    // progress bar 15 and the animation 16. Then come top_divider 8 as a plain View, the toolbar
    // 1, the title 3 and the WebView 9. Swapping two ImageButton slots compiles but binds the
    // wrong buttons.
    super(bindingComponent, view, 0, (ImageButton) bindings[6], (ImageButton) bindings[2],
        (ImageButton) bindings[7], (ImageButton) bindings[5], (ImageButton) bindings[4],
        (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[13], (Guideline) bindings[11],
        (Guideline) bindings[14], (LinearLayout) bindings[12], (ProgressBar) bindings[15],
        (LottieAnimationView) bindings[16], (View) bindings[8], (Toolbar) bindings[1],
        (FontTextView) bindings[3], (WebView) bindings[9]);
    // All bits are set, so the binding is pending before invalidateAll runs.
    this.dirtyFlags = -1L;
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    this.rootLayout = constraintLayout;
    // Clears the root's tag, then setRootTag stores this binding on the supplied view.
    constraintLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is accepted; nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a field change never requests a rebind.
    return false;
  }
}

/*
 * Holds four typed views of a result layout (root, title, image and list), which a subclass fills
 * through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class SearchResultBinding extends ViewDataBinding {

  // views
  public final ConstraintLayout rootLayout;
  public final FontTextView titleText;
  public final ImageView imageView;
  public final RecyclerView recyclerView;

  /**
   * Stores the views as given; localFieldCount is forwarded to ViewDataBinding.
   */
  protected SearchResultBinding(Object bindingComponent, View view, int localFieldCount,
      ConstraintLayout rootLayout, FontTextView titleText, ImageView imageView,
      RecyclerView recyclerView) {
    super(bindingComponent, view, localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }
}

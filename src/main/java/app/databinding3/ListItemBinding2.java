/*
 * Holds typed references to a list row with two ConstraintLayouts, three icons, eight text views
 * and a divider, and inflates that row through the data binding runtime. A concrete subclass
 * locates the views and passes them to the protected constructor, which only stores them.
 * inflateInternal picks that subclass from the layout resource, and the result is cast to this
 * type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ListItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView iconOne;
    @NonNull
    public final AppCompatImageView iconTwo;
    @NonNull
    public final AppCompatImageView iconThree;
    @NonNull
    public final FontTextView subtitleTwo;
    @NonNull
    public final FontTextView subtitle;
    @NonNull
    public final FontTextView subtitleFour;
    @NonNull
    public final FontTextView subtitleFive;
    @NonNull
    public final FontTextView subtitleSix;
    @NonNull
    public final FontTextView subtitleEight;
    @NonNull
    public final FontTextView title;
    @NonNull
    public final FontTextView title6;
    /**
     * Typed as a plain View, so only generic View methods are available without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * The eight FontTextView parameters share one type, so the subclass must pass them in exactly
     * this order; a swap would still compile and show text in the wrong view.
     */
    protected ListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ConstraintLayout contentLayout, AppCompatImageView iconOne,
        AppCompatImageView iconTwo, AppCompatImageView iconThree, FontTextView subtitleTwo, FontTextView subtitle,
        FontTextView subtitleFour, FontTextView subtitleFive, FontTextView subtitleSix,
        FontTextView subtitleEight, FontTextView title, FontTextView title6, View divider) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rootLayout = rootLayout;
      this.contentLayout = contentLayout;
      this.iconOne = iconOne;
      this.iconTwo = iconTwo;
      this.iconThree = iconThree;
      this.subtitleTwo = subtitleTwo;
      this.subtitle = subtitle;
      this.subtitleFour = subtitleFour;
      this.subtitleFive = subtitleFive;
      this.subtitleSix = subtitleSix;
      this.subtitleEight = subtitleEight;
      this.title = title;
      this.title6 = title6;
      this.divider = divider;
    }

    /**
     * Delegates to the four-argument overload with a null component.
     */
    @NonNull
    public static ListItemBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      androidx.databinding.DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The result is cast to this class, so R.layout.list_item must produce a matching
      // implementation. When attachToRoot is true, the tree is added to root.
      return (ListItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.drop_off_recipient_list_item, root,
          attachToRoot, component);
    }
  }

/*
 * Exposes typed references to the views of a card row with an image and several text lines, and
 * inflates that row through the data binding runtime. The constructor stores views supplied by a
 * concrete subclass. The inflate overloads hand a layout resource to
 * ViewDataBinding.inflateInternal and cast whatever binding it returns to this type.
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

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class CardDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout cons1;
    @NonNull
    public final MaterialCardView image;
    @NonNull
    public final AppCompatImageView image1;
    @NonNull
    public final FontTextView orderId1;
    @NonNull
    public final FontTextView orderTitle1;
    @NonNull
    public final FontTextView text0;
    @NonNull
    public final FontTextView text1;
    @NonNull
    public final FontTextView text2;

    /**
     * rootLayout and cons1 share a type, so a subclass that passes them in swapped order still
     * compiles; the implementation passes the tree root as cons1 and an inner layout as
     * rootLayout.
     */
    protected CardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ConstraintLayout cons1, MaterialCardView image,
        AppCompatImageView image1, FontTextView orderId1,
        FontTextView orderTitle1, FontTextView text0, FontTextView text1, FontTextView text2) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rootLayout = rootLayout;
      this.cons1 = cons1;
      this.image = image;
      this.image1 = image1;
      this.orderId1 = orderId1;
      this.orderTitle1 = orderTitle1;
      this.text0 = text0;
      this.text1 = text1;
      this.text2 = text2;
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root; a null root with false
     * returns a detached tree.
     */
    @NonNull
    public static CardDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      androidx.databinding.DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CardDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The result is cast to this class, so R.layout.card_detail must produce a matching
      // implementation.
      return (CardDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.service_type_list_item2, root,
          attachToRoot, component);
    }
  }

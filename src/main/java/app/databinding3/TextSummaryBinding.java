/*
 * Gives typed access to a summary row with an image and six text views, and inflates that row
 * through the data binding runtime. A subclass passes the located views to the protected
 * constructor, which stores them in final fields. The inflate overloads cast the binding that
 * inflateInternal returns for the layout resource.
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

public abstract class TextSummaryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final FontTextView Code;
    @NonNull
    public final FontTextView Date1;
    @NonNull
    public final FontTextView Info1;
    @NonNull
    public final FontTextView Info2;
    @NonNull
    public final FontTextView Info3;
    @NonNull
    public final FontTextView status;

    /**
     * Info1, Info2 and Info3 share a type and sit next to each other, so their order is the only
     * link to the right view.
     */
    protected TextSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, AppCompatImageView image, FontTextView Code, FontTextView Date1,
        FontTextView Info1, FontTextView Info2, FontTextView Info3, FontTextView status) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rootLayout = rootLayout;
      this.image = image;
      this.Code = Code;
      this.Date1 = Date1;
      this.Info1 = Info1;
      this.Info2 = Info2;
      this.Info3 = Info3;
      this.status = status;
    }

    /**
     * Forwards to the four-argument overload with a null component; with attachToRoot true, the
     * inflated tree is added to root.
     */
    @NonNull
    public static TextSummaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      androidx.databinding.DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static TextSummaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The result is cast to this class, so R.layout.text_summary must produce a matching
      // implementation.
      return (TextSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_norvino, root,
          attachToRoot, component);
    }
  }

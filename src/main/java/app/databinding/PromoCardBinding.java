package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Holds the views of the promo card layout. All fields are set once in the constructor.
 */
public abstract class PromoCardBinding extends ViewDataBinding {
  public final ConstraintLayout cntrlPromo;

  public final MaterialCardView cvPromo;

  public final AppCompatImageView ivImage;

  public final AppCompatImageView ivPromoImage;

  public final FontTextView tvPromoDesc;

  public final FontTextView tvPromoTitle;

  /**
   * The parameter order must match the casts in the subclass constructor.
   */
  protected PromoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cntrlPromo, MaterialCardView cvPromo, AppCompatImageView ivImage,
      AppCompatImageView ivPromoImage, FontTextView tvPromoDesc, FontTextView tvPromoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cntrlPromo = cntrlPromo;
    this.cvPromo = cvPromo;
    this.ivImage = ivImage;
    this.ivPromoImage = ivPromoImage;
    this.tvPromoDesc = tvPromoDesc;
    this.tvPromoTitle = tvPromoTitle;
  }

  /**
   * This overload passes a null component and runs on DataBindingUtil first.
   */
  public static PromoCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The numeric argument is the layout resource that the subclass's slot table was built for.
   */
  public static PromoCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PromoCardBinding>inflateInternal(inflater, 2131558714, root, attachToRoot, component);
  }
}

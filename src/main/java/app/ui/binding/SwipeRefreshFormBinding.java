/*
 * Gives typed access to twenty views of the fragment_insurance_claim layout. These include a
 * SwipeRefreshLayout, a RecyclerView, a ProgressBar, a FontEditText, a card, five
 * ConstraintLayouts and a toolbar. A concrete subclass resolves the views and passes them to the
 * protected constructor in field order, where they are kept in final fields. The static inflate
 * pair hands the layout id, the caller's parent and the attach flag to the data binding runtime,
 * which returns the bound instance.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class SwipeRefreshFormBinding extends ViewDataBinding {
   /**
    * Even the CoordinatorLayout is exposed as a public field, set like any other view through the
    * constructor.
    */
   public final CoordinatorLayout coordinatorLayout;
   public final AppBarLayout appBar;
   public final MaterialButton actionButton;
   /**
    * The five ConstraintLayout fields share one type, so only their argument position tells them
    * apart.
    */
   public final ConstraintLayout layoutOne;
   public final ConstraintLayout layoutTwo;
   public final ConstraintLayout layoutThree;
   public final ConstraintLayout layoutFour;
   public final ConstraintLayout layoutFive;
   public final MaterialCardView cardView;
   public final FontEditText inputField;
   public final FontTextView titleText;
   public final AppCompatImageView iconOne;
   public final AppCompatImageView iconTwo;
   public final AppCompatImageView iconThree;
   public final ProgressBar progressBar;
   public final RecyclerView listView;
   public final SwipeRefreshLayout refreshLayout;
   public final Toolbar toolbar;
   public final FontTextView labelOne;
   public final FontTextView labelTwo;

   /**
    * Twenty view arguments follow the three ViewDataBinding ones. Same-typed runs such as
    * layoutOne to layoutFive, iconOne to iconThree, or labelOne and labelTwo are matched by
    * position alone, so reordering them would compile but swap views.
    */
   protected SwipeRefreshFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
         CoordinatorLayout coordinatorLayout, AppBarLayout appBar, MaterialButton actionButton,
         ConstraintLayout layoutOne, ConstraintLayout layoutTwo, ConstraintLayout layoutThree,
         ConstraintLayout layoutFour, ConstraintLayout layoutFive, MaterialCardView cardView,
         FontEditText inputField, FontTextView titleText, AppCompatImageView iconOne,
         AppCompatImageView iconTwo, AppCompatImageView iconThree, ProgressBar progressBar,
         RecyclerView listView, SwipeRefreshLayout refreshLayout, Toolbar toolbar,
         FontTextView labelOne, FontTextView labelTwo) {
      super(_bindingComponent, _root, _localFieldCount);
      this.coordinatorLayout = coordinatorLayout;
      this.appBar = appBar;
      this.actionButton = actionButton;
      this.layoutOne = layoutOne;
      this.layoutTwo = layoutTwo;
      this.layoutThree = layoutThree;
      this.layoutFour = layoutFour;
      this.layoutFive = layoutFive;
      this.cardView = cardView;
      this.inputField = inputField;
      this.titleText = titleText;
      this.iconOne = iconOne;
      this.iconTwo = iconTwo;
      this.iconThree = iconThree;
      this.progressBar = progressBar;
      this.listView = listView;
      this.refreshLayout = refreshLayout;
      this.toolbar = toolbar;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
   }

   public static SwipeRefreshFormBinding inflate(LayoutInflater inflater, ViewGroup root,
         boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      // Forwards with a null component, keeping the caller's parent and attach flag.
      return inflateWithComponent(inflater, root, attachToRoot, null);
   }

   public static SwipeRefreshFormBinding inflateWithComponent(LayoutInflater inflater,
         ViewGroup root, boolean attachToRoot, Object component) {
      // With attachToRoot false, root only lends layout params, and the caller must insert
      // getRoot() into the hierarchy.
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_insurance_claim, root,
            attachToRoot, component);
   }
}

/*
 * Holds twenty-three views of the activity_invite_friends_talon layout as final fields set once by
 * the protected constructor. These include a WebView, two RecyclerViews, a NestedScrollView, a
 * Barrier and a toolbar. Its inflate pair takes no parent and always inflates with a null root and
 * no attaching. The caller therefore places the returned root view itself, for example through
 * setContentView.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class WebViewDetailBinding extends ViewDataBinding {
   /**
    * overlay and divider are typed as plain View, so only View methods are available on them.
    */
   public final View overlay;
   public final AppBarLayout appBar;
   public final Barrier barrier;
   public final ConstraintLayout contentLayout;
   public final ConstraintLayout headerLayout;
   public final ConstraintLayout footerLayout;
   public final View divider;
   public final AppCompatImageView iconOne;
   public final AppCompatImageView iconTwo;
   public final AppCompatImageView iconThree;
   public final AppCompatImageView iconFour;
   public final AppCompatImageView iconFive;
   public final NestedScrollView scrollView;
   public final RecyclerView listView;
   public final RecyclerView gridView;
   public final Toolbar toolbar;
   public final FontTextView textOne;
   public final FontTextView textTwo;
   public final FontTextView textThree;
   public final FontTextView textFour;
   public final FontTextView textFive;
   public final FontTextView textSix;
   public final WebView webView;

   /**
    * Arguments are matched by position. Runs of one type, such as iconOne to iconFive, textOne to
    * textSix, or listView and gridView, would still compile if reordered but would bind the wrong
    * views.
    */
   protected WebViewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
         View overlay, AppBarLayout appBar, Barrier barrier, ConstraintLayout contentLayout,
         ConstraintLayout headerLayout, ConstraintLayout footerLayout, View divider,
         AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
         AppCompatImageView iconFour, AppCompatImageView iconFive, NestedScrollView scrollView,
         RecyclerView listView, RecyclerView gridView, Toolbar toolbar, FontTextView textOne,
         FontTextView textTwo, FontTextView textThree, FontTextView textFour, FontTextView textFive,
         FontTextView textSix, WebView webView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.overlay = overlay;
      this.appBar = appBar;
      this.barrier = barrier;
      this.contentLayout = contentLayout;
      this.headerLayout = headerLayout;
      this.footerLayout = footerLayout;
      this.divider = divider;
      this.iconOne = iconOne;
      this.iconTwo = iconTwo;
      this.iconThree = iconThree;
      this.iconFour = iconFour;
      this.iconFive = iconFive;
      this.scrollView = scrollView;
      this.listView = listView;
      this.gridView = gridView;
      this.toolbar = toolbar;
      this.textOne = textOne;
      this.textTwo = textTwo;
      this.textThree = textThree;
      this.textFour = textFour;
      this.textFive = textFive;
      this.textSix = textSix;
      this.webView = webView;
   }

   public static WebViewDetailBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      // With a null root, LayoutInflater has no parent to build layout params from, so the root
      // element's layout attributes are not applied at inflation time.
      return inflateWithComponent(inflater, null);
   }

   public static WebViewDetailBinding inflateWithComponent(LayoutInflater inflater,
         Object component) {
      // Parent and attach flag are fixed to null and false, so this binding's root is never added
      // to a parent here.
      return ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_friends_talon, null, false, component);
   }
}

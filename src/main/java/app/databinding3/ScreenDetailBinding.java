/*
 * Abstract binding for a detail screen that holds 13 views: app bar, toolbar, action button,
 * header and content sections, summary card, hero image, scroll container, related list, loading
 * shimmer and three text views. MainScreenBinding in this document extends it and supplies those
 * views, and the protected constructor stores each one once. Its two inflate overloads take only
 * an inflater and an optional binding component, never a parent or attach flag, and cast what
 * inflateInternal returns to this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public abstract class ScreenDetailBinding extends ViewDataBinding {

        public final com.google.android.material.appbar.AppBarLayout appBar;
        public final com.google.android.material.button.MaterialButton actionButton;
        public final androidx.constraintlayout.widget.ConstraintLayout headerSection;
        public final androidx.constraintlayout.widget.ConstraintLayout contentSection;
        public final com.google.android.material.card.MaterialCardView summaryCard;
        public final androidx.appcompat.widget.AppCompatImageView heroImage;
        public final androidx.core.widget.NestedScrollView scrollContainer;
        public final androidx.recyclerview.widget.RecyclerView relatedList;
        /**
         * This class neither starts nor stops the shimmer animation.
         */
        public final com.facebook.shimmer.ShimmerFrameLayout loadingShimmer;
        public final androidx.appcompat.widget.Toolbar toolbar;
        public final id.evdabex.aca.common.utils.ui.FontTextView titleText;
        public final id.evdabex.aca.common.utils.ui.FontTextView subtitleText;
        public final id.evdabex.aca.common.utils.ui.FontTextView captionText;

        /**
         * This parameter order sets the order MainScreenBinding must follow when it passes mapped
         * slots. For example, the action button, slot 14 there, is the second argument.
         */
        protected ScreenDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBar
            , com.google.android.material.button.MaterialButton actionButton
            , androidx.constraintlayout.widget.ConstraintLayout headerSection
            , androidx.constraintlayout.widget.ConstraintLayout contentSection
            , com.google.android.material.card.MaterialCardView summaryCard
            , androidx.appcompat.widget.AppCompatImageView heroImage
            , androidx.core.widget.NestedScrollView scrollContainer
            , androidx.recyclerview.widget.RecyclerView relatedList
            , com.facebook.shimmer.ShimmerFrameLayout loadingShimmer
            , androidx.appcompat.widget.Toolbar toolbar
            , id.evdabex.aca.common.utils.ui.FontTextView titleText
            , id.evdabex.aca.common.utils.ui.FontTextView subtitleText
            , id.evdabex.aca.common.utils.ui.FontTextView captionText
        ) {
            // The base constructor runs first; its count tells ViewDataBinding how many observable
            // fields to track.
            super(_bindingComponent, _root, _localFieldCount);
            this.appBar = appBar;
            this.actionButton = actionButton;
            this.headerSection = headerSection;
            this.contentSection = contentSection;
            this.summaryCard = summaryCard;
            this.heroImage = heroImage;
            this.scrollContainer = scrollContainer;
            this.relatedList = relatedList;
            this.loadingShimmer = loadingShimmer;
            this.toolbar = toolbar;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
            this.captionText = captionText;
        }

        /**
         * The no-component overload passes the default binding component. It takes no parent, so
         * the inflated view is never attached.
         */
        public static ScreenDetailBinding inflate(LayoutInflater inflater) {
            // The component from getDefaultComponent is passed on here, whereas the root-taking
            // inflate helpers in this document fetch it and then pass null.
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

        /**
         * The cast holds only if R.layout.screen_detail yields a ScreenDetailBinding subclass.
         */
        public static ScreenDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
            // With a null parent, the inflater has no container to build layout params from, so
            // the root view of activity_select_item_category comes back without them.
            return (ScreenDetailBinding)inflateInternal(inflater, R.layout.activity_select_item_category
                    , null, false, bindingComponent);
        }
    }

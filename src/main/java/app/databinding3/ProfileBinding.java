/*
 * Abstract binding that exposes the 54 views of a detail screen as public final fields: section
 * layouts, cards, separators, image views, text views, a toolbar and app bar, a checkbox, a button
 * and a WebView. A subclass passes the views in through the protected constructor, which assigns
 * each field once after the base ViewDataBinding setup. The static inflate overloads inflate
 * R.layout.fragment_recipient_detail through inflateInternal and cast the result. The
 * three-argument form forwards with a null binding component. Nothing in this class sets text,
 * images, visibility or listeners on any view.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public abstract class ProfileBinding extends ViewDataBinding {

        /**
         * The fields are declared in the same order as the constructor parameters, which is how a
         * subclass maps its views onto them. topDivider is a plain View, so any view type fits it.
         */
        public final android.view.View topDivider;
        /**
         * appBar and toolbar are separate fields, and nothing in this class connects them or
         * installs the toolbar as an action bar.
         */
        public final com.google.android.material.appbar.AppBarLayout appBar;
        public final id.evdabex.aca.common.utils.ui.FontTextView profileTitle;
        /**
         * No click listener is set on btnSelect here.
         */
        public final com.google.android.material.button.MaterialButton btnSelect;
        /**
         * The binding neither reads nor stores the checkbox state; it is available only from the
         * view itself.
         */
        public final com.google.android.material.checkbox.MaterialCheckBox agreeCheckBox;
        /**
         * Eight ConstraintLayout section containers follow, through sectionH. Each is its own
         * argument, and the constructor does not check that they are distinct views.
         */
        public final androidx.constraintlayout.widget.ConstraintLayout clServiceTypeDetail;
        public final androidx.constraintlayout.widget.ConstraintLayout serviceDetailLayout;
        public final androidx.constraintlayout.widget.ConstraintLayout insuranceSection;
        public final androidx.constraintlayout.widget.ConstraintLayout recipientLayout;
        public final androidx.constraintlayout.widget.ConstraintLayout recipientWarningLayout;
        public final androidx.constraintlayout.widget.ConstraintLayout packageLayout;
        public final androidx.constraintlayout.widget.ConstraintLayout sectionG;
        public final androidx.constraintlayout.widget.ConstraintLayout sectionH;
        /**
         * Two MaterialCardView containers, stored the same way as the layouts above.
         */
        public final com.google.android.material.card.MaterialCardView cardOne;
        public final com.google.android.material.card.MaterialCardView cardTwo;
        /**
         * separatorOne to separatorThree are typed as plain View, like topDivider, anchor and the
         * bottom dividers, so only View methods are available on them without a cast.
         */
        public final android.view.View separatorOne;
        public final android.view.View separatorTwo;
        public final android.view.View separatorThree;
        /**
         * FontTextView is the type of every text field in this class, so the compiler cannot catch
         * two text views passed in swapped order.
         */
        public final id.evdabex.aca.common.utils.ui.FontTextView totalPriceText;
        public final id.evdabex.aca.common.utils.ui.FontTextView insuranceFeeText;
        public final id.evdabex.aca.common.utils.ui.FontTextView recipientWarningText;
        /**
         * Six AppCompatImageView fields, through iconSix; no drawable is assigned to any of them
         * here.
         */
        public final androidx.appcompat.widget.AppCompatImageView serviceTypeIcon;
        public final androidx.appcompat.widget.AppCompatImageView serviceImage;
        public final androidx.appcompat.widget.AppCompatImageView recipientArrowIcon;
        public final androidx.appcompat.widget.AppCompatImageView packageErrorIcon;
        public final androidx.appcompat.widget.AppCompatImageView iconFive;
        public final androidx.appcompat.widget.AppCompatImageView iconSix;
        /**
         * A separate Toolbar view; this class applies no title or menu to it.
         */
        public final androidx.appcompat.widget.Toolbar toolbar;
        /**
         * A run of 18 FontTextView fields, through summaryText, each holding whatever text the
         * layout gives it.
         */
        public final id.evdabex.aca.common.utils.ui.FontTextView recipientNameText;
        public final id.evdabex.aca.common.utils.ui.FontTextView emailText;
        public final id.evdabex.aca.common.utils.ui.FontTextView packageEmptyText;
        public final id.evdabex.aca.common.utils.ui.FontTextView recipientAddressText;
        public final id.evdabex.aca.common.utils.ui.FontTextView itemNameText;
        public final id.evdabex.aca.common.utils.ui.FontTextView itemSummaryText;
        public final id.evdabex.aca.common.utils.ui.FontTextView itemDimensionText;
        public final id.evdabex.aca.common.utils.ui.FontTextView birthText;
        public final id.evdabex.aca.common.utils.ui.FontTextView genderText;
        public final id.evdabex.aca.common.utils.ui.FontTextView fragileText;
        public final id.evdabex.aca.common.utils.ui.FontTextView companyText;
        public final id.evdabex.aca.common.utils.ui.FontTextView titleText;
        public final id.evdabex.aca.common.utils.ui.FontTextView departmentText;
        public final id.evdabex.aca.common.utils.ui.FontTextView employeeText;
        public final id.evdabex.aca.common.utils.ui.FontTextView startDateText;
        public final id.evdabex.aca.common.utils.ui.FontTextView endDateText;
        public final id.evdabex.aca.common.utils.ui.FontTextView noteText;
        public final id.evdabex.aca.common.utils.ui.FontTextView summaryText;
        /**
         * tvTncContent is the only WebView in these bindings. It is exposed as-is, with no setup
         * applied here.
         */
        public final android.webkit.WebView tvTncContent;
        /**
         * Four FontTextView links; no click handling or movement method is set on them here.
         */
        public final id.evdabex.aca.common.utils.ui.FontTextView linkOne;
        public final id.evdabex.aca.common.utils.ui.FontTextView linkTwo;
        public final id.evdabex.aca.common.utils.ui.FontTextView linkThree;
        public final id.evdabex.aca.common.utils.ui.FontTextView linkFour;
        /**
         * anchor and the two bottom dividers are plain Views and receive no content from this
         * class.
         */
        public final android.view.View anchor;
        public final android.view.View bottomDividerTwo;
        public final android.view.View bottomDividerThree;

        /**
         * Takes 54 views positionally after the three base arguments. Because many share a type,
         * an argument moved out of place still compiles and binds the wrong view. Null views are
         * stored without a check.
         */
        protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View topDivider
            , com.google.android.material.appbar.AppBarLayout appBar
            , id.evdabex.aca.common.utils.ui.FontTextView profileTitle
            , com.google.android.material.button.MaterialButton btnSelect
            , com.google.android.material.checkbox.MaterialCheckBox agreeCheckBox
            , androidx.constraintlayout.widget.ConstraintLayout clServiceTypeDetail
            , androidx.constraintlayout.widget.ConstraintLayout serviceDetailLayout
            , androidx.constraintlayout.widget.ConstraintLayout insuranceSection
            , androidx.constraintlayout.widget.ConstraintLayout recipientLayout
            , androidx.constraintlayout.widget.ConstraintLayout recipientWarningLayout
            , androidx.constraintlayout.widget.ConstraintLayout packageLayout
            , androidx.constraintlayout.widget.ConstraintLayout sectionG
            , androidx.constraintlayout.widget.ConstraintLayout sectionH
            , com.google.android.material.card.MaterialCardView cardOne
            , com.google.android.material.card.MaterialCardView cardTwo
            , android.view.View separatorOne
            , android.view.View separatorTwo
            , android.view.View separatorThree
            , id.evdabex.aca.common.utils.ui.FontTextView totalPriceText
            , id.evdabex.aca.common.utils.ui.FontTextView insuranceFeeText
            , id.evdabex.aca.common.utils.ui.FontTextView recipientWarningText
            , androidx.appcompat.widget.AppCompatImageView serviceTypeIcon
            , androidx.appcompat.widget.AppCompatImageView serviceImage
            , androidx.appcompat.widget.AppCompatImageView recipientArrowIcon
            , androidx.appcompat.widget.AppCompatImageView packageErrorIcon
            , androidx.appcompat.widget.AppCompatImageView iconFive
            , androidx.appcompat.widget.AppCompatImageView iconSix
            , androidx.appcompat.widget.Toolbar toolbar
            , id.evdabex.aca.common.utils.ui.FontTextView recipientNameText
            , id.evdabex.aca.common.utils.ui.FontTextView emailText
            , id.evdabex.aca.common.utils.ui.FontTextView packageEmptyText
            , id.evdabex.aca.common.utils.ui.FontTextView recipientAddressText
            , id.evdabex.aca.common.utils.ui.FontTextView itemNameText
            , id.evdabex.aca.common.utils.ui.FontTextView itemSummaryText
            , id.evdabex.aca.common.utils.ui.FontTextView itemDimensionText
            , id.evdabex.aca.common.utils.ui.FontTextView birthText
            , id.evdabex.aca.common.utils.ui.FontTextView genderText
            , id.evdabex.aca.common.utils.ui.FontTextView fragileText
            , id.evdabex.aca.common.utils.ui.FontTextView companyText
            , id.evdabex.aca.common.utils.ui.FontTextView titleText
            , id.evdabex.aca.common.utils.ui.FontTextView departmentText
            , id.evdabex.aca.common.utils.ui.FontTextView employeeText
            , id.evdabex.aca.common.utils.ui.FontTextView startDateText
            , id.evdabex.aca.common.utils.ui.FontTextView endDateText
            , id.evdabex.aca.common.utils.ui.FontTextView noteText
            , id.evdabex.aca.common.utils.ui.FontTextView summaryText
            , android.webkit.WebView tvTncContent
            , id.evdabex.aca.common.utils.ui.FontTextView linkOne
            , id.evdabex.aca.common.utils.ui.FontTextView linkTwo
            , id.evdabex.aca.common.utils.ui.FontTextView linkThree
            , id.evdabex.aca.common.utils.ui.FontTextView linkFour
            , android.view.View anchor
            , android.view.View bottomDividerTwo
            , android.view.View bottomDividerThree
        ) {
            // Java requires the base setup before any field assignment. _localFieldCount is passed
            // on unchanged to size the base class table of observed fields.
            super(_bindingComponent, _root, _localFieldCount);
            this.topDivider = topDivider;
            this.appBar = appBar;
            this.profileTitle = profileTitle;
            this.btnSelect = btnSelect;
            this.agreeCheckBox = agreeCheckBox;
            this.clServiceTypeDetail = clServiceTypeDetail;
            this.serviceDetailLayout = serviceDetailLayout;
            this.insuranceSection = insuranceSection;
            this.recipientLayout = recipientLayout;
            this.recipientWarningLayout = recipientWarningLayout;
            this.packageLayout = packageLayout;
            this.sectionG = sectionG;
            this.sectionH = sectionH;
            this.cardOne = cardOne;
            this.cardTwo = cardTwo;
            this.separatorOne = separatorOne;
            this.separatorTwo = separatorTwo;
            this.separatorThree = separatorThree;
            this.totalPriceText = totalPriceText;
            this.insuranceFeeText = insuranceFeeText;
            this.recipientWarningText = recipientWarningText;
            this.serviceTypeIcon = serviceTypeIcon;
            this.serviceImage = serviceImage;
            this.recipientArrowIcon = recipientArrowIcon;
            this.packageErrorIcon = packageErrorIcon;
            this.iconFive = iconFive;
            this.iconSix = iconSix;
            this.toolbar = toolbar;
            this.recipientNameText = recipientNameText;
            this.emailText = emailText;
            this.packageEmptyText = packageEmptyText;
            this.recipientAddressText = recipientAddressText;
            this.itemNameText = itemNameText;
            this.itemSummaryText = itemSummaryText;
            this.itemDimensionText = itemDimensionText;
            this.birthText = birthText;
            this.genderText = genderText;
            this.fragileText = fragileText;
            this.companyText = companyText;
            this.titleText = titleText;
            this.departmentText = departmentText;
            this.employeeText = employeeText;
            this.startDateText = startDateText;
            this.endDateText = endDateText;
            this.noteText = noteText;
            this.summaryText = summaryText;
            this.tvTncContent = tvTncContent;
            this.linkOne = linkOne;
            this.linkTwo = linkTwo;
            this.linkThree = linkThree;
            this.linkFour = linkFour;
            this.anchor = anchor;
            this.bottomDividerTwo = bottomDividerTwo;
            this.bottomDividerThree = bottomDividerThree;
        }

        /**
         * This overload is for callers without a binding component.
         */
        public static ProfileBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot) {
            // The fetched component is discarded, so null is what reaches inflateInternal.
            androidx.databinding.DataBindingUtil.getDefaultComponent();
            return inflate(inflater, root, attachToRoot, null);
        }

        /**
         * The cast succeeds only if R.layout.profile produces a ProfileBinding subclass. Any
         * other result throws ClassCastException at this line.
         */
        public static ProfileBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, Object bindingComponent) {
            // inflateInternal inflates the layout, uses root for layout params, adds the view to
            // root only when attachToRoot is true, and returns the binding for the inflated view.
            return (ProfileBinding)inflateInternal(inflater, R.layout.fragment_recipient_detail
                    , root, attachToRoot, bindingComponent);
        }
    }

package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

/**
 * Base type for the profile layout, exposing 53 views as public final fields. Each field is
 * assigned exactly once in the constructor, and nothing here reassigns or clears them.
 */
public abstract class ProfileBinding extends ViewDataBinding {

        /**
         * Fields are grouped by kind, not by screen position. The names alone do not say which
         * section holds which view.
         */
        public final android.view.View topDivider;
        public final com.google.android.material.appbar.AppBarLayout appBar;
        public final id.evdabex.aca.common.utils.ui.FontTextView profileTitle;
        public final com.google.android.material.button.MaterialButton editButton;
        public final com.google.android.material.checkbox.MaterialCheckBox agreeCheckBox;
        public final androidx.constraintlayout.widget.ConstraintLayout sectionA;
        public final androidx.constraintlayout.widget.ConstraintLayout sectionB;
        public final androidx.constraintlayout.widget.ConstraintLayout sectionC;
        public final androidx.constraintlayout.widget.ConstraintLayout sectionD;
        public final androidx.constraintlayout.widget.ConstraintLayout sectionE;
        public final androidx.constraintlayout.widget.ConstraintLayout sectionF;
        public final androidx.constraintlayout.widget.ConstraintLayout sectionG;
        public final androidx.constraintlayout.widget.ConstraintLayout sectionH;
        public final com.google.android.material.card.MaterialCardView cardOne;
        public final com.google.android.material.card.MaterialCardView cardTwo;
        public final android.view.View separatorOne;
        public final android.view.View separatorTwo;
        public final android.view.View separatorThree;
        public final id.evdabex.aca.common.utils.ui.FontTextView labelOne;
        public final id.evdabex.aca.common.utils.ui.FontTextView labelTwo;
        public final id.evdabex.aca.common.utils.ui.FontTextView labelThree;
        public final androidx.appcompat.widget.AppCompatImageView iconOne;
        public final androidx.appcompat.widget.AppCompatImageView iconTwo;
        public final androidx.appcompat.widget.AppCompatImageView iconThree;
        public final androidx.appcompat.widget.AppCompatImageView iconFour;
        public final androidx.appcompat.widget.AppCompatImageView iconFive;
        public final androidx.appcompat.widget.AppCompatImageView iconSix;
        public final androidx.appcompat.widget.Toolbar toolbar;
        public final id.evdabex.aca.common.utils.ui.FontTextView nameText;
        public final id.evdabex.aca.common.utils.ui.FontTextView emailText;
        public final id.evdabex.aca.common.utils.ui.FontTextView phoneText;
        public final id.evdabex.aca.common.utils.ui.FontTextView addressText;
        public final id.evdabex.aca.common.utils.ui.FontTextView cityText;
        public final id.evdabex.aca.common.utils.ui.FontTextView zipText;
        public final id.evdabex.aca.common.utils.ui.FontTextView countryText;
        public final id.evdabex.aca.common.utils.ui.FontTextView birthText;
        public final id.evdabex.aca.common.utils.ui.FontTextView genderText;
        public final id.evdabex.aca.common.utils.ui.FontTextView occupationText;
        public final id.evdabex.aca.common.utils.ui.FontTextView companyText;
        public final id.evdabex.aca.common.utils.ui.FontTextView titleText;
        public final id.evdabex.aca.common.utils.ui.FontTextView departmentText;
        public final id.evdabex.aca.common.utils.ui.FontTextView employeeText;
        public final id.evdabex.aca.common.utils.ui.FontTextView startDateText;
        public final id.evdabex.aca.common.utils.ui.FontTextView endDateText;
        public final id.evdabex.aca.common.utils.ui.FontTextView noteText;
        public final id.evdabex.aca.common.utils.ui.FontTextView summaryText;
        /**
         * termsWebView is the only WebView in these bindings. It is exposed as-is, with no setup
         * applied here.
         */
        public final android.webkit.WebView termsWebView;
        public final id.evdabex.aca.common.utils.ui.FontTextView linkOne;
        public final id.evdabex.aca.common.utils.ui.FontTextView linkTwo;
        public final id.evdabex.aca.common.utils.ui.FontTextView linkThree;
        public final id.evdabex.aca.common.utils.ui.FontTextView linkFour;
        public final android.view.View bottomDividerOne;
        public final android.view.View bottomDividerTwo;
        public final android.view.View bottomDividerThree;

        /**
         * The constructor takes 53 views after the component, root and field count, and they must
         * arrive in exactly this order. Many neighbours share a type: eight ConstraintLayouts, six
         * AppCompatImageViews and a long run of FontTextViews. A subclass passing them in the
         * wrong order still compiles and binds the wrong view, so an added parameter needs
         * matching changes in the constructor, the field list and every subclass call.
         */
        protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View topDivider
            , com.google.android.material.appbar.AppBarLayout appBar
            , id.evdabex.aca.common.utils.ui.FontTextView profileTitle
            , com.google.android.material.button.MaterialButton editButton
            , com.google.android.material.checkbox.MaterialCheckBox agreeCheckBox
            , androidx.constraintlayout.widget.ConstraintLayout sectionA
            , androidx.constraintlayout.widget.ConstraintLayout sectionB
            , androidx.constraintlayout.widget.ConstraintLayout sectionC
            , androidx.constraintlayout.widget.ConstraintLayout sectionD
            , androidx.constraintlayout.widget.ConstraintLayout sectionE
            , androidx.constraintlayout.widget.ConstraintLayout sectionF
            , androidx.constraintlayout.widget.ConstraintLayout sectionG
            , androidx.constraintlayout.widget.ConstraintLayout sectionH
            , com.google.android.material.card.MaterialCardView cardOne
            , com.google.android.material.card.MaterialCardView cardTwo
            , android.view.View separatorOne
            , android.view.View separatorTwo
            , android.view.View separatorThree
            , id.evdabex.aca.common.utils.ui.FontTextView labelOne
            , id.evdabex.aca.common.utils.ui.FontTextView labelTwo
            , id.evdabex.aca.common.utils.ui.FontTextView labelThree
            , androidx.appcompat.widget.AppCompatImageView iconOne
            , androidx.appcompat.widget.AppCompatImageView iconTwo
            , androidx.appcompat.widget.AppCompatImageView iconThree
            , androidx.appcompat.widget.AppCompatImageView iconFour
            , androidx.appcompat.widget.AppCompatImageView iconFive
            , androidx.appcompat.widget.AppCompatImageView iconSix
            , androidx.appcompat.widget.Toolbar toolbar
            , id.evdabex.aca.common.utils.ui.FontTextView nameText
            , id.evdabex.aca.common.utils.ui.FontTextView emailText
            , id.evdabex.aca.common.utils.ui.FontTextView phoneText
            , id.evdabex.aca.common.utils.ui.FontTextView addressText
            , id.evdabex.aca.common.utils.ui.FontTextView cityText
            , id.evdabex.aca.common.utils.ui.FontTextView zipText
            , id.evdabex.aca.common.utils.ui.FontTextView countryText
            , id.evdabex.aca.common.utils.ui.FontTextView birthText
            , id.evdabex.aca.common.utils.ui.FontTextView genderText
            , id.evdabex.aca.common.utils.ui.FontTextView occupationText
            , id.evdabex.aca.common.utils.ui.FontTextView companyText
            , id.evdabex.aca.common.utils.ui.FontTextView titleText
            , id.evdabex.aca.common.utils.ui.FontTextView departmentText
            , id.evdabex.aca.common.utils.ui.FontTextView employeeText
            , id.evdabex.aca.common.utils.ui.FontTextView startDateText
            , id.evdabex.aca.common.utils.ui.FontTextView endDateText
            , id.evdabex.aca.common.utils.ui.FontTextView noteText
            , id.evdabex.aca.common.utils.ui.FontTextView summaryText
            , android.webkit.WebView termsWebView
            , id.evdabex.aca.common.utils.ui.FontTextView linkOne
            , id.evdabex.aca.common.utils.ui.FontTextView linkTwo
            , id.evdabex.aca.common.utils.ui.FontTextView linkThree
            , id.evdabex.aca.common.utils.ui.FontTextView linkFour
            , android.view.View bottomDividerOne
            , android.view.View bottomDividerTwo
            , android.view.View bottomDividerThree
        ) {
            // The superclass receives only the component, the root and the field count. Every view
            // reference is stored after this call.
            super(_bindingComponent, _root, _localFieldCount);
            this.topDivider = topDivider;
            this.appBar = appBar;
            this.profileTitle = profileTitle;
            this.editButton = editButton;
            this.agreeCheckBox = agreeCheckBox;
            this.sectionA = sectionA;
            this.sectionB = sectionB;
            this.sectionC = sectionC;
            this.sectionD = sectionD;
            this.sectionE = sectionE;
            this.sectionF = sectionF;
            this.sectionG = sectionG;
            this.sectionH = sectionH;
            this.cardOne = cardOne;
            this.cardTwo = cardTwo;
            this.separatorOne = separatorOne;
            this.separatorTwo = separatorTwo;
            this.separatorThree = separatorThree;
            this.labelOne = labelOne;
            this.labelTwo = labelTwo;
            this.labelThree = labelThree;
            this.iconOne = iconOne;
            this.iconTwo = iconTwo;
            this.iconThree = iconThree;
            this.iconFour = iconFour;
            this.iconFive = iconFive;
            this.iconSix = iconSix;
            this.toolbar = toolbar;
            this.nameText = nameText;
            this.emailText = emailText;
            this.phoneText = phoneText;
            this.addressText = addressText;
            this.cityText = cityText;
            this.zipText = zipText;
            this.countryText = countryText;
            this.birthText = birthText;
            this.genderText = genderText;
            this.occupationText = occupationText;
            this.companyText = companyText;
            this.titleText = titleText;
            this.departmentText = departmentText;
            this.employeeText = employeeText;
            this.startDateText = startDateText;
            this.endDateText = endDateText;
            this.noteText = noteText;
            this.summaryText = summaryText;
            this.termsWebView = termsWebView;
            this.linkOne = linkOne;
            this.linkTwo = linkTwo;
            this.linkThree = linkThree;
            this.linkFour = linkFour;
            this.bottomDividerOne = bottomDividerOne;
            this.bottomDividerTwo = bottomDividerTwo;
            this.bottomDividerThree = bottomDividerThree;
        }

        /**
         * The three-argument form fills in a null binding component. root and attachToRoot pass
         * through unchanged, so attaching is the caller's choice.
         */
        public static ProfileBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot) {
            androidx.databinding.DataBindingUtil.getDefaultComponent();
            return inflate(inflater, root, attachToRoot, null);
        }

        /**
         * The cast succeeds only if R.layout.profile produces a ProfileBinding subclass. Any
         * other result throws ClassCastException at this line.
         */
        public static ProfileBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, Object bindingComponent) {
            return (ProfileBinding)inflateInternal(inflater, R.layout.fragment_recipient_detail
                    , root, attachToRoot, bindingComponent);
        }
    }

/*
 * Builds a bottom bar on Material's BaseTransientBottomBar, with content inflated from the
 * custom_snackbar layout. Companion.make finds a host container above a given view, inflates the
 * layout, gives it a vertical scale animation, clears the container padding and sets the duration,
 * or returns null when no host exists. The bar is then styled through setters that look up child
 * views by id on each call; color setters take color resource ids. Clicks on the action icon or
 * action text run the caller's listener and then dismiss the bar.
 */
package app.snackbar;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import id.evdabex.aca.R;

import id.evdabex.aca.common.utils.ui.FontTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomSnackbar extends BaseTransientBottomBar {
    /**
     * Shared factory instance; bars are created through CustomSnackbar.Companion.make(view,
     * duration).
     */
    public static final Companion Companion = new Companion(null);
    public static final class Companion {
        private Companion() {}
        public CustomSnackbar make(View view, int duration) {
            Intrinsics.checkNotNullParameter(view, "view");
            ViewGroup viewGroup = findSuitableParent(view);
            // With no host there is nothing to show the bar in, so make returns null and callers
            // must check before chaining setters.
            if (viewGroup != null) {
                // attachToRoot is false: the host only supplies layout params, and the bar adds
                // the view to its own container.
                View customContent = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.custom_snackbar, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(customContent, "inflate(...)");
                com.google.android.material.snackbar.ContentViewCallback callback = new ContentViewWrapper(customContent);
                CustomSnackbar customSnackbar = new CustomSnackbar(viewGroup, customContent, callback, null);
                // Zero padding on the container view, so only the inflated layout's own spacing
                // applies.
                customSnackbar.getView().setPadding(0, 0, 0, 0);
                customSnackbar.setDuration(duration);
                return customSnackbar;
            }
            return null;
        }
        /**
         * Walks up from view and returns the first CoordinatorLayout or the FrameLayout with id
         * android.R.id.content. Any other FrameLayout is remembered and replaced by each higher
         * one, so without a match the outermost FrameLayout is returned, or null if none. Example:
         * a button inside FrameLayout A, inside a LinearLayout, inside FrameLayout B at the top,
         * returns B.
         */
        private final ViewGroup findSuitableParent(View view) {
            ViewGroup viewGroup = null;
            do {
                if (view instanceof CoordinatorLayout) {
                    return (ViewGroup) view;
                } else if (view instanceof FrameLayout) {
                    if (((FrameLayout) view).getId() == android.R.id.content) {
                        return (ViewGroup) view;
                    } else {
                        viewGroup = (ViewGroup) view;
                    }
                }
                View parent = view;
                // Cleared first, so the loop stops when the parent is null or not a View, as at
                // the top of the hierarchy.
                view = null;
                if (parent != null) {
                    ViewParent parent1 = parent.getParent();
                    if (parent1 instanceof View) {
                        view = (View) parent1;
                    }
                }
            } while (view != null);
            return viewGroup;
        }
        /**
         * The marker argument is ignored; this only forwards to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        private static final class ContentViewWrapper implements com.google.android.material.snackbar.ContentViewCallback {
            private final View content;
            public ContentViewWrapper(View content) {
                Intrinsics.checkNotNullParameter(content, "content");
                this.content = content;
            }
            @Override
            public void animateContentIn(int delay, int duration) {
                // Starts flat, so the content grows vertically from zero to full height, starting
                // after delay and lasting duration; animateContentOut reverses it.
                this.content.setScaleY(0.0f);
                ViewCompat.animate(this.content)
                        .scaleY(1.0f)
                        .setDuration(duration)
                        .setStartDelay(delay);
            }
            @Override
            public void animateContentOut(int delay, int duration) {
                this.content.setScaleY(1.0f);
                ViewCompat.animate(this.content)
                        .scaleY(0.0f)
                        .setDuration(duration)
                        .setStartDelay(delay);
            }
        }
    }
    public CustomSnackbar(ViewGroup parent, View content, com.google.android.material.snackbar.ContentViewCallback contentViewCallback, DefaultConstructorMarker defaultConstructorMarker) {
        this(parent, content, contentViewCallback);
    }
    private CustomSnackbar(ViewGroup parent, View content, com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
    }
    /**
     * Replaces any earlier click listener on the action icon.
     */
    public CustomSnackbar setIconClickListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        CustomSnackbar customSnackbar = this;
        ((ImageView) getView().findViewById(R.id.actionIcon)).setOnClickListener(view -> onIconClicked(listener, customSnackbar, view));
        return this;
    }
    /**
     * Switches the action to text: the icon becomes GONE, so it takes no space, and the text view
     * is shown and wired like the icon. A later setIconVisibility(View.VISIBLE) would show both.
     */
    public CustomSnackbar setActionText(String actionText, View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(actionText, "actionText");
        Intrinsics.checkNotNullParameter(listener, "listener");
        ((ImageView) getView().findViewById(R.id.actionIcon)).setVisibility(View.GONE);
        FontTextView fontTextView = (FontTextView) getView().findViewById(R.id.actionText);
        fontTextView.setVisibility(View.VISIBLE);
        fontTextView.setText(actionText);
        CustomSnackbar customSnackbar = this;
        fontTextView.setOnClickListener(view -> onActionTextClicked(listener, customSnackbar, view));
        return this;
    }
    /**
     * color is a color resource id; one call colors both the action icon and the action text,
     * whichever is shown.
     */
    public CustomSnackbar setActionColor(int color) {
        View findViewById = getView().findViewById(R.id.actionIcon);
        TextView textView = (FontTextView) getView().findViewById(R.id.actionText);
        ImageView imageView = (ImageView) findViewById;
        // SRC_ATOP keeps the icon's alpha and replaces its colors, so transparent pixels stay
        // transparent.
        imageView.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), color),
                PorterDuff.Mode.SRC_ATOP));
        textView.setTextColor(ContextCompat.getColor(getContext(), color));
        return this;
    }
    /**
     * Returns void, so it cannot sit inside a setter chain.
     */
    public void setIconVisibility(int visibility) {
        ((ImageView) getView().findViewById(R.id.actionIcon)).setVisibility(visibility);
    }
    /**
     * Applies the drawable to the whole container view, not only the inflated content.
     */
    public CustomSnackbar setBackgroundRes(int backgroundRes) {
        getView().setBackgroundResource(backgroundRes);
        return this;
    }
    /**
     * Targets R.id.icon, a different view from the action icon used by the click and action
     * setters.
     */
    public CustomSnackbar setIconRes(int iconRes) {
        ((ImageView) getView().findViewById(R.id.icon)).setImageResource(iconRes);
        return this;
    }
    public CustomSnackbar setIconTint(int color) {
        ImageView imageView = (ImageView) getView().findViewById(R.id.icon);
        imageView.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), color),
                PorterDuff.Mode.SRC_ATOP));
        return this;
    }
    public CustomSnackbar setMessageMaxLines(int maxLines) {
        ((TextView) getView().findViewById(R.id.message)).setMaxLines(maxLines);
        return this;
    }
    public CustomSnackbar setMessageText(CharSequence message) {
        Intrinsics.checkNotNullParameter(message, "text");
        ((TextView) getView().findViewById(R.id.message)).setText(message);
        return this;
    }
    /**
     * Passing an ARGB value instead of a color resource id makes ContextCompat.getColor fail its
     * resource lookup.
     */
    public CustomSnackbar setMessageColor(int color) {
        ((TextView) getView().findViewById(R.id.message)).setTextColor(ContextCompat.getColor(getContext(), color));
        return this;
    }
    /**
     * The listener runs before dismiss, so it sees the bar still showing; if it throws, dismiss is
     * never reached. onActionTextClicked keeps the same order.
     */
    private static final void onIconClicked(View.OnClickListener listener, CustomSnackbar snackbar, View view) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(snackbar, "this$0");
        listener.onClick(view);
        snackbar.dismiss();
    }
    private static final void onActionTextClicked(View.OnClickListener listener, CustomSnackbar snackbar, View view) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(snackbar, "this$0");
        listener.onClick(view);
        snackbar.dismiss();
    }
}

/*
 * Builds a bottom bar on Material's BaseTransientBottomBar, with content inflated from the
 * simple_snackbar layout and no action text. Companion.make looks above a given view for a host
 * container, inflates the layout without attaching it, adds a vertical scale animation, clears the
 * container padding and sets the duration; it returns null when no host exists. Setters then find
 * child views by id on each call to style the message, the icon and the action icon. Clicking the
 * action icon runs the caller's listener, then dismisses the bar.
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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleSnackbar extends BaseTransientBottomBar {
    /**
     * Shared factory; bars are made through SimpleSnackbar.Companion.make(view, duration).
     */
    public static final Companion Companion = new Companion(null);
    public static final class Companion {
        private Companion() {}

        public SimpleSnackbar make(View view, int duration) {
            Intrinsics.checkNotNullParameter(view, "view");
            ViewGroup viewGroup = findSuitableParent(view);
            // No host found means make returns null, so a caller chaining setters directly on the
            // result must check first.
            if (viewGroup != null) {
                // Not attached here; the host only lends layout params, and the bar puts the view
                // in its own container.
                View customContent = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.simple_snackbar, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(customContent, "inflate(...)");
                com.google.android.material.snackbar.ContentViewCallback callback = new ContentViewWrapper(customContent);
                SimpleSnackbar snackbar = new SimpleSnackbar(viewGroup, customContent, callback, null);
                // Zero padding on the container view, so only the layout's own spacing shows.
                snackbar.getView().setPadding(0, 0, 0, 0);
                snackbar.setDuration(duration);
                return snackbar;
            }
            return null;
        }
        /**
         * Climbs the parent chain and stops at the first CoordinatorLayout or the content
         * FrameLayout (android.R.id.content). Other FrameLayouts are recorded, each higher one
         * replacing the last, and the final one is returned if the top is reached. Example: a view
         * placed directly in the content frame returns that frame at once; a view under no
         * FrameLayout and no CoordinatorLayout gives null.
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
                // Reset before reading the parent, so a null or non-View parent ends the loop.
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
         * The marker argument is ignored; this only calls the private constructor.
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
                // Content starts at zero height and scales to full after delay, over duration;
                // animateContentOut runs the reverse.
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
    public SimpleSnackbar(ViewGroup parent, View content, com.google.android.material.snackbar.ContentViewCallback contentViewCallback, DefaultConstructorMarker defaultConstructorMarker) {
        this(parent, content, contentViewCallback);
    }
    private SimpleSnackbar(ViewGroup parent, View content, com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
    }
    /**
     * Any earlier listener on the action icon is replaced.
     */
    public SimpleSnackbar setIconClickListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        SimpleSnackbar simpleSnackbar = this;
        ((ImageView) getView().findViewById(R.id.actionIcon)).setOnClickListener(view -> onIconClicked(listener, simpleSnackbar, view));
        return this;
    }
    /**
     * Tints the action icon with a color resource id; SRC_ATOP recolors opaque pixels and leaves
     * transparent ones transparent.
     */
    public SimpleSnackbar setIconColor(int color) {
        ImageView imageView = (ImageView) getView().findViewById(R.id.actionIcon);
        imageView.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), color),
                PorterDuff.Mode.SRC_ATOP));
        return this;
    }
    /**
     * void return: call it apart from a setter chain.
     */
    public void setIconVisibility(int visibility) {
        ((ImageView) getView().findViewById(R.id.actionIcon)).setVisibility(visibility);
    }
    public SimpleSnackbar setBackgroundRes(int backgroundRes) {
        getView().setBackgroundResource(backgroundRes);
        return this;
    }
    public SimpleSnackbar setIconRes(int iconRes) {
        ((ImageView) getView().findViewById(R.id.icon)).setImageResource(iconRes);
        return this;
    }
    /**
     * Tints R.id.icon, not the action icon that setIconColor colors.
     */
    public SimpleSnackbar setIconTint(int color) {
        ImageView imageView = (ImageView) getView().findViewById(R.id.icon);
        imageView.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), color),
                PorterDuff.Mode.SRC_ATOP));
        return this;
    }
    /**
     * Shows or hides R.id.icon; View.GONE also frees its space. Returns void.
     */
    public void setSecondaryIconVisibility(int visibility) {
        ((ImageView) getView().findViewById(R.id.icon)).setVisibility(visibility);
    }
    public SimpleSnackbar setMessageMaxLines(int maxLines) {
        ((TextView) getView().findViewById(R.id.message)).setMaxLines(maxLines);
        return this;
    }
    /**
     * A null message throws; any other text replaces the current one.
     */
    public SimpleSnackbar setMessageText(CharSequence message) {
        Intrinsics.checkNotNullParameter(message, "text");
        ((TextView) getView().findViewById(R.id.message)).setText(message);
        return this;
    }
    /**
     * Expects a color resource id; a raw ARGB value fails the resource lookup in
     * ContextCompat.getColor.
     */
    public SimpleSnackbar setMessageColor(int color) {
        ((TextView) getView().findViewById(R.id.message)).setTextColor(ContextCompat.getColor(getContext(), color));
        return this;
    }
    /**
     * The listener runs first, while the bar still shows; if it throws, the bar is not dismissed.
     */
    private static final void onIconClicked(View.OnClickListener listener, SimpleSnackbar snackbar, View view) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(snackbar, "this$0");
        listener.onClick(view);
        snackbar.dismiss();
    }
}

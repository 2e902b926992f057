/*
 * Decides when a header and a footer should be shown or hidden on a scrolling presentation, from
 * scroll positions and layout offsets. Layout changes record how far the view offset moved as
 * scrollCorrection, which later scroll positions subtract before being stored as scrollOffset.
 * Before a scroll starts, position updates go through updateOffsets, which may reveal the footer.
 * onScrollStarted switches to the active path, where positions only refresh offsets before
 * updateSticky re-evaluates the footer.
 */
package sticky.layout;

import presentation.StickyScrollPresentation;
import provider.ScreenInfoProvider;
import id.evdabex.aca.R;
import kotlin.jvm.internal.l;

public final class StickyScrollController {
    private boolean active;
    private final TypedArrayResourceProvider typedArrayResourceProvider;
    private final StickyScrollPresentation stickyScrollPresentation;
    private final ScreenInfoProvider screenInfoProvider;
    private int scrollOffset;
    /**
     * Previous minus current view offset at the latest layout change; replaced, not accumulated,
     * on each change.
     */
    private int scrollCorrection;
    private final int screenHeight;
    private int headerHeight;
    private int headerOffset;
    private int viewOffset;
    private int bottomGap;
    private boolean headerVisible;
    private boolean presentationVisible;

    public StickyScrollController(StickyScrollPresentation stickyScrollPresentation, ScreenInfoProvider screenInfoProvider, TypedArrayResourceProvider typedArrayResourceProvider) {
        l.h(stickyScrollPresentation, "stickyScrollPresentation");
        l.h(screenInfoProvider, "screenInfoProvider");
        l.h(typedArrayResourceProvider, "typedArrayResourceProvider");
        this.screenInfoProvider = screenInfoProvider;
        this.typedArrayResourceProvider = typedArrayResourceProvider;
        this.stickyScrollPresentation = stickyScrollPresentation;
        // Read once here; later screen size changes are not picked up.
        this.screenHeight = screenInfoProvider.getScreenHeight();
        this.viewOffset = screenInfoProvider.getViewOffset();
    }

    private final void updateHeader(int position) {
        // Strictly greater: with headerHeight 50, position 80 shows the header at 30, while
        // position 50 hides it.
        if (position > this.headerHeight) {
            this.stickyScrollPresentation.showHeader(position - this.headerHeight);
            this.headerVisible = true;
        } else {
            this.stickyScrollPresentation.hideHeader();
            this.headerVisible = false;
        }
    }

    private final void updateSticky(int position) {
        // With screenHeight 1000, headerOffset 100 and scrollOffset 1500 the threshold is 600.
        // bottomGap is then -600, so position 600 calls showFooter(0). The argument is never
        // positive on this path.
        if (position > (this.scrollOffset - this.screenHeight) + this.headerOffset) {
            this.stickyScrollPresentation.hideFooter();
            this.presentationVisible = false;
            return;
        }
        this.stickyScrollPresentation.showFooter(position + this.bottomGap);
        this.presentationVisible = true;
    }

    public final int getViewOffset() {
        return this.viewOffset;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final void onHeaderChanged(int height) {
        setHeaderHeight(Integer.valueOf(height));
        // Uses the presentation's current scrollY, not a passed position.
        updateHeader(this.stickyScrollPresentation.getScrollY());
    }

    public final void onLayoutChanged(int headerSizeAttr, int footerSizeAttr) {
        int currentOffset = this.screenInfoProvider.getViewOffset();
        // E.g. offset moving from 200 to 150 gives correction 50, so a later position 1000 becomes
        // scrollOffset 950.
        this.scrollCorrection = this.viewOffset - currentOffset;
        this.viewOffset = currentOffset;
        int headerSize = this.typedArrayResourceProvider.getDimension(headerSizeAttr);
        // A zero dimension leaves the presentation's existing size unchanged.
        if (headerSize != 0) {
            this.stickyScrollPresentation.setHeaderSize(headerSize);
        }
        int footerSize = this.typedArrayResourceProvider.getDimension(footerSizeAttr);
        if (footerSize != 0) {
            this.stickyScrollPresentation.setFooterSize(footerSize);
        }
        // Called after both dimension lookups, so any new lookup belongs before this line.
        this.typedArrayResourceProvider.recycle();
    }

    public final void onScrollPosition(int position) {
        // Active: only recompute offsets. Inactive: updateOffsets may also show the footer. Both
        // paths then re-check the footer against the presentation's scrollY.
        if (this.active) {
            this.scrollOffset = position - this.scrollCorrection;
            this.bottomGap = (this.screenHeight - this.scrollOffset) - this.headerOffset;
        } else {
            updateOffsets(Integer.valueOf(this.headerOffset), position);
        }
        updateSticky(this.stickyScrollPresentation.getScrollY());
    }

    public final void onScrollStarted(int position) {
        // Set before the updates so later onScrollPosition calls take the active branch.
        this.active = true;
        updateSticky(position);
        updateHeader(position);
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void setHeaderHeight(Integer headerHeight) {
        // Null is treated as a zero-height header.
        if (headerHeight == null) {
            this.headerHeight = 0;
        } else {
            this.headerHeight = headerHeight.intValue();
        }
    }

    public final void setViewOffset(int viewOffset) {
        this.viewOffset = viewOffset;
    }

    public final void updateOffsets(Integer headerOffset, int position) {
        // Null keeps the current headerOffset.
        if (headerOffset != null) {
            this.headerOffset = headerOffset.intValue();
        }
        int scroll = position - this.scrollCorrection;
        this.scrollOffset = scroll;
        int height = this.screenHeight;
        int offset = this.headerOffset;
        this.bottomGap = (height - scroll) - offset;
        // E.g. height 1000, offset 100, scroll 950: 950 > 900, so showFooter(-50). This path only
        // shows the footer; hiding happens in updateSticky.
        if (scroll > height - offset) {
            this.stickyScrollPresentation.showFooter((height - scroll) - offset);
            this.presentationVisible = true;
        }
    }
}

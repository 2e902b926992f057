package app.callback;

import a6.ComponentRegistry;

/**
 * Callback pair for a tip's visibility changes; both methods receive the same registry type.
 */
public interface TipVisibilityListener {
    void onShow(ComponentRegistry registry);

    void onHide(ComponentRegistry registry);
}

/*
 * Callback pair, onShow and onHide, each handed an InAppData value.
 */
package app.callback;

import campaign.InAppData;

public interface TipVisibilityListener {
    void onShow(InAppData registry);

    void onHide(InAppData registry);
}

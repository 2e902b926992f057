/*
 * Contract for an in-app campaign view: creates its View from a Context, exposes payload and
 * content view, and closes.
 */
package campaign.view;

import android.content.Context;
import android.view.View;

import payload.CampaignPayload;

public interface InAppViewProvider {
    void close();

    CampaignPayload getCampaignPayload();

    View getContentView();

    View createView(Context context);

    CampaignPayload getPayload();
}

/*
 * Declares one callback that hands an implementer a NavContainerActivity.
 */
package app.ui.widget;

import id.evdabex.aca.common.utils.ui.NavContainerActivity;

public interface NavContainerAware {
   void bindNavContainer(NavContainerActivity activity);
}

package id.evdabex.aca.order.view.ui.createorder;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import id.evdabex.aca.R;

/**
 * Navigation directions out of the service type screen. The frozen terms screen takes no
 * arguments, so only the action id reaches the navigator.
 */
public abstract class ServiceTypeFragmentDirections {
  private ServiceTypeFragmentDirections() {
  }

  public static NavDirections actionFromServiceTypeToFrozenTncMore() {
    return new ActionOnlyNavDirections(R.id.actionFromServiceTypeToFrozenTncMore);
  }
}

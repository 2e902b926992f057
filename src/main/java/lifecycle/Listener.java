/*
 * Callback pair that hands back a display size on success or error.
 */
package lifecycle;

import display.DisplaySize;

public interface Listener {

  public abstract void onResult(DisplaySize displaySize);

  public abstract void onError(DisplaySize displaySize);
}

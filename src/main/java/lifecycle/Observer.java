/*
 * Two callbacks without arguments that tell an implementer to start or stop.
 */
package lifecycle;

public interface Observer {

  public abstract void onStart();

  public abstract void onStop();
}

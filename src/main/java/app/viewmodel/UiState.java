/*
 * A Serializable marker for screen states, with one shared Idle state.
 */
package app.viewmodel;

import java.io.Serializable;

public interface UiState extends Serializable {
   public static final class Idle implements UiState {
      public static final Idle instance = new Idle();

      private Idle() {
      }
   }
}

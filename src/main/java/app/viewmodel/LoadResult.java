/*
 * Models a load outcome as either an error message or a list of data. Both values are checked for
 * null at construction, and because the type implements UiState each outcome is also Serializable.
 */
package app.viewmodel;

import java.util.List;

public abstract class LoadResult implements UiState {
   private LoadResult() {
   }

   /**
    * Subclasses pass null here; the marker argument only distinguishes this constructor from the
    * private no-argument one.
    */
   public LoadResult(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
   }

   public static final class LoadError extends LoadResult {
      private final String error;

      public LoadError(String error) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
         this.error = error;
      }

      public final String getError() {
         return this.error;
      }
   }

   public static final class LoadSuccess extends LoadResult {
      private final List data;

      public LoadSuccess(List data) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
         this.data = data;
      }

      public final List getData() {
         return this.data;
      }
   }
}

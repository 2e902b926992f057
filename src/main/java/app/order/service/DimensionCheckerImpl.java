/*
 * Compares a parcel's measurements with the configured maxima and reports weight and size overruns
 * as two separate flags.
 */
package app.order.service;

import id.evdabex.aca.interactor_order.uimodel.ConfigDimension;
import kotlin.jvm.internal.Intrinsics;

public final class DimensionCheckerImpl implements DimensionChecker {
   @Override
   public CalculateDimension checkDimension(int length, int width, int height, double weight, ConfigDimension configDimension) {
      Intrinsics.checkNotNullParameter(configDimension, "configDimension");
      // The test is strictly greater, so a weight equal to the maximum passes.
      boolean weightError = weight > configDimension.getMaxWeight();
      boolean itemSizeError;
      // Any one dimension above its maximum sets the size error; length 50 against a maximum of 40
      // flags it even when width and height fit.
      if (!(length > configDimension.getMaxLength()) && !(width > configDimension.getMaxWidth()) && !(height > configDimension.getMaxHeight())) {
         itemSizeError = false;
      } else {
         itemSizeError = true;
      }

      return new CalculateDimension(weightError, itemSizeError);
   }
}

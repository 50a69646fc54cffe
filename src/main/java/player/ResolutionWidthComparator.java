/*
 * Orders UpscalerSurface objects by resolution width, ascending, through Kotlin's compareValues.
 * Passing any other type throws ClassCastException.
 */
package player;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import app.surface.UpscalerSurface;

public final class ResolutionWidthComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((UpscalerSurface)first).getResolution().width, ((UpscalerSurface)second).getResolution().width);
   }
}

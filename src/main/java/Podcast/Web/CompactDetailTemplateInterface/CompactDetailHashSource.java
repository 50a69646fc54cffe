/*
 * Acts as a metric source named by a static call on AdFeedbackMetricReporter, and offers a
 * hash-combining helper.
 */
package Podcast.Web.CompactDetailTemplateInterface;

import Web.PageInterface.v1_0.LinkElement;

import com.amazon.avod.media.ads.internal.adfeedbackreporting.AdFeedbackMetricReporter;
import com.amazon.avod.metrics.pmet.MetricSource;

import java.util.Objects;

public final class CompactDetailHashSource implements MetricSource
{

  public static int combineHash(LinkElement element, int shifted, int base)
  {
      // A null element adds 0; e.g. hash 7, shifted 2, base 3 gives 12.
      return Objects.hashCode(element) + shifted + base;
  }

  @Override public String name()
  {
      return AdFeedbackMetricReporter.$r8$lambda$mlaD4TAJKskAPdTXTunr_Jm0iwM();
  }
}

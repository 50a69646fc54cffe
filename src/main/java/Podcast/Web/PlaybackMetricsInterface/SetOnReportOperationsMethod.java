/*
 * Describes a method whose payload is a list of other methods, as an Immutables value type that
 * Jackson reads and writes through its generated class.
 */
package Podcast.Web.PlaybackMetricsInterface;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableSetOnReportOperationsMethod.class)
@JsonSerialize(as = ImmutableSetOnReportOperationsMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SetOnReportOperationsMethod extends Method {
  /**
   * Queue and forced come from Method. The generated builder requires queue and leaves this list
   * empty if it is never set.
   */
  public abstract List<Method> onReportOperations();
}

/*
 * Declares a Method that carries a list of further Method values. Jackson reads and writes the
 * Immutables-generated ImmutableSetOnReportOperationsMethod, identified by the "interface"
 * property that CoreResolver resolves.
 */
package Podcast.Web.SaveInterface;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as = ImmutableSetOnReportOperationsMethod.class)
@JsonSerialize(as = ImmutableSetOnReportOperationsMethod.class)
public abstract class SetOnReportOperationsMethod extends Method {
  /**
   * Entries are typed as the Method base, so the list can hold any Method subtype, including
   * another SetOnReportOperationsMethod.
   */
  public abstract List<Method> onReportOperations();
}

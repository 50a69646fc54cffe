/*
 * Describes a Method that also carries further Method values; Jackson maps it to and from
 * ImmutableSetOnReportOperationsMethod, with the type named in an "interface" property.
 */
package Podcast.Web.UIMetricsInterface;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonDeserialize(
   as = ImmutableSetOnReportOperationsMethod.class
)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(
      use = JsonTypeInfo.Id.CUSTOM,
      include = JsonTypeInfo.As.PROPERTY,
      property = "interface")
@JsonSerialize(
   as = ImmutableSetOnReportOperationsMethod.class
)
@Value.Immutable
public abstract class SetOnReportOperationsMethod extends Method {
   /**
    * Null elements are rejected on build; an absent JSON field gives an empty, unmodifiable list.
    */
   public abstract List<Method> onReportOperations();

}

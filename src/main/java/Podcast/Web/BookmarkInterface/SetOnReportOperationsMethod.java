/*
 * Declares the immutable value for a Method call that carries a nested list of other Method calls,
 * with the queue and forced values inherited from Method.
 */
package Podcast.Web.BookmarkInterface;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * JSON goes through the generated subclass, whose builder requires queue and takes forced from the
 * inherited default.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableSetOnReportOperationsMethod.class)
@JsonDeserialize(as = ImmutableSetOnReportOperationsMethod.class)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.CUSTOM,
    include = JsonTypeInfo.As.PROPERTY,
    property = "interface"
)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SetOnReportOperationsMethod extends Method {

  /**
   * The generated code makes this list optional: empty when absent, null elements rejected, and
   * returned unmodifiable.
   */
  public abstract List<Method> onReportOperations();
}

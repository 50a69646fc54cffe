/*
 * Declares a request to bind a template as an immutable value. Immutables generates
 * ImmutableBindTemplateMethod, which Jackson reads and writes, with the type id stored in an
 * "interface" property.
 */
package WeldeRio.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Request that the queue bind the provided template.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableBindTemplateMethod.class)
@JsonSerialize(as = ImmutableBindTemplateMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class BindTemplateMethod extends Method {

  /**
   * Required: the builder rejects null here, and build fails when the template was never set.
   */
  public abstract Template template();
}

/*
 * Declares a request to create a template with a screen mode. Immutables generates
 * ImmutableCreateTemplateMethod, which Jackson reads and writes, with the type id held in an
 * "interface" property.
 */
package WeldeRio.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateScreenMode;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableCreateTemplateMethod.class)
@JsonSerialize(as = ImmutableCreateTemplateMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class CreateTemplateMethod extends Method {

  /**
   * Required, because no default body is given.
   */
  public abstract Template template();

  /**
   * The generated class falls back to this value whenever no screen mode is supplied, so JSON
   * without one yields standard.
   */
  @Value.Default
  public TemplateScreenMode screenMode() {
    return TemplateScreenMode.standard;
  }
}

/*
 * Immutable request holding a method name, a parameterized template string and a screen mode.
 * Jackson serializes and deserializes it as the generated
 * ImmutableBuildParameterizedTemplateMethod, with an "interface" type tag resolved by
 * CoreResolver.
 */
package StorageInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.TemplateScreenMode;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(
  use = JsonTypeInfo.Id.CUSTOM,
  include = JsonTypeInfo.As.PROPERTY,
  property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as = ImmutableBuildParameterizedTemplateMethod.class)
@JsonSerialize(as = ImmutableBuildParameterizedTemplateMethod.class)
public abstract class BuildParameterizedTemplateMethod extends Method {
  /**
   * If a builder or JSON input leaves screenMode out, Immutables calls this once at build time and
   * stores TemplateScreenMode.standard in the instance.
   */
  @Value.Default
  public TemplateScreenMode screenMode() {
    return TemplateScreenMode.standard;
  }

  public abstract String methodName();

  public abstract String parameterizedTemplate();
}

/*
 * Declares a message method whose only own value is the int currentTemplateIndex; Jackson reads
 * and writes it through the Immutables-generated ImmutableSetVideoStoriesIndexMethod, with the
 * type id held in an "interface" property and resolved by CoreResolver.
 */
package FenviTia.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The index has no default, so the generated builder requires it to be set.
 */
@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableSetVideoStoriesIndexMethod.class)
@JsonDeserialize(as = ImmutableSetVideoStoriesIndexMethod.class)
@JsonTypeInfo(
    property = "interface",
    include = JsonTypeInfo.As.PROPERTY,
    use = JsonTypeInfo.Id.CUSTOM)
public abstract class SetVideoStoriesIndexMethod extends Method {
  /** Current template queue index */
  public abstract int currentTemplateIndex();
}

/*
 * Wraps a single text string as an immutable element that Jackson maps through the generated
 * ImmutableTextElement, writing its type to an "interface" property resolved by CoreResolver.
 */
package Remote.GalleryTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(as = ImmutableTextElement.class)
@JsonSerialize(as = ImmutableTextElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class TextElement extends Element {

  /**
   * This has no default, so building without text fails.
   */
  public abstract String text();
}

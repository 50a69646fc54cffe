/*
 * Gives the angled variant of T1RItemElement its own JSON type without adding attributes.
 */
package Remote.GalleryTemplateInterface.v3_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The generated class requires all five inherited strings, such as image and primaryText, and
 * onItemFocused and onItemSelected fall back to empty lists.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableT1RAngledItemElement.class)
@JsonSerialize(as = ImmutableT1RAngledItemElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
              include = JsonTypeInfo.As.PROPERTY,
              property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class T1RAngledItemElement extends T1RItemElement {
}

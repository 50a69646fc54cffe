/*
 * Lists the theme values a gallery carries: background, label, primary, secondary and tertiary
 * colours and a font family, all as plain strings. It extends Element, and the generated
 * ImmutableThemeElement stores Element's accessibilityLabel alongside these and backs JSON reading
 * and writing.
 */
package Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * This uses the same polymorphic JSON setup as the templates. ImmutableThemeElement's builder
 * accepts null for every attribute, and its JSON path copies only the non-null values.
 */
@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM,property="interface",include=JsonTypeInfo.As.PROPERTY)
@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as=ImmutableThemeElement.class)
@JsonDeserialize(as=ImmutableThemeElement.class)
public abstract class ThemeElement extends Element {
  public abstract String backgroundColor();

  public abstract String fontFamily();

  public abstract String labelColor();

  public abstract String primaryColor();

  public abstract String secondaryColor();

  public abstract String tertiaryColor();
}

/*
 * Gallery variant of BaseGalleryTemplate that adds a ThemeElement and an enumeration flag. The
 * generated ImmutableGalleryTemplate is the concrete type used for building and for JSON in both
 * directions.
 */
package Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM,property="interface",include=JsonTypeInfo.As.PROPERTY)
@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as=ImmutableGalleryTemplate.class)
@JsonDeserialize(as=ImmutableGalleryTemplate.class)
public abstract class GalleryTemplate extends BaseGalleryTemplate {
  /**
   * This is false unless set explicitly, so leaving out the flag in a builder or JSON gives false.
   */
  @Value.Default
  public boolean isEnumerated() {
    return false;
  }

  public abstract ThemeElement theme();
}

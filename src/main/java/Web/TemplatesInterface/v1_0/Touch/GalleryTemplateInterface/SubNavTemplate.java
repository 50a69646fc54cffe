/*
 * Sub-navigation variant of BaseGalleryTemplate that adds a button, a multi-select bar, an upsell
 * button and a group of emptyTemplate attributes: title, text, image, button text and primary
 * link. Like GalleryTemplate, its JSON type is given by an "interface" property resolved through
 * CoreResolver, and the generated ImmutableSubNavTemplate is the concrete class.
 */
package Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface;

import Web.PageInterface.v1_0.LinkElement;
import Web.TemplatesInterface.v1_0.Touch.DetailTemplateInterface.MultiSelectBarElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.UpsellButtonElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM,property="interface",include=JsonTypeInfo.As.PROPERTY)
@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as=ImmutableSubNavTemplate.class)
@JsonDeserialize(as=ImmutableSubNavTemplate.class)
public abstract class SubNavTemplate extends BaseGalleryTemplate {
  public abstract ButtonElement button();

  public abstract LinkElement emptyTemplateButtonPrimaryLink();

  public abstract String emptyTemplateButtonText();

  public abstract String emptyTemplateImage();

  public abstract String emptyTemplateText();

  public abstract String emptyTemplateTitle();

  public abstract MultiSelectBarElement multiSelectBar();

  /**
   * This is false when the builder or JSON gives no value.
   */
  @Value.Default
  public boolean shouldHideSubNav() {
    return false;
  }

  public abstract UpsellButtonElement upsellButtonElement();
}

/*
 * Specializes GenericCarouselElement to hold ExclusiveCarouselSlideElement slides, bound to
 * Jackson through ImmutableExclusiveCarouselElement and typed by the "interface" property. Slides
 * and onViewed default to empty lists, and durationSeconds stays required.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableExclusiveCarouselElement.class)
@JsonDeserialize(as = ImmutableExclusiveCarouselElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class ExclusiveCarouselElement extends GenericCarouselElement {
   /**
    * With no slides set, the carousel holds an empty list rather than failing to build.
    */
   @Value.Default
   public List<ExclusiveCarouselSlideElement> items() {
      return Collections.emptyList();
   }

   /**
    * Declared again as abstract with no default, so every carousel must supply a duration in
    * seconds.
    */
   @Override
   public abstract Integer durationSeconds();

   /**
    * This override adds an empty-list default, so onViewed may be left unset.
    */
   @Value.Default
   @Override
   public List<Method> onViewed() {
      return Collections.emptyList();
   }
}

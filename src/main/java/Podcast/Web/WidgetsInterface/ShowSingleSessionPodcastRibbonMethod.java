/*
 * Declares a Method subtype whose only added attribute is a ribbon notification element. It is an
 * immutable value that Jackson serializes and deserializes through the generated
 * ImmutableShowSingleSessionPodcastRibbonMethod.
 */
package Podcast.Web.WidgetsInterface;

import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface.RibbonNotificationElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(
    use=JsonTypeInfo.Id.CUSTOM,
    include=JsonTypeInfo.As.PROPERTY,
    property="interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as=ImmutableShowSingleSessionPodcastRibbonMethod.class)
@JsonDeserialize(as=ImmutableShowSingleSessionPodcastRibbonMethod.class)
@Value.Immutable
public abstract class ShowSingleSessionPodcastRibbonMethod extends Method {

    /**
     * As a Method, an instance can go into method lists such as a badge's onItemSelected. The
     * generated builder requires this ribbon.
     */
    public abstract RibbonNotificationElement ribbon();
}

/*
 * Extends ClientInformation with one deeplink string, built and serialized through
 * ImmutableDeeplinkClientInformation. Its builder throws NullPointerException on a null deeplink,
 * and build throws IllegalStateException if deeplink was never set.
 */
package Podcast.Web.TorleDor;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableDeeplinkClientInformation.class)
@JsonDeserialize(as = ImmutableDeeplinkClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
public abstract class DeeplinkClientInformation
        extends ClientInformation
{
    public abstract String deeplink();
}

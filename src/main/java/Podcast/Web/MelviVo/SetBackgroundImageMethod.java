/*
 * Wraps a single required image string in one immutable method value; Jackson reads and writes it
 * through ImmutableSetBackgroundImageMethod and tags the type with an "interface" property
 * resolved by CoreResolver.
 */
package Podcast.Web.MelviVo;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as=ImmutableSetBackgroundImageMethod.class)
@JsonSerialize(as=ImmutableSetBackgroundImageMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
              include = JsonTypeInfo.As.PROPERTY,
              property = "interface")
public abstract class SetBackgroundImageMethod extends Method {

    /**
     * Has no default, so building without it fails.
     */
    public abstract String image();
}

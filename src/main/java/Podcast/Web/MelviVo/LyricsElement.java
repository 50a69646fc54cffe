/*
 * Declares an immutable element holding a credits string, an integer and two string-to-string
 * maps. Jackson maps it through the generated implementation, and CoreResolver selects the type
 * from the "interface" property.
 */
package Podcast.Web.MelviVo;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Map;

import org.immutables.value.Value;

@JsonDeserialize(as = ImmutableLyricsElement.class)
@JsonSerialize(as = ImmutableLyricsElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@Value.Immutable
public abstract class LyricsElement extends Element {

    public abstract String creditsLine();

    public abstract Integer increment();

    /**
     * Both maps use string keys and values, and no rule here links the keys of lines to those of
     * timing.
     */
    public abstract Map<String, String> lines();

    public abstract Map<String, String> timing();

}

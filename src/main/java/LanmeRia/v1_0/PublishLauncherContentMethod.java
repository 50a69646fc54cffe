/*
 * A method message that publishes a list of LauncherContentItemElement entries. Jackson builds it
 * through ImmutablePublishLauncherContentMethod, whose builder requires queue and falls back to
 * the inherited forced() value when forced is absent.
 */
package LanmeRia.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutablePublishLauncherContentMethod.class)
@JsonSerialize(as = ImmutablePublishLauncherContentMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class PublishLauncherContentMethod extends Method {
    /**
     * May be left out of the JSON, which yields an empty list; a null element throws
     * NullPointerException during building.
     */
    public abstract List<LauncherContentItemElement> items();
}

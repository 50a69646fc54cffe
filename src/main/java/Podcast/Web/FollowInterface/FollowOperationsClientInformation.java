/*
 * Declares an immutable client-information value that carries a list of operation elements to
 * request on an entity. The Immutables processor generates
 * ImmutableFollowOperationsClientInformation from it, and Jackson uses that generated class for
 * both writing and reading JSON.
 */
package Podcast.Web.FollowInterface;

import CoreInterface.v1_0.ClientInformation;

import Podcast.Web.AppSyncInterface.OperationElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * The type id travels in a JSON property named "interface" and is mapped to a concrete class by
 * CoreResolver.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableFollowOperationsClientInformation.class)
@JsonSerialize(as = ImmutableFollowOperationsClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class FollowOperationsClientInformation extends ClientInformation {
    /**
     * List of follow operations to request on a given entity.
     */
    public abstract List<OperationElement> operations();
}

/*
 * Client information holding an ordered list of OperationElement values. Jackson reads it via
 * ImmutableBookmarkOperationsClientInformation.fromJson, which copies the list through a builder
 * that rejects null entries and leaves an absent list empty.
 */
package Podcast.Web.BookmarkInterface;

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
 * This client information contains a list of bookmark operations.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableBookmarkOperationsClientInformation.class)
@JsonSerialize(as = ImmutableBookmarkOperationsClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class BookmarkOperationsClientInformation extends ClientInformation {
    /**
     * The built list is unmodifiable, so change it through withOperations, which returns a new
     * instance.
     */
    public abstract List<OperationElement> operations();
}

/*
 * Holds the item IDs a client sends for download as an immutable value that Jackson maps to and
 * from JSON, with the "interface" property naming the type through CoreResolver.
 */
package Web.PageInterface.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Jackson reads and writes the generated Immutable subclass named below, so each decoded instance
 * is immutable and its ids list can't be changed after it is built.
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableDownloadSelectedItemsClientInformation.class)
@JsonSerialize(as = ImmutableDownloadSelectedItemsClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class DownloadSelectedItemsClientInformation extends ClientInformation
{
	/**
	 * The item IDs to download for the user.
	 * 
	 * @return The item IDs to download for the user.
	 */
	public abstract List<String> ids();
}

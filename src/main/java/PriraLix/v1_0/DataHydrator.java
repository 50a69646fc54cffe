package PriraLix.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.immutables.value.Value;

/**
 * Describes how to hydrate the 'hydrationItems' with data from the 'dataSource'
 * into a '{dataObjectType}', with 'fallbackItems' for slots that have no data.
 */

@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableDataHydrator.class)
@JsonSerialize(as = ImmutableDataHydrator.class)
public abstract class DataHydrator extends Method {

	// Which kind of object to hydrate
	public enum DataObjectType {
		/**
		 * PLAYLIST is the only value, so any other type name in the JSON fails to map to this
		 * enum.
		 */
		PLAYLIST
	}

	// Which kind of data source to hydrate from
	public enum DataSource {
		/**
		 * LOCAL_DATABASE is the only source, so other names in the JSON fail to map to this enum.
		 */
		LOCAL_DATABASE
	}

	// Whether null values are allowed; defaults to false
	@Value.Default
	public boolean allowNullValues(){
		// The builder uses this when allowNullValues is left unset, so null values are refused
		// unless the flag is set.
		return false;
	};

	// Which data object to hydrate
	public abstract DataObjectType dataObjectType();

	/**
	 * Immutables requires this to be set when building and never lets it be null.
	 */
	public abstract String dataObjectName();

	/**
	 * The list comes out of Immutables as an unmodifiable copy, and null elements are refused.
	 */
	public abstract List<HydrationItem> hydrationItems();

	// Which source to use to fetch the data
	public abstract DataSource dataSource();

	// How to fill empty slots in the item list
	public abstract List<Element> fallbackItems();

}

package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;

/**
 * Each constant carries an explicit string value so the serialized name stays independent of the
 * Java identifier.
 */
public enum GetLivePlaybackUrlsConsumptionType implements NamedEnum {
	/** The consumption type of streaming on the device **/
	Streaming("Streaming"),
	/** The consumption type of download on the device **/
	Download("Download");

	private final String strValue;

	private GetLivePlaybackUrlsConsumptionType(String strValue)
  {
    this.strValue = strValue;
  }

	/* (non-Javadoc)
	 * @see com.amazon.avod.util.json.NamedEnum#getValue()
	 */
	@Override
	public String getValue() {
	    // Returns the string given in the constructor, which here matches the constant name.
	    return strValue;
	}
}

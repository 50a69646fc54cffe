/*
 * Enumerates offer kinds, each paired with the string that getValue returns and forValue maps back
 * to a constant.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Offer types, each mapped to its string value.
 */
public enum OfferType implements NamedEnum
{
	TVOD("TVOD"),
	PRIME("PRIME"),
	FVOD("FVOD"),
	SUBSCRIPTION("SUBSCRIPTION"),
	FREE_WITH_ADS("FREE_WITH_ADS"),
	NONE("NONE"),
	;

	private final String strValue;

	private OfferType(String strValue){this.strValue=strValue;}

	/**
	 * @see com.amazon.avod.util.json.NamedEnum#getValue()
	 */
	@Override
	public String getValue() {
		return this.strValue;
	}

	/**
	 * Exact, case-sensitive scan; unmatched text returns null, and null input throws
	 * NullPointerException.
	 */
	public static OfferType forValue(String value) {
		Preconditions.checkNotNull(value);
		for (OfferType curr : OfferType.values()) {
			if (curr.strValue.equals(value)) {
				return curr;
			}
		}
		return null;
	}

}

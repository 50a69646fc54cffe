/*
 * Lists the two offer stage kinds, each carrying the exact string that getValue returns and
 * forValue matches.
 */
package com.amazon.avtitleactionaggregationservice.model.acquisitions;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

public enum OfferStageType implements NamedEnum {
	PERIODIC("PERIODIC"),
	FIXED_DATE("FIXED_DATE");

	private final String strValue;

	@Override
	public String getValue() {
		return strValue;
	}

	private OfferStageType(final String strValue) {
		this.strValue = strValue;
	}

	/**
	 * Exact, case-sensitive match: "PERIODIC" gives PERIODIC, "periodic" gives null; a null
	 * argument throws NullPointerException.
	 */
	public static OfferStageType forValue(String strValue) {
		Objects.requireNonNull(strValue);

		for (OfferStageType enumValue : OfferStageType.values()) {
			if (enumValue.strValue.equals(strValue)) {
				return enumValue;
			}
		}

		return null;
	}

}

/*
 * Lists four content families, each carrying the exact string that getValue returns and forValue
 * matches.
 */
package com.amazon.avtitleactionaggregationservice.model.acquisitions;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

public enum Family implements NamedEnum {
	MOVIE("MOVIE"),
	SEASON_PASS("SEASON_PASS"),
	EPISODE("EPISODE"),
	SEASON("SEASON");

	private final String strValue;

	@Override
	public String getValue() {
		return strValue;
	}

	private Family(final String strValue) {
		this.strValue = strValue;
	}

	/**
	 * Case-sensitive scan: "EPISODE" yields EPISODE, "episode" yields null; null input throws
	 * NullPointerException.
	 */
	public static Family forValue(String strValue) {
		Objects.requireNonNull(strValue);

		for (Family enumValue : Family.values()) {
			if (enumValue.strValue.equals(strValue)) {
				return enumValue;
			}
		}

		return null;
	}

}

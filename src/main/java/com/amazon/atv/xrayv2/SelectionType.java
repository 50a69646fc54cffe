package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * The type of selection.
 */
public enum SelectionType implements NamedEnum {
	
	/**
	 * The wire values are lowercase, unlike the constant names.
	 */
	EXCLUSIVE("exclusive"),

	INCLUSIVE("inclusive");


	private final String strValue;

	private SelectionType(final String strValue) {
		this.strValue = strValue;
	}

	/** Returns the enum for a string value, or null if none matches */
	public static SelectionType forValue(final String strValue) {
		// A null argument throws. Matching is exact and case-sensitive, so "EXCLUSIVE" returns
		// null.
		Preconditions.checkNotNull(strValue);
		for (SelectionType value : SelectionType.values()) {
			if (value.strValue.equals(strValue)) {
				return value;
			}
		}
		return null;
	}

	@Override
	public String getValue() {
		return this.strValue;
	}
}

package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * The type of a content segment.
 */
public enum SegmentType implements NamedEnum {
	
	/** An unspecified kind of segment */
	OTHER("OTHER"),

	/** A segment that has violent content */
	VIOLENCE("VIOLENCE"),

	/** A segment that has nudity */
	NUDITY("NUDITY"),

	/** A segment that has simulated sex */
	SIMULATED_SEX("SIMULATED_SEX"),

	/** A segment that reveals spoilers */
	SPOILER("SPOILER"),

	/** A segment requested by the studio */
	STUDIO_ASK("STUDIO_ASK"),

	/** A blocked segment */
	BLOCKED("BLOCKED"),

	/** A segment that is adult oriented */
	ADULT("ADULT"),

	/** A segment that has explicit content */
	EXPLICIT("EXPLICIT");


	/**
	 * strValue is the exact wire string that forValue matches against.
	 */
	private final String strValue;

	private SegmentType(final String strValue) {
		this.strValue = strValue;
	}

	/** Returns the enum for a string value, or null if none matches */
	public static SegmentType forValue(final String strValue) {
		// A null argument throws NullPointerException. An unknown string returns null instead, so
		// callers must check for null.
		Preconditions.checkNotNull(strValue);
		for (SegmentType value : SegmentType.values()) {
			// The match is exact and case-sensitive, so "violence" does not match VIOLENCE.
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

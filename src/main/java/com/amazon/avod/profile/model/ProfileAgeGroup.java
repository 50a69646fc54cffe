package com.amazon.avod.profile.model;

import com.amazon.avod.util.json.NamedEnum;

/**
 * This class models information related to video profile's age group.
 */
public enum ProfileAgeGroup implements NamedEnum {
    /**
     * getValue returns the constant name, for example "TEEN", so the JSON text must match these
     * names.
     */
    ADULT, CHILD, TEEN;

    @Override
    public String getValue() {
        return toString();
    }
}

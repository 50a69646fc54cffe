package com.amazon.avod.experiments;

import com.google.common.base.Optional;

import javax.annotation.Nullable;

/**
 * The treatment a weblab puts the customer in: control (C) or one of the numbered treatments.
 */
public enum WeblabTreatment {
    /**
     * The constant names are the weblab service's strings, so renaming one breaks getValue and
     * fromString.
     */
    C,
    T1,
    T2,
    T3,
    T4;

    /**
     * @return the treatment's name as the weblab service writes it
     */
    public String getValue() {
        return name();
    }

    /**
     * @return the treatment with that name, or absent when the string names none
     */
    public static Optional<WeblabTreatment> fromString(@Nullable final String value) {
        for (final WeblabTreatment treatment : values()) {
            // The match is exact and case-sensitive. "t1", " T1" or null give absent.
            if (treatment.name().equals(value)) {
                return Optional.of(treatment);
            }
        }
        return Optional.absent();
    }
}

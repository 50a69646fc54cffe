package com.amazon.avod.experiments;

import com.google.common.base.Optional;

import javax.annotation.Nullable;

/**
 * The treatment a weblab puts the customer in: control or treatment.
 */
public enum WeblabTreatment {
    C,
    T;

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
            if (treatment.name().equals(value)) {
                return Optional.of(treatment);
            }
        }
        return Optional.absent();
    }
}

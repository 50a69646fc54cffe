/*
 * Value type for a parsed CSRF header; Header.csrf fills it through ImmutableCSRFHeader, which
 * Jackson also uses to read and write it.
 */
package com.amazon.core.api;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableCSRFHeader.class)
@JsonDeserialize(as = ImmutableCSRFHeader.class)
public abstract class CSRFHeader {
    public abstract String token();
    public abstract String rndNonce();
    public abstract Long timestamp();
}

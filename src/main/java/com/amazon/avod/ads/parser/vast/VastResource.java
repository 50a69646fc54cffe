package com.amazon.avod.ads.parser.vast;

/**
 * This is the common type for the resource types. It has no relation to Android Resources.
 */
public interface VastResource {
}

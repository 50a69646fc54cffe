package com.amazon.pvtelemetryclientsdkjava.types.clickstream;

/**
 * Clickstream treatment data
 */
public class ClickstreamTreatment {
}

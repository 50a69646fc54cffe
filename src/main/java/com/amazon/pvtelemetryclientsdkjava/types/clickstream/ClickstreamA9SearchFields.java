package com.amazon.pvtelemetryclientsdkjava.types.clickstream;

/**
 * Search fields for A9
 */
public class ClickstreamA9SearchFields {
}

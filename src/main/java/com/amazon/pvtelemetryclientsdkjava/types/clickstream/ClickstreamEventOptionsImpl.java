package com.amazon.pvtelemetryclientsdkjava.types.clickstream;

/**
 * Options for clickstream events
 */
public class ClickstreamEventOptionsImpl {
}

/*
 * Concrete ImpressionReport subtype with no fields or methods of its own.
 */
package com.amazon.pvtelemetryclientsdkjava.types.rover.impression;

public class SummaryReport extends ImpressionReport {
}

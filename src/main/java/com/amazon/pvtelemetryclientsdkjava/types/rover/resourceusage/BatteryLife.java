/*
 * Empty class with no fields, methods or declared supertype.
 */
package com.amazon.pvtelemetryclientsdkjava.types.rover.resourceusage;

public class BatteryLife {
}

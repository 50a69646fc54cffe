/*
 * Declares an empty class with no fields or methods.
 */
package com.amazon.pvtelemetryclientsdkjava.config;

public class SchemaVersions {
}

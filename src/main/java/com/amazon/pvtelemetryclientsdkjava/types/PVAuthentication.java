/*
 * Declares PVAuthentication as an empty public class without fields or methods.
 */
package com.amazon.pvtelemetryclientsdkjava.types;

public class PVAuthentication {
}

/*
 * Declares an empty abstract class with no members, usable only as a supertype.
 */
package com.amazon.sye;

public abstract class EgressEndpoint {
}

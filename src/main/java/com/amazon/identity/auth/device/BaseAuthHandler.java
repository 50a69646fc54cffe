/*
 * Abstract base type with no members; subclasses inherit nothing from it.
 */
package com.amazon.identity.auth.device;

public abstract class BaseAuthHandler {
}

package com.amazon.identity.auth.device;

/**
 * The stored record of an actor behind its auth token; callers only pass it along.
 */
public final class ActorRecord {
}

package com.amazon.identity.auth.device;

/**
 * The actor side of a device deregistration, handed to AccountDeregistrar.deregister with the
 * request; removing the accounts removes their actors with them, so it carries no state of its
 * own.
 */
public final class ActorUpdateTask {
}

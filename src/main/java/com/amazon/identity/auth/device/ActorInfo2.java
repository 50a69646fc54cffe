/*
 * Read-only view of an actor: token record, actor id and version.
 */
package com.amazon.identity.auth.device;

public interface ActorInfo2 {
    public abstract ActorRecord getAuthToken();

    public abstract String getActorId();

    public abstract int getVersion();
}

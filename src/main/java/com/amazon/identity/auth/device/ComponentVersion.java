/*
 * Value object pairing a nullable version number with a nullable component id, with null-aware
 * equality, hashing and a readable text form.
 */
package com.amazon.identity.auth.device;

public final class ComponentVersion {
    public final Long version;
    public final String componentId;

    public ComponentVersion(final Long version, final String componentId) {
        this.version = version;
        this.componentId = componentId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof ComponentVersion)) {
            return false;
        }
        final ComponentVersion componentVersion = (ComponentVersion) o;
        // Component ids are compared first: two null ids count as equal, and a null id never
        // equals a non-null one.
        if (this.componentId == null ? componentVersion.componentId != null : !this.componentId.equals(componentVersion.componentId)) {
            return false;
        }
        if (this.version == null) {
            return componentVersion.version == null;
        }
        return this.version.equals(componentVersion.version);
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        int hashCode2;
        if (this.componentId == null ) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.componentId.hashCode();
        }
        // The hash is 31*(31 + idHash) + versionHash, with nulls hashing to 0, so a null id and a
        // null version give 961.
        final int n = (31 + hashCode2) * 31;
        if (this.version != null) {
            hashCode = this.version.hashCode();
        }
        return hashCode + n;
    }

    @Override
    public String toString() {
        String s;
        // A null version prints as "None", for example "Version: None, ComponentId: x".
        if (this.version == null) {
            s = "None";
        }
        else {
            s = this.version.toString();
        }
        return StringConcat.concat("Version: ", s, ", ComponentId: ", this.componentId);
    }
}

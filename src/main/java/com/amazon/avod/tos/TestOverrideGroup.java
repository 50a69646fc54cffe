package com.amazon.avod.tos;

/**
 * A test override group identified by its group name.
 */
public interface TestOverrideGroup {

    /**
     * Returns the name of this group
     * @return group name
     */
    String groupName();
}

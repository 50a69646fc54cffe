package com.amazon.avod.prs;

import com.amazon.atvplaybackdevice.types.Resource;

import java.util.Set;

/**
 * Provides the set of desired resources.
 */
public interface DesiredResource {
    /**
     * @return the desired set of resources.
     */
    Set<Resource> getDesiredResourcesSet();
}

package com.amazon.minerva.client.thirdparty.compliance;

/**
 * Tells the metrics client whether the profile in use is a child's.
 */
public interface ChildProfileVerifier {
    boolean isChildProfile();
}

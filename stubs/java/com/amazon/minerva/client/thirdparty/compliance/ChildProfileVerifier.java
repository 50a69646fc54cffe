// Stand-in: com.amazon.minerva.client.thirdparty.compliance.ChildProfileVerifier of the Minerva metrics client library (com.amazon.minerva), which the sign-in library only detects and calls; not in the tree, it sends nothing (events go to the log).
package com.amazon.minerva.client.thirdparty.compliance;

/**
 * Tells the metrics client whether the profile in use is a child's.
 */
public interface ChildProfileVerifier {
    boolean isChildProfile();
}

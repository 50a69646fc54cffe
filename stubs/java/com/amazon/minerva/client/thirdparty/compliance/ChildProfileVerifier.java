// Stand-in: the child-profile check of the Minerva metrics client (com.amazon.minerva, a library of the sign-in library's maker, not in the tree); the sign-in library hands it a verifier.
package com.amazon.minerva.client.thirdparty.compliance;

/**
 * Tells the metrics client whether the profile in use is a child's.
 */
public interface ChildProfileVerifier {
    boolean isChildProfile();
}

package com.amazon.avod.content.smoothstream;

/**
 * How a downloaded fragment is checked before it is stored: not at all, its header only, or every sample of it.
 */
public enum FragmentValidationMode {
    NONE,
    HEADER_ONLY,
    /**
     * Checks the most: walks every sample of the fragment, not just its header.
     */
    ITERATE_SAMPLES
}

package com.amazon.identity.auth.device;

import java.util.List;

/**
 * Base of the classes that carry a fixed list of names (e.g. the profile attribute names an OAuth
 * response parser reads).
 */
public abstract class ListBase {
    public final List list;

    public ListBase(List list) {
        // Stored as given, not copied here, so later changes to the caller's list show through.
        this.list = list;
    }
}

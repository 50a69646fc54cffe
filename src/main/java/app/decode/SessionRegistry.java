package app.decode;

import java.util.HashMap;

public abstract class SessionRegistry {
    /**
     * Raw, unsynchronized static map; callers must guard concurrent access themselves.
     */
    public static final HashMap registry = new HashMap<>();
}

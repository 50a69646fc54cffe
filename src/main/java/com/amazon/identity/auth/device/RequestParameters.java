package com.amazon.identity.auth.device;

import java.util.HashMap;

/**
 * Simple holder for a key, a value, a status code, a message and extra entries.
 */
public final class RequestParameters
{


    /**
     * Default value for code; a new instance's code starts at 0 anyway.
     */
    public static final int DEFAULT_STATUS = 0;

    public String key;
    public String value;
    // extras to store
    public final HashMap extras = new HashMap();
    public String message;
    public int code;
}

package com.amazon.avod.util.json;

/**
 * An enum whose constants have a wire string that may differ from their Java name.
 */
public interface NamedEnum {
    /**
     * @return the string that stands for this constant in JSON
     */
    String getValue();
}

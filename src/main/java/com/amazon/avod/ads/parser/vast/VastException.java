package com.amazon.avod.ads.parser.vast;

import com.amazon.avod.ads.parser.parsers.VastError;

import org.xmlpull.v1.XmlPullParserException;

/**
 * This represents an error in the document structure. An example would be a
 * required tag was missing, or there were two NonLinear elements at the same
 * level.
 */
public class VastException extends XmlPullParserException
{
    // Our extension to capture the error type.
    private final VastError mVastError;

    /**
     * Constructor based on a specific {@link VastError}.
     *
     * @param vastError the error type
     */
    public VastException(final VastError vastError)
    {
        // The error's toString() becomes the message, so a null error throws NullPointerException
        // here before the field is set.
        super(vastError.toString());
        // Stored so callers can read the error code without parsing the message text.
        mVastError = vastError;
    }

    /**
     * @return the vast error code.
     */
    public VastError getVastError()
    {
        return mVastError;
    }
}

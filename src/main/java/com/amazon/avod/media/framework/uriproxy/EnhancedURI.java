package com.amazon.avod.media.framework.uriproxy;

import android.text.TextUtils;

import com.google.common.base.Preconditions;

import java.net.URI;
import java.util.Locale;

/**
 * Enhances the {@link URI} class so that unique URIs which can potentionally render the same File can be more easily differentiated.
 */
public class EnhancedURI {
    private final URI mURI;
    private final String mIdentifier;

    /**
     * String identifier will be generated from the URI's hash code, since this constructor does not allow
     * client to explicit pass in an identifier.
     */
    public EnhancedURI(URI uri) {
        this(uri, null);
    }

    public EnhancedURI(URI uri, String identifier) {
        Preconditions.checkNotNull(uri, "URI");

        mURI = uri;
        // A null or empty identifier falls back to the URI hash code, so two equal URIs built
        // without an identifier share the same identifier.
        if (TextUtils.isEmpty(identifier)) {
            mIdentifier = Integer.toString(uri.hashCode());
        } else {
            mIdentifier = identifier;
        }
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public URI getURI() {
        return mURI;
    }

    @Override
    public String toString() {
        return String.format(Locale.ENGLISH, "%s-%s", mURI, mIdentifier);
    }
}

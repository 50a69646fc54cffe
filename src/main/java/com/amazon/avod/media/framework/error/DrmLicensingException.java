/*
 * A licensing failure carrying a LicenseError, plus an optional message, cause, DRM scheme, URL
 * and note. Every constructor ends in the six-argument one. That constructor writes the scheme
 * into the message text and stores a non-null note. The error code is read back as a LicenseError
 * and supplies both the integer code and the external code used when converting to a
 * LicenseQueryException.
 */
package com.amazon.avod.media.framework.error;

import com.amazon.avod.playback.drm.DrmScheme;
import com.google.common.base.Strings;

import java.net.URL;

/** Base DRM exception class defining shared behavior. */
public class DrmLicensingException extends MediaException {
    private static final long serialVersionUID = 5313725342780500186L;

    /** Internal 'note' about this exception. */
    private final String mNote;

    /**
     * Also the target of the copy-with-note constructor, which hands back an existing message
     * without a scheme.
     */
    public DrmLicensingException(final LicenseError innerError,
            final String message,
            final Throwable cause,
            final String note,
            final DrmScheme drmScheme,
            final URL url) {
        // With scheme S and message "timeout" the stored message is "DrmScheme: S, timeout". A
        // null message with a scheme becomes "DrmScheme: S, null".
        super(innerError, (drmScheme != null) ? "DrmScheme: " + drmScheme + ", " + message : message, cause, url);
        // A null note is stored as "", so getNote never returns null.
        mNote = Strings.nullToEmpty(note);
    }

    @Override
    public int getIntegerErrorCode() {
        // Replaces the base class's -1 with the LicenseError's own integer code.
        return getErrorCode().getIntegerErrorCode();
    }

    public String getNote() {
        return mNote;
    }

    /**
     * Convert this class to its {@link LicenseQueryException} counterpart for reporting.
     * 
     * @param messageOverride If not null, it will be used instead of the already provided {@code message}
     */
    public LicenseQueryException toLicenseQueryException(final String messageOverride) {
        final String message = (messageOverride != null) ? messageOverride : getMessage();
        // The external code comes from the LicenseError, and this exception becomes the new one's
        // cause.
        return new LicenseQueryException(getErrorCode().getExternalCode(), message, this);
    }

    @Override
    public LicenseError getErrorCode() {
        // The cast holds because every constructor passes a LicenseError up to the base class.
        return (LicenseError) super.getErrorCode();
    }

    public DrmLicensingException(final LicenseError innerError,
                                 final String message,
                                 final Throwable cause) {

        this(innerError, message, cause, (DrmScheme) null, null);
    }

    public DrmLicensingException(final LicenseError innerError, final String message, final Throwable cause,
            final DrmScheme drmScheme) {
        this(innerError, message, cause, null, drmScheme, null);
    }

    public DrmLicensingException(final LicenseError innerError, final String message, final Throwable cause, final
    DrmScheme drmScheme, final URL url) {
        this(innerError, message, cause, null, drmScheme, url);
    }

    public DrmLicensingException(final String message) {

        // With no error given, the message-only and cause-only forms default to
        // UNKNOWN_PLAYREADY_ERROR.
        this(LicenseError.UNKNOWN_PLAYREADY_ERROR, message, null, null, null);
    }

    public DrmLicensingException(final Throwable cause) {
        this(LicenseError.UNKNOWN_PLAYREADY_ERROR, null, cause, null, null);
    }

    public DrmLicensingException(final LicenseError innerError) {

        this(innerError, null, null, null, null);
    }

    public DrmLicensingException(final LicenseError innerError, final Throwable cause) {

        this(innerError, null, cause, (String) null, null, null);
    }

    public DrmLicensingException(final LicenseError innerError, final String message) {

        this(innerError, message, (Throwable) null, (String) null, null, null);
    }

    public DrmLicensingException(final LicenseError innerError, final String message, final DrmScheme drmScheme) {
        this(innerError, message, (Throwable) null, (String) null, drmScheme, null);
    }

    public DrmLicensingException(final LicenseError innerQoSError,
                                 final Throwable cause,
                                 final String note) {

        this(innerQoSError, null, cause, note, null, null);
    }

    public DrmLicensingException(final LicenseError innerQoSError,
                                 final Throwable cause,
                                 final URL url) {

        this(innerQoSError, null, cause, (String) null, null, url);
    }

    public DrmLicensingException(final DrmLicensingException cause, final String additionalNote) {

        // Reuses the given exception's message, which already holds any scheme prefix, so passing
        // a null scheme keeps the prefix from being added twice. The URL is dropped, and the new
        // cause is the given exception's cause, not the exception itself. Notes "a" and "b"
        // combine to "ab".
        this(cause.getErrorCode(), cause.getMessage(), cause.getCause(), cause.getNote() + Strings.nullToEmpty
                (additionalNote), null, null);
    }
}

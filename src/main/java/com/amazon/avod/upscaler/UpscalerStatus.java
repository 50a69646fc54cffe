package com.amazon.avod.upscaler;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.norlalio.library.UpScalerStatus;
import com.google.common.base.Preconditions;

public enum UpscalerStatus implements MetricParameter {
    /** The DSP was validated as being supported */
    SUPPORTED_DSP,

    /** The GPU was validated as being supported */
    SUPPORTED_GPU,

    /** Chipset is unsupported */
    CHIPSET_UNSUPPORTED,

    /** Library loading failed */
    LIBRARY_LOAD_ERROR,

    /** Library files were not found on the device */
    LIBRARY_FILE_NOT_FOUND,

    /** Model files were not found on the device */
    MODEL_FILE_NOT_FOUND,

    /** Model files found contain errors */
    MODEL_FILE_ERROR_FOUND,

    /** An error occurred causing the Upscaler to be disabled */
    POOR_PERFORMANCE_DISABLED,

    /**
     * The status is unknown.
     */
    UNKNOWN,

    /** The DRM security level is unsupported */
    UNSUPPORTED_DRM_SECURITY_LEVEL,

    /** Indicates an error occurred while initializing the Upscaler */
    INITIALIZATION_FAILED,
  
    /** Indicates a {@link UnsatisfiedLinkError} occurred while initializing the Upscaler */
    INITIALIZATION_FAILED_UNSATISFIED_LINK,

    /** Indicates a {@link NoClassDefFoundError} occurred while initializing the Upscaler */
    INITIALIZATION_FAILED_NO_CLASS_DEF_FOUND,

    /** No stream qualified with the minimum resolution requirement for SR upscale */
    NO_SUPPORTED_RESOLUTION,

    /** Unsupported content type */
    UNSUPPORTED_CONTENT_TYPE,

    /** Unsupported frame rate */
    UNSUPPORTED_FRAME_RATE,

    /** Disabled by config */
    DISABLED_BY_CONFIG,

    /** Unsupported color profile */
    UNSUPPORTED_COLOR_PROFILE;


    private static final String TAG = "UpscalerStatus";

    /**
     * Returns the upscaler status for a com.norlalio.library.UpScalerStatus
     *
     * @param status the status reported by the scaler
     * @return the mapped Status
     */
    private static UpscalerStatus fromAmazonUpscalerStatus(final UpScalerStatus status) {
        Preconditions.checkNotNull(status, "status");

        // Only the eight statuses both libraries share are mapped by name; any other value of the
        // external enum becomes UNKNOWN.
        switch (status) {
            case SUPPORTED_DSP: {
                return SUPPORTED_DSP;
            }
            case SUPPORTED_GPU: {
                return SUPPORTED_GPU;
            }
            case LIBRARY_LOAD_ERROR: {
                return LIBRARY_LOAD_ERROR;
            }
            case CHIPSET_UNSUPPORTED: {
                return CHIPSET_UNSUPPORTED;
            }
            case MODEL_FILE_NOT_FOUND: {
                return MODEL_FILE_NOT_FOUND;
            }
            case MODEL_FILE_ERROR_FOUND: {
                return MODEL_FILE_ERROR_FOUND;
            }
            case LIBRARY_FILE_NOT_FOUND: {
                return LIBRARY_FILE_NOT_FOUND;
            }
            case POOR_PERFORMANCE_DISABLED: {
                return POOR_PERFORMANCE_DISABLED;
            }
            default: {
                return UNKNOWN;
            }
        }
    }

    /**
     * Returns the upscaler status based on the Fovea Upscaler feedback
     *
     * @param status the upscaler feedback.
     *               The param must be an instance of <b>com.norlalio.library.UpScalerStatus</b>, the
     *               status both upscaler libraries report
     * @return the mapped Status
     * @throws NullPointerException if the {@code status} param is null
     * @throws ClassCastException if the {@code status} param is not of the expected type
     */
    public static UpscalerStatus fromFoveaUpscalerStatus(final Object status) {
        Preconditions.checkNotNull(status, "status");

        // A Norlalio status is handled first; any other non-null object is cast to the upscaler
        // library's status type, so an unrelated type throws ClassCastException.
        if (status instanceof com.norlalio.library.UpScalerStatus) {
            final com.norlalio.library.UpScalerStatus norlalioStatus = (com.norlalio.library.UpScalerStatus) status;
            return fromNorlalioUpscalerStatus(norlalioStatus);
        } else {
            final UpScalerStatus upScalerStatus = (UpScalerStatus) status;
            return fromAmazonUpscalerStatus(upScalerStatus);
        }
    }

    /**
     * A null Throwable maps to UNKNOWN rather than to a failure status. Other throwables fall
     * through to generic INITIALIZATION_FAILED.
     */
    public static UpscalerStatus fromInitializeException(final Throwable e) {
        if (e == null) {
            return UNKNOWN;
        } else if (e instanceof UnsatisfiedLinkError) {
            return INITIALIZATION_FAILED_UNSATISFIED_LINK;
        } else if (e instanceof NoClassDefFoundError) {
            return INITIALIZATION_FAILED_NO_CLASS_DEF_FOUND;
        } else {
            return INITIALIZATION_FAILED;
        }
    }

    /**
     * Returns the upscaler status based on the Norlalio Upscaler feedback
     *
     * @param status the status reported by the Norlalio Scaler
     * @return the mapped Status
     */
    private static UpscalerStatus fromNorlalioUpscalerStatus(final com.norlalio.library.UpScalerStatus status) {
        Preconditions.checkNotNull(status, "status");

        // This mirrors fromAmazonUpscalerStatus; both switches must be kept in step when statuses
        // are added.
        switch (status) {
            case SUPPORTED_DSP: {
                return SUPPORTED_DSP;
            }
            case SUPPORTED_GPU: {
                return SUPPORTED_GPU;
            }
            case LIBRARY_LOAD_ERROR: {
                return LIBRARY_LOAD_ERROR;
            }
            case CHIPSET_UNSUPPORTED: {
                return CHIPSET_UNSUPPORTED;
            }
            case MODEL_FILE_NOT_FOUND: {
                return MODEL_FILE_NOT_FOUND;
            }
            case MODEL_FILE_ERROR_FOUND: {
                return MODEL_FILE_ERROR_FOUND;
            }
            case LIBRARY_FILE_NOT_FOUND: {
                return LIBRARY_FILE_NOT_FOUND;
            }
            case POOR_PERFORMANCE_DISABLED: {
                return POOR_PERFORMANCE_DISABLED;
            }
            default: {
                return UNKNOWN;
            }
        }
    }

    /**
     * Metrics report the enum constant name.
     */
    @Override
    public String toReportableString() {
        return name();
    }
}

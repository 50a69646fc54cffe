/*
 * Maps DRM and license-service result codes to enum constants that each hold an int code, a
 * description and an external MediaErrorCode. Once every constant is built, the static block
 * indexes all of them by int code and fifteen service constants by dotted error strings.
 * fromErrorString parses text with errorCodeFromString and hands the int to fromErrorCode, while
 * fromErrorCodeString reads the string map; both fall back to UNKNOWN_PLAYREADY_ERROR.
 * matchesErrorCode accepts any indexed code plus a fixed signed range. getExternalCode returns
 * DRM_SYSTEM_NEEDS_RESET instead when the licensing config lists the constant's int code.
 */
package com.amazon.avod.media.framework.error;

import com.amazon.avod.media.error.DrmErrorCode;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.error.ServiceErrorCode;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.media.framework.config.LicensingConfig;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enumerates all license error result codes.
 */
public enum LicenseError implements MediaInternalErrorCode {
    /**
     * Code 0 is the success value. It is built with the two-argument constructor, so its external
     * code is DrmErrorCode.LICENSE_ERROR. fromErrorString("0") reaches it: "0" becomes "0x0",
     * decodes to 0 and is found in the int map.
     */
    NO_ERROR(0, "DRM operation succeeded"),

    /**
     * Every entry from here to AIV_LICENSE_SERVICE_CALL_PRIVACY_CONSENT_EXPIRED passes an explicit
     * external code. getExternalCode therefore reports a specific DrmErrorCode, ServiceErrorCode
     * or StandardErrorCode rather than the generic LICENSE_ERROR default.
     */
    SOFTWARE_PLAYREADY_INITIALIZATION(0x60000000, "DRM sub-system provisioning error",  DrmErrorCode.SOFTWARE_PLAYREADY_INIT_FAILURE),
    SOFTWARE_PLAYREADY_SESSION_CREATE_FAILED(0x60000001, "Failed to create a DRM session",  DrmErrorCode.SOFTWARE_PLAYREADY_SESSION_CREATE_FAILURE),
    SOFTWARE_PLAYREADY_NATIVE_LIB_LOAD_TIMEOUT(0x60000002, "Loading the native libraries timed out",  DrmErrorCode.SOFTWARE_PLAYREADY_NATIVE_LIB_TIMEOUT),
    SOFTWARE_PLAYREADY_NATIVE_BUFFER_ALLOCATION_FAILURE(0x7000000E, "Failed to allocate native memory for decryption",  DrmErrorCode.SOFTWARE_PLAYREADY_NATIVE_BUFFER_ALLOCATION_FAILURE),
    SOFTWARE_PLAYREADY_NATIVE_BUFFER_OVERFLOW(0x7000000F, "Buffer overflow in native memory while doing decryption",  DrmErrorCode.SOFTWARE_PLAYREADY_NATIVE_BUFFER_OVERFLOW),
    /**
     * Fallback for every lookup: errorCodeFromString starts from this code, 0x70000000, and
     * fromErrorCode and fromErrorCodeString return this constant when nothing matches. A caller
     * receiving it cannot tell an unparsable string from an unknown code or from a real 0x70000000
     * result.
     */
    UNKNOWN_PLAYREADY_ERROR(0x70000000, "DRM error", DrmErrorCode.UNKNOWN_PLAYREADY_ERROR),
    GENERATE_CHALLENGE_FAILURE(0x70000001, "Failure generating license challenge",  DrmErrorCode.LICENSE_GENERATE_CHALLENGE_FAILURE),
    PROCESS_RESPONSE_FAILURE(0x70000002, "Failure processing license response",  DrmErrorCode.LICENSE_PROCESS_RESPONSE_FAILURE),
    PLAYREADY_PROCESS_RESPONSE_TIMEOUT(0x70000003, "Timed out waiting for PlayReady to process license response",  DrmErrorCode.LICENSE_PROCESS_RESPONSE_TIMEOUT),
    QUERY_RIGHTS_FAILURE(0x1100000A, "Failure querying license details",  DrmErrorCode.LICENSE_QUERY_RIGHTS_FAILURE),
    LICENSE_DELETE_FAILURE(0x1100000B, "Failure deleting license",  DrmErrorCode.LICENSE_DELETE_FAILURE),
    OPEN_DRM_CRYPTO_FAILURE(0x1100000C, "Failure opening new drm crypto session",  DrmErrorCode.LICENSE_OPEN_DRM_CRYPTO_FAILURE),
    FIELD_PROVISIONING_FAILURE(0x1100000D, "Failure attempting DRM field provisioning",  DrmErrorCode.DRM_FIELD_PROVISIONING_FAILURE),
    CLOSE_SESSION_FAILURE(0x1100000E, "Failure closing licensing session", DrmErrorCode.LICENSE_CLOSE_SESSION_FAILURE),
    SESSION_LIMIT_EXCEEDED(0x1100000F, "Failure opening new session, limit exceeded", DrmErrorCode.LICENSE_SESSION_LIMIT_EXCEEDED),
    /**
     * The 0x12000000 to 0x1200000A entries describe checks on the rights map. Each is reached only
     * by fromErrorCode with its exact int, and none has a key in the string map.
     */
    GET_RIGHTS_NULL(0x12000000, "The rights map returned by the drm module was null",  DrmErrorCode.LICENSE_GET_RIGHTS_NULL),
    INVALID_HEADER(0x12000001, "The license header/pssh was invalid",  DrmErrorCode.LICENSE_INVALID_HEADER),
    INVALID_KEY_COUNT(0x12000002, "The rights map has an invalid number of keys",  DrmErrorCode.LICENSE_INVALID_KEY_COUNT),
    INVALID_LICENSE_TYPE(0x12000003, "The rights map has an invalid license type",  DrmErrorCode.LICENSE_INVALID_TYPE),
    INVALID_RIGHTS_MAP(0x12000004, "The rights map was malformed",  DrmErrorCode.LICENSE_MALFORMED_RIGHTS_MAP),
    LICENSE_PARSING_FAILED(0x12000005, "Exception when parsing playback or license durations from the rights map",  DrmErrorCode.LICENSE_PARSING_FAILURE),
    NO_LICENSE_AVAILABLE(0x12000006, "The rights map says no license is available for this content", DrmErrorCode.NO_LICENSE_AVAILABLE),
    RIGHTS_PLAYBACK_NOT_ALLOWED(0x12000007, "The rights map does not allow playback",  DrmErrorCode.LICENSE_PLAYBACK_NOT_ALLOWED),
    /**
     * LICENSE_RIGHTS_EXPIRED, AIV_OFFLINE_LICENSE_EXPIRED and DRM_E_LICENSEEXPIRED all report
     * DrmErrorCode.LICENSE_EXPIRED externally. Only name(), toString or getIntegerErrorCode
     * separates them.
     */
    LICENSE_RIGHTS_EXPIRED(0x12000008, "The rights map has expired playback/license clock", DrmErrorCode.LICENSE_EXPIRED),
    LICENSE_RIGHTS_PLAYBACK_CLOCK_EXPIRED(0x12000009, "The rights map has expired playback clock", DrmErrorCode.LICENSE_EXPIRED_PLAYBACK_CLOCK),
    LICENSE_RIGHTS_LICENSE_CLOCK_EXPIRED(0x1200000A, "The rights map has expired license clock", DrmErrorCode.LICENSE_EXPIRED_PLAYBACK_CLOCK),

    /**
     * Service-call failures start at 0x70000004. Declaration order is not numeric here (0x70000023
     * is declared before 0x70000021). That affects only ordinal order and the order the static
     * block visits constants, not lookups by code.
     */
    AIV_LICENSE_SERVICE_CALL_FAILURE(0x70000004, "License service call failure",  DrmErrorCode.LICENSE_SERVICE_CALL_FAILURE),
    /**
     * The only entry whose external code is a StandardErrorCode, so code branching on the external
     * code sees a generic network error here rather than a DRM one.
     */
    AIV_LICENSE_SERVICE_CALL_NETWORK_ERROR(0x70000005, "License service call failed: network error", StandardErrorCode.NETWORK_ERROR),
    AIV_LICENSE_SERVICE_CALL_MALFORMED_RESPONSE(0x70000006, "Could not parse License response",  DrmErrorCode.LICENSE_SERVICE_CALL_MALFORMED_RESPONSE),
    AIV_DRM_FRAMEWORK_BUSY(0x7000000A, "The single global Drm framework instance is already in use",  DrmErrorCode.DRM_FRAMEWORK_BUSY),
    AIV_PLAYREADY_SERVICE_CALL_KEYID_MISMATCH(0x7000000B, "GetPlayReadyLicense returned a license with a KeyID that doesn't match the one requested",  DrmErrorCode.LICENSE_MISMATCH_IN_SERVER_RESPONSE),
    AIV_OFFLINE_LICENSE_MISSING(0x7000000C, "Downloaded license is missing from store. Device is offline",  DrmErrorCode.OFFLINE_LICENSE_MISSING),
    AIV_OFFLINE_LICENSE_EXPIRED(0x7000000D, "Downloaded license is expired according to DRM DB data and is missing from store. Device is offline", DrmErrorCode.LICENSE_EXPIRED),
    AIV_PLAYREADY_DRM_AUTO_RESET(0x70000014, "Drm System was in a bad state and was reset",  DrmErrorCode.DRM_AUTO_RESET),
    AIV_DRM_USERID_NOT_PROVIDED(0x70000016, "No userid provided for license acquisition service call", DrmErrorCode.LICENSE_MISSING_USER_ID),
    AIV_DRM_SCHEME_NOT_SUPPORTED(0x70000020, "The chosen DRM scheme is not supported",  DrmErrorCode.DRM_SCHEME_NOT_SUPPORTED),
    /**
     * The four entries from here to AIV_LICENSE_SERVICE_CALL_DEVICE_LIMIT_REACHED report
     * ServiceErrorCode values rather than DrmErrorCode ones.
     */
    AIV_MISSING_PLAYBACK_ENVELOPE(0x70000023, "The playback envelope used for DRM requests is missing",  ServiceErrorCode.MISSING_PLAYBACK_ENVELOPE),
    AIV_LICENSE_SERVICE_CALL_LOWER_TIER_CONCURRENCY_LIMIT(0x70000021, "PlayReady Resource Service -> No rights -> PVLowerTierConcurrencyLimitUpgrade", ServiceErrorCode.LOWER_TIER_CONCURRENCY_LIMIT),
    AIV_LICENSE_SERVICE_CALL_LOWER_TIER_PRIME_DEVICE_NOT_AUTHORIZED(0x70000022, "PlayReady Resource Service -> No rights -> PVLowerTierDeviceNotPermittedAccess", ServiceErrorCode.LOWER_TIER_PRIME_DEVICE_NOT_AUTHORIZED),
    AIV_LICENSE_SERVICE_CALL_DEVICE_LIMIT_REACHED(0x70000024, "PlayReady Resource Service -> No rights -> DeviceLimitReached", ServiceErrorCode.DEVICE_LIMIT_REACHED),

    /**
     * These fifteen entries, through DRM_LICENSE_SERVICE_FAULT, are exactly the values of
     * mErrorCodeStringMap, so they can be reached by service error string as well as by int. All
     * share the external code LICENSE_SERVICE_CALL_FAILURE, so getExternalCode does not tell them
     * apart, while name() and toReportableString do.
     */
    DRM_LICENSE_SERVICE_INVALID(0x70000030, "Invalid request. The service logs will have more information.", DrmErrorCode.LICENSE_SERVICE_CALL_FAILURE),
    DRM_LICENSE_SERVICE_ACCESS_TICKET_INVALID(0x70000031, "The tenant supplied an invalid access verification ticket in the playback envelope.", DrmErrorCode.LICENSE_SERVICE_CALL_FAILURE),
    DRM_LICENSE_SERVICE_PLAYBACK_ENVELOPE_EXPIRED(0x70000032, "The playback envelope sent in the request has expired, or, in rare cases, is not valid yet.", DrmErrorCode.LICENSE_SERVICE_CALL_FAILURE),
    DRM_LICENSE_SERVICE_PLAYBACK_ENVELOPE_INVALID(0x70000033, "The tenant supplied an invalid playback envelope.", DrmErrorCode.LICENSE_SERVICE_CALL_FAILURE),
    DRM_LICENSE_SERVICE_HANDOFF_PROMISE_MISMATCH(0x70000034, "SessionHandoff doesn't match with PlaybackEnvelope.", DrmErrorCode.LICENSE_SERVICE_CALL_FAILURE),
    DRM_LICENSE_SERVICE_SESSION_HANDOFF_INVALID(0x70000035, "The SessionHandoff is invalid.", DrmErrorCode.LICENSE_SERVICE_CALL_FAILURE),
    DRM_LICENSE_SERVICE_SESSION_TOKEN_INVALID(0x70000036, "The session token sent in the request is invalid.", DrmErrorCode.LICENSE_SERVICE_CALL_FAILURE),
    DRM_LICENSE_SERVICE_SESSION_INFORMATION_INVALID(0x70000037, "The session information in session token is invalid.", DrmErrorCode.LICENSE_SERVICE_CALL_FAILURE),
    DRM_LICENSE_SERVICE_PLAYBACK_SESSION_TICKET_INVALID(0x70000038, "The tenant supplied an invalid playback session ticket in the playback envelope.", DrmErrorCode.LICENSE_SERVICE_CALL_FAILURE),
    DRM_LICENSE_SERVICE_DENIED(0x70000039, "The DRM license request was denied.", DrmErrorCode.LICENSE_SERVICE_CALL_FAILURE),
    DRM_LICENSE_SERVICE_DENIED_UNSUPPORTED_CDM_VERSION(0x70000040, "The Content Decryption Module (CDM) running on the client device is not supported by the DRM system. The different DRMs use CDM allow lists published by the DRM vendors to verify that a particular implementation is supported. If it is not, that typically means that the support for the CDM implementation has been revoked because of security issues with it.", DrmErrorCode.LICENSE_SERVICE_CALL_FAILURE),
    DRM_LICENSE_SERVICE_DOWNGRADE_HD(0x70000041, "The player is not allowed to get a DRM license for the video definition it is requesting for. This error code asks it to get a new set of HD URLs from PRS, and then retrying the DRM license call.", DrmErrorCode.LICENSE_SERVICE_CALL_FAILURE),
    DRM_LICENSE_SERVICE_DOWNGRADE_SD(0x70000042, "The player is not allowed to get a DRM license for the video definition it is requesting for. This error code asks it to get a new set of SD URLs from PRS, and then retrying the DRM license call.", DrmErrorCode.LICENSE_SERVICE_CALL_FAILURE),
    DRM_LICENSE_SERVICE_DOWNGRADE_SD_VMP_VALIDATION_REQUIRED(0x70000043, "The Widevine web browser CDM uses Verified Media Path (VMP) validation to ensure that the CDM library is only used by the intended application.", DrmErrorCode.LICENSE_SERVICE_CALL_FAILURE),
    DRM_LICENSE_SERVICE_FAULT(0x70000044, "Service fault", DrmErrorCode.LICENSE_SERVICE_CALL_FAILURE),

    /**
     * Shares the LICENSE_SERVICE_CALL_FAILURE external code with the string-mapped entries above
     * but has no string key. fromErrorCodeString never returns it; only its int 0x70000045 finds
     * it.
     */
    PLAYBACK_ENVELOPE_REFRESH_ERROR(0x70000045, "Fail to refresh playback envelope before making a service call to fetch license", DrmErrorCode.LICENSE_SERVICE_CALL_FAILURE),

    /**
     * 0x70000010 to 0x70000012 each report a distinct DrmErrorCode, one each for a denied, a
     * degraded and an erroring service response.
     */
    AIV_PLAYREADY_SERVICE_REQUEST_DENIED(0x70000010, "PlayReady service claims that this account has no rights for the content", DrmErrorCode.LICENSE_SERVICE_CALL_DENIED),
    AIV_PLAYREADY_SERVICE_REQUEST_DEGRADED(0x70000011, "PlayReady service returned a degraded license that may not reflect actual rights", DrmErrorCode.LICENSE_SERVICE_CALL_DEGRADED),
    AIV_PLAYREADY_SERVICE_REQUEST_ERROR(0x70000012, "PlayReady service experienced an error when retrieving the license", DrmErrorCode.LICENSE_SERVICE_CALL_ERROR),
    AIV_LICENSE_SERVICE_CALL_NO_AVAILABLE_ONLINE_STREAMS(0x70000017, "PlayReady Resource Service -> No rights -> No available streams", ServiceErrorCode.NO_AVAILABLE_ONLINE_STREAMS),
    /**
     * Entries from here to AIV_LICENSE_SERVICE_CALL_PRIVACY_CONSENT_EXPIRED use the small codes
     * 0x18 to 0x20. They do not collide with the 0x700000xx codes because the map key is the whole
     * int, so 0x20 and AIV_DRM_SCHEME_NOT_SUPPORTED's 0x70000020 are separate entries.
     */
    AIV_LICENSE_SERVICE_CALL_LOAD_SHED(0x18, "PlayReady Resource Service -> Cached load shed", ServiceErrorCode.SERVICE_ERROR),
    AIV_LICENSE_SERVICE_CALL_INVALID_GEO_IP(0x19, "PlayReady Resource Service -> No rights -> Invalid GeoIp", ServiceErrorCode.INVALID_GEO_IP),
    AIV_LICENSE_SERVICE_CALL_TEMPORARILY_UNAVAILABLE(0x1A, "PlayReady Resource Service -> Dependency", ServiceErrorCode.TEMPORARILY_UNAVAILABLE),
    AIV_LICENSE_SERVICE_CALL_NO_AVAILABLE_DOWNLOAD_RIGHTS(0x1B, "PlayReady Resource Service -> No rights -> Not Owned", ServiceErrorCode.NO_AVAILABLE_DOWNLOAD_RIGHTS),
    AIV_LICENSE_SERVICE_CALL_DOWNLOAD_NOT_OWNED(0x1C, "PlayReady Resource Service -> No rights -> Not Owned (Render Unplayable)", ServiceErrorCode.DOWNLOAD_NOT_OWNED),
    AIV_LICENSE_HTTP_PROXY_ERROR(0x1D, "PlayReady Resource Service -> No rights -> AnonymizerIP", ServiceErrorCode.HTTP_PROXY_ERROR),
    /**
     * Its description text equals that of AIV_LICENSE_SERVICE_CALL_NO_AVAILABLE_DOWNLOAD_RIGHTS.
     * Its code 0x1E, its name and its external DrmErrorCode differ, and those are what lookups and
     * reports use.
     */
    AIV_LICENSE_SERVICE_CALL_STREAMING_NOT_OWNED(0x1E, "PlayReady Resource Service -> No rights -> Not Owned", DrmErrorCode.LICENSE_SERVICE_CALL_STREAMING_NOT_OWNED),
    AIV_LICENSE_SERVICE_CALL_GAME_BLACKOUT(0x1F, "PlayReady Resource Service -> No rights -> Blackout", ServiceErrorCode.GAME_BLACKOUT),
    AIV_LICENSE_SERVICE_CALL_PRIVACY_CONSENT_EXPIRED(0x20, "PlayReady Resource Service -> No rights -> Privacy Consent Expired", ServiceErrorCode.PRIVACY_CONSENT_EXPIRED),

    /**
     * Apart from DRM_E_INTERNAL_PLAYREADY_ERROR, every code from here on has the top bit set, so
     * the stored value is a negative int; for example, 0x80004005 is -2147467259. Most of these
     * entries use the two-argument constructor and report DrmErrorCode.LICENSE_ERROR externally.
     */
    DRM_E_OUTOFMEMORY((int)0x80000002, "Insufficient resources exist to complete the request"),
    DRM_E_NOTIMPL((int)0x80004001, "The requested operation isn't implemented"),
    DRM_E_FAIL((int)0x80004005, "The requested operation failed"),
    /**
     * Code 0x1 is positive and outside the range matchesErrorCode tests, so it counts as a match
     * only through the int map.
     */
    DRM_E_INTERNAL_PLAYREADY_ERROR(0x1, "Internal PlayReady error: possibly a resource leak"),
    DRM_E_HLOS_TAMPERED((int)0x80004006, "HLOS tampered"),
    DRM_E_OPL_BLOCKED((int)0x80004007, "OPL blocked"),
    DRM_E_LOAD_IMG((int)0x80004008, "Failed on loading PlayReady image"),
    DRM_E_VER_MISMATCH((int)0x80004009, "Version mismatch between HLOS and TZ"),
    DRM_E_SET_BANDWIDTH((int)0x8000400A, "Failed on setting bandwidth"),
    DRM_E_OUT_OF_BOUND((int)0x8000400B, "Out of bounds"),
    DRM_E_FILENOTFOUND((int)0x80030002, "A requested file could not be found"),
    DRM_E_FILEOPEN((int)0x8003006E, "A request failed due to a file being open"),
    /**
     * Entries coded 0x80040000 through 0x8004FFFF, from here through DRM_E_HDCP_NON_SECURE, also
     * fall inside the range checked by matchesErrorCode. The earlier 0x8000xxxx and 0x8003xxxx
     * codes and the later 0x8007xxxx and 0xFFFFxxxx codes do not.
     */
    DRM_E_CH_VERSION_MISSING((int)0x80041103, "Missing content header version"),
    DRM_E_CH_KID_MISSING((int)0x80041104, "Missing KID attribute in content header"),
    DRM_E_CH_LAINFO_MISSING((int)0x80041105, "Missing LAINFO attribute in content header"),
    DRM_E_CH_CHECKSUM_MISSING((int)0x80041106, "Missing content header checksum"),
    DRM_E_CH_ATTR_MISSING((int)0x80041107, "Missing content header attribute"),
    DRM_E_CH_INVALID_HEADER((int)0x80041108, "Invalid PlayReady header object"),
    DRM_E_CH_INVALID_CHECKSUM((int)0x80041109, "Invalid checksum in the header"),
    DRM_E_CH_UNABLE_TO_VERIFY((int)0x8004110A, "Unable to verify signature of content header"),
    DRM_E_CH_UNSUPPORTED_VERSION((int)0x8004110B, "Unsupported content header version"),
    DRM_E_CH_UNSUPPORTED_HASH_ALGORITHM((int)0x8004110C, "Unsupported hash algorithm"),
    DRM_E_CH_UNSUPPORTED_SIGN_ALGORITHM((int)0x8004110D, "Unsupported signature algorithm"),
    DRM_E_CH_BAD_KEY((int)0x8004110E, "Invalid decryption key in license store"),
    DRM_E_CH_INCOMPATIBLE_HEADER_TYPE((int)0x8004110F, "Incompatible content header type"),
    DRM_E_HEADER_ALREADY_SET((int)0x80041110, "Content header type is already set. Reinitialize is required"),
    DRM_E_CH_NOT_SIGNED((int)0x80041113, "The header was not signed"),
    DRM_E_CH_UNKNOWN_ERROR((int)0x80041116, "Unknown content header error"),
    LIC_INIT_FAILURE((int)0x80041201, "License parser initialization failure"),
    LIC_LICENSE_NOTSET((int)0x80041202, "License not set"),
    LIC_PARAM_NOT_OPTIONAL((int)0x80041203, "License parser missing parameter"),
    LIC_MEMORY_ALLOCATION_ERROR((int)0x80041204, "License parser memory allocation failure"),
    LIC_INVALID_LICENSE((int)0x80041205, "Invalid license"),
    LIC_FIELD_MISSING((int)0x80041206, "License field missing"),
    LIC_UNSUPPORTED_VALUE((int)0x80041207, "Unsupported value in license"),
    LIC_UNKNOWN_ERROR((int)0x80041208, "Unknown license parsing error"),
    LIC_INVALID_REVLIST((int)0x80041209, "License has invalid revocation list"),
    LIC_EXPIRED_CERT((int)0x8004120A, "Expired certificate"),
    DRM_E_LIC_KEY_DECODE_FAILURE((int)0x80048007, "Key decode failure"),
    DRM_E_LIC_SIGNATURE_FAILURE((int)0x80048008, "License signature failure"),
    DRM_E_LIC_KEY_AND_CERT_MISMATCH((int)0x80048013, "Key and cert mismatch"),
    DRM_E_KEY_MISMATCH((int)0x80048014, "A public/private keypair is mismatched"),
    DRM_E_INVALID_SIGNATURE((int)0x800480CF, "License signature failure"),
    DRM_E_SYNC_ENTRYNOTFOUND((int)0x800480D0, "An entry was not found in the sync store"),
    DRM_E_STACKTOOSMALL((int)0x800480D1, "The stack supplied to the PlayReady API was too small"),
    /**
     * One of eight entries from DRM_E_OUTOFMEMORY onward that pass a specific external code; the
     * rest get DrmErrorCode.LICENSE_ERROR through the two-argument constructor.
     */
    DRM_E_CIPHER_NOTINITIALIZED((int)0x800480D2, "Drm_Reader_Decrypt failing because DRM_Reader_Bind failed", DrmErrorCode.PLAYREADY_CIPHERNOTINITIALIZED),
    DRM_E_DECRYPT_NOTINITIALIZED((int)0x800480D3, "The DRM decrypt routines were not correctly initialized before trying to decrypt data"),
    DRM_E_SECURESTORE_LOCKNOTOBTAINED((int)0x800480D4, "Before reading or writing data to securestore in raw mode, first the lock must be obtained using DRM_SST_OpenData"),
    DRM_E_PKCRYPTO_FAILURE((int)0x800480D5, "An error occurred in an asymmetric cryptographic operation"),
    DRM_E_INVALID_DSTSLOTSIZE((int)0x800480D6, "Invalid DST slot size is specified"),
    DRMUTIL_UNSUPPORTED_VERSION((int)0x80049005, "Unsupported version"),
    DRMUTIL_EXPIRED_CERT((int)0x80049006, "Expired certificate"),
    DRMUTIL_INVALID_CERT((int)0x80049007, "Invalid certificate"),
    DRM_E_DEVICE_NOT_REGISTERED((int)0x8004A000, "The DEVICEID doesn't exist in the device store"),
    DRM_E_TOO_MANY_INCLUSION_GUIDS((int)0x8004A001, "The license contained more than DRM_MAX_INCLUSION_GUIDS entries in its inclusion list"),
    DRM_E_REVOCATION_GUID_NOT_RECOGNIZED((int)0x8004A002, "The revocation list type GUID wasn't recognized"),
    DRM_E_LIC_CHAIN_TOO_DEEP((int)0x8004A003, "The license chained deeper than this implementation can handle"),
    DRM_E_DEVICE_SECURITY_LEVEL_TOO_LOW((int)0x8004A004, "The security level of the remote device is too low to receive the license"),
    DRM_E_DST_BLOCK_CACHE_CORRUPT((int)0x8004A005, "The block header cache returned invalid data"),
    DRM_E_CONTRACT_FAILED((int)0x8004A006, "The error code returned by the API isn't present in the contract"),
    DRM_E_DST_BLOCK_CACHE_MISS((int)0x8004A007, "The block header cache didn't contain the requested block header"),
    DRM_E_INVALID_METERRESPONSE_SIGNATURE((int)0x8004A013, "Invalid signature in meter response"),
    DRM_E_INVALID_LICENSE_REVOCATION_LIST_SIGNATURE((int)0x8004A014, "Invalid signature in license revocation list"),
    DRM_E_INVALID_METERCERT_SIGNATURE((int)0x8004A015, "Invalid signature in metering certificate"),
    DRM_E_METERSTORE_DATA_NOT_FOUND((int)0x8004A016, "Metering data slot not found due to bad data in response file"),
    DRM_E_NO_LICENSES_TO_SYNC((int)0x8004A017, "No more licenses to sync"),
    DRM_E_INVALID_REVOCATION_LIST((int)0x8004A018, "The revocation list version doesn't match the current revocation version"),
    DRM_E_ENVELOPE_CORRUPT((int)0x8004A019, "The envelope archive or file is corrupt"),
    DRM_E_ENVELOPE_FILE_NOT_COMPATIBLE((int)0x8004A01A, "The envelope file isn't compatible with this version of the porting kit"),
    DRM_E_EXTENDED_RESTRICTION_NOT_UNDERSTOOD((int)0x8004A01B, "An extensible restriction wasn't understood by the app, and is mark as being required"),
    DRM_E_INVALID_SLK((int)0x8004A01C, "An ILA SLK (symmetric session key) was found, but didn't contain valid data"),
    DRM_E_DEVCERT_MODEL_MISMATCH((int)0x8004A01D, "The model string in the certificate doesn't match the model of the device and so the cert must be re-generated"),
    DRM_E_DEVICENOTINIT((int)0x8004C001, "This device hasn't been initialized against a PlayReady init service"),
    /**
     * Reports PLAYREADY_DRMNOTINIT, whereas DRM_E_DEVICENOTINIT just above has no third argument
     * and reports LICENSE_ERROR.
     */
    DRM_E_DRMNOTINIT((int)0x8004C002, "Call failed because PlayReady is not initialized", DrmErrorCode.PLAYREADY_DRMNOTINIT),
    DRM_E_INVALIDRIGHT((int)0x8004C003, "A right in the license in invalid"),
    DRM_E_INCOMPATABLELICENSESIZE((int)0x8004C004, "The size of the license is incompatable. PlayReady doesn't understand this license"),
    DRM_E_INVALIDLICENSEFLAGS((int)0x8004C005, "The flags in the license are invalid (unknown or conflicting)"),
    DRM_E_INVALIDLICENSE((int)0x8004C006, "The license is invalid"),
    /**
     * DRM_E_CONDITIONFAIL and DRM_E_HDCP_NON_SECURE both report PLAYREADY_HDCPFAIL externally.
     * Code acting only on the external code treats a failed license condition the same as the
     * insecure-output case.
     */
    DRM_E_CONDITIONFAIL((int)0x8004C007, "A condition in the license failed to pass", DrmErrorCode.PLAYREADY_HDCPFAIL),
    DRM_E_CONDITIONNOTSUPPORTED((int)0x8004C008, "A condition in the license is not supported by this version of PlayReady"),
    DRM_E_LICENSEEXPIRED((int)0x8004C009, "The license's playback period has ended", DrmErrorCode.LICENSE_EXPIRED),
    DRM_E_LICENSENOTYETVALID((int)0x8004C00A, "The license playback period hasn't begun yet"),
    // This is the error for expired/goofed system clock
    DRM_E_RIGHTSNOTAVAILABLE((int)0x8004C00B, "Cannot play content, probably due to clock rollback", DrmErrorCode.SYSTEM_CLOCK_ERROR),
    DRM_E_LICENSEMISMATCH((int)0x8004C00C, "The license content ID / SKU ID doesn't match that requested by the app"),
    DRM_E_WRONGTOKENTYPE((int)0x8004C00D, "The token parameter was of an incompatible type"),
    DRM_E_NORIGHTSREQUESTED((int)0x8004C00E, "The app hasn't requested any rights before trying to bind"),
    DRM_E_LICENSENOTBOUND((int)0x8004C00F, "A license hasn't been bound to. Decrypt can't happen without a successful bind call"),
    DRM_E_HASHMISMATCH((int)0x8004C010, "A Keyed Hash check failed"),
    DRM_E_INVALIDTIME((int)0x8004C011, "A time structure is invalid"),
    DRM_E_LICENSESTORENOTFOUND((int)0x8004C012, "The external license store wasn't found"),
    /**
     * Worked lookup: fromErrorString("0x8004C013") lowercases the input, keeps the single piece,
     * decodes 2147794963, narrows it to -2147172333 and finds this constant. toString then prints
     * "error 0x8004c013: DRM_E_LICENSENOTFOUND: No license found for selected content".
     */
    DRM_E_LICENSENOTFOUND((int)0x8004C013, "No license found for selected content", DrmErrorCode.PLAYREADY_LICENSENOTFOUND),
    DRM_E_LICENSEVERSIONNOTSUPPORTED((int)0x8004C014, "The license version isn't supported by the PlayReady version on the device"),
    DRM_E_INVALIDBINDID((int)0x8004C015, "The bind ID is invalid"),
    DRM_E_UNSUPPORTEDALGORITHM((int)0x8004C016, "The encryption algorithm required for this operation isn't supported"),
    DRM_E_ALGORITHMNOTSET((int)0x8004C017, "The encryption algorithm required for this operation isn't supported"),
    DRM_E_LICENSESERVERNEEDSKEY((int)0x8004C018, "The license server needs a version of the device bind key from the init service"),
    DRM_E_INVALIDLICENSESTORE((int)0x8004C019, "Invalid license store (e.g. bad version number)"),
    DRM_E_FILEREADERROR((int)0x8004C01A, "There was an error reading a file"),
    DRM_E_FILEWRITEERROR((int)0x8004C01B, "There was an error writing a file"),
    DRM_E_CLIENTTIMEINVALID((int)0x8004C01C, "The time/clock on the device isn't in sync with the license server within tolerance"),
    DRM_E_DSTSTOREFULL((int)0x8004C01D, "The data store is full"),
    DRM_E_NOXMLOPENTAG((int)0x8004C01E, "XML open tag not found"),
    DRM_E_NOXMLCLOSETAG((int)0x8004C01F, "XML close tag not found"),
    DRM_E_INVALIDXMLTAG((int)0x8004C020, "Invalid XML tag"),
    DRM_E_NOXMLCDATA((int)0x8004C021, "No XML CDATA found"),
    DRM_E_DSTNAMESPACEFULL((int)0x8004C022, "No more room for DST Namespace"),
    DRM_E_DSTNAMESPACENOTFOUND((int)0x8004C023, "No DST Namespace found"),
    DRM_E_DSTSLOTNOTFOUND((int)0x8004C024, "DST Dataslot not found"),
    DRM_E_DSTSLOTEXIST((int)0x8004C025, "DST Dataslot already exists"),
    DRM_E_DSTCORRUPTED((int)0x8004C026, "The license store is corrupted"),
    DRM_E_DSTSEEKERROR((int)0x8004C027, "There was an error attempting to seek in the Data Store"),
    DRM_E_DSTNAMESPACEINUSE((int)0x8004C028, "No DST Namespace in use"),
    DRM_E_INVALID_SECURESTORE_PASSWORD((int)0x8004C029, "The password used to open the secure store key wasn't able to validate the secure store hash"),
    DRM_E_SECURESTORE_CORRUPT((int)0x8004C02A, "The secure store is corrupt"),
    DRM_E_SECURESTORE_FULL((int)0x8004C02B, "The current secure store key is full. No more data can be added"),
    DRM_E_NOACTIONINLICENSEREQUEST((int)0x8004C02C, "No action(s) added for license request"),
    DRM_E_DUPLICATEDHEADERATTRIBUTE((int)0x8004C02D, "Duplicated attribute in Header"),
    DRM_E_NOKIDINHEADER((int)0x8004C02E, "No KID attribute in Header"),
    DRM_E_NOLAINFOINHEADER((int)0x8004C02F, "No LAINFO attribute in Header"),
    DRM_E_NOCHECKSUMINHEADER((int)0x8004C030, "No Checksum attribute in Header"),
    DRM_E_DSTBLOCKMISMATCH((int)0x8004C031, "DST block mismatch"),
    DRM_E_BACKUP_EXISTS((int)0x8004C032, "Backup file already exist"),
    DRM_E_LICENSE_TOOLONG((int)0x8004C033, "License size is too long"),
    DRM_E_DSTEXISTS((int)0x8004C034, "A DST already exists in the specified location"),
    DRM_E_INVALIDDEVICECERTIFICATE((int)0x8004C035, "The device certificate is invalid"),
    DRM_E_DSTLOCKFAILED((int)0x8004C036, "Locking a segment of the DST failed"),
    DRM_E_FILESEEKERROR((int)0x8004C037, "File Seek Error"),
    DRM_E_DSTNOTLOCKEDEXCLUSIVE((int)0x8004C038, "Existing lock isn't exclusive"),
    DRM_E_DSTEXCLUSIVELOCKONLY((int)0x8004C039, "Only exclusive lock is accepted"),
    DRM_E_DSTRESERVEDKEYDETECTED((int)0x8004C03A, "DST reserved key value detected in UniqueKey"),
    DRM_E_V1_NOT_SUPPORTED((int)0x8004C03B, "V1 Lic Acquisition isn't supported"),
    DRM_E_HEADER_NOT_SET((int)0x8004C03C, "Content header isn't set"),
    DRM_E_NEEDDEVCERTINDIV((int)0x8004C03D, "The device certificate is template. It need Devcert Indiv"),
    DRM_E_MACHINEIDMISMATCH((int)0x8004C03E, "The device has Machine Id different from that in devcert"),
    DRM_E_CLK_INVALID_RESPONSE((int)0x8004C03F, "The secure clock response is invalid"),
    DRM_E_CLK_INVALID_DATE((int)0x8004C040, "The secure clock response is invalid"),
    DRM_E_CLK_UNSUPPORTED_VALUE((int)0x8004C041, "The secure clock response has unsupported value"),
    DRM_E_INVALIDDEVICECERTIFICATETEMPLATE((int)0x8004C042, "The device certificate is invalid"),
    DRM_E_DEVCERTEXCEEDSIZELIMIT((int)0x8004C043, "The device certificate exceeds max size"),
    DRM_E_DEVCERTTEMPLATEEXCEEDSSIZELIMIT((int)0x8004C044, "The device certificate template exceeds max size"),
    DRM_E_DEVCERTREADERROR((int)0x8004C045, "Device certificate read error; device is probably not provisioned"),
    DRM_E_DEVCERTWRITEERROR((int)0x8004C046, "Can't store the device certificate"),
    DRM_E_PRIVKEYREADERROR((int)0x8004C047, "Can't get device private key"),
    DRM_E_PRIVKEYWRITEERROR((int)0x8004C048, "Can't store device private key"),
    DRM_E_DEVCERTTEMPLATEREADERROR((int)0x8004C049, "Can't get the device certificate template; is it provisioned?"),
    DRM_E_CLK_NOT_SUPPORTED((int)0x8004C04A, "The secure clock isn't supported"),
    DRM_E_DEVCERTINDIV_NOT_SUPPORTED((int)0x8004C04B, "The Devcert Indiv isn't supported"),
    DRM_E_METERING_NOT_SUPPORTED((int)0x8004C04C, "The Metering isn't supported"),
    DRM_E_CLK_RESETSTATEREADERROR((int)0x8004C04D, "Can't read Secure clock Reset State"),
    DRM_E_CLK_RESETSTATEWRITEERROR((int)0x8004C04E, "Can't write Secure clock Reset State"),
    DRM_E_XMLNOTFOUND((int)0x8004C04F, "A required XML tag wasn't found"),
    DRM_E_METERING_WRONG_TID((int)0x8004C050, "Wrong TID sent on metering response"),
    DRM_E_METERING_INVALID_COMMAND((int)0x8004C051, "Wrong command sent on metering response"),
    DRM_E_METERING_STORE_CORRUPT((int)0x8004C052, "The metering store is corrupt"),
    DRM_E_CERTIFICATE_REVOKED((int)0x8004C053, "A certificate given to PlayReady was revoked"),
    DRM_E_CRYPTO_FAILED((int)0x8004C054, "A cryptographic operation failed"),
    DRM_E_STACK_CORRUPT((int)0x8004C055, "The stack allocator context is corrupt. Likely a buffer overrun problem"),
    DRM_E_UNKNOWN_BINDING_KEY((int)0x8004C056, "A matching binding key couldn't be found for the license"),
    DRM_E_V1_LICENSE_CHAIN_NOT_SUPPORTED((int)0x8004C057, "License chaining with V1 content isn't supported"),
    DRM_E_WRONG_TOKEN_TYPE((int)0x8004C058, "The wrong type of token was used"),
    DRM_E_POLICY_METERING_DISABLED((int)0x8004C059, "Metering code was called but metering is disabled by group or user policy"),
    DRM_E_POLICY_ONLINE_DISABLED((int)0x8004C05A, "Online communication is disabled by group policy"),
    DRM_E_CLK_NOT_SET((int)0x8004C05B, "License may be there but can't be used as secure clock not set"),
    DRM_E_NO_CLK_SUPPORTED((int)0x8004C05C, "This device doesn't support any Clock. So time bound licenses can't be played"),
    DRM_E_NO_URL((int)0x8004C05D, "Can't find URL info"),
    DRM_E_UNKNOWN_DEVICE_PROPERTY((int)0x8004C05E, "Unknown device property"),
    DRM_E_METERING_MID_MISMATCH((int)0x8004C05F, "The metering ID isn't same in Metering Cert and metering response data"),
    DRM_E_METERING_RESPONSE_DECRYPT_FAILED((int)0x8004C060, "The encrypted section of metering response can't be decrypted"),
    DRM_E_RIV_TOO_SMALL((int)0x8004C063, "RIV on the machine is too small"),
    DRM_E_STACK_ALREADY_INITIALIZED((int)0x8004C064, "DRM_STK_Init called for initialized stack"),
    DRM_E_DEVCERT_REVOKED((int)0x8004C065, "The device certificate given to PlayReady is revoked"),
    DRM_E_OEM_RSA_DECRYPTION_ERROR((int)0x8004C066, "Error in OEM RSA Decryption"),
    DRM_E_INVALID_DEVSTORE_ATTRIBUTE((int)0x8004C067, "Invalid device attributes in the device store"),
    DRM_E_INVALID_DEVSTORE_ENTRY((int)0x8004C068, "The device store data entry is corrupted"),
    DRM_E_OEM_RSA_ENCRYPTION_ERROR((int)0x8004C069, "Error in OEM RSA Encryption process"),
    DRM_E_DSTNAMESPACEEXIST((int)0x8004C06A, "The DST Namespace already exists"),
    DRM_E_PERF_SCOPING_ERROR((int)0x8004C06B, "Error in performance scope context"),
    DRM_E_PRECISION_ARITHMETIC_FAIL((int)0x8004C06C, "Operation involving multiple precision arithmetic fails"),
    DRM_E_OEM_RSA_INVALID_PRIVATE_KEY((int)0x8004C06D, "Invalid private key"),
    DRM_E_NO_OPL_CALLBACK((int)0x8004C06E, "There is no callback function to process the output restrictions specified in the license"),
    DRM_E_INVALID_PLAYREADY_OBJECT((int)0x8004C06F, "Structure of PlayReady object is invalid"),
    DRM_E_DUPLICATE_LICENSE((int)0x8004C070, "There is already a license in the store with the same KID & LID"),
    DRM_E_REVOCATION_NOT_SUPPORTED((int)0x8004C071, "Device doesn't support revocation, while revocation data was placed into license policy structure"),
    DRM_E_RECORD_NOT_FOUND((int)0x8004C072, "Record with requested type wasn't found in PlayReady object"),
    DRM_E_BUFFER_BOUNDS_EXCEEDED((int)0x8004C073, "An array is being referenced outside of its bounds"),
    DRM_E_INVALID_BASE64((int)0x8004C074, "An input string contains invalid Base64 characters"),
    DRM_E_PROTOCOL_VERSION_NOT_SUPPORTED((int)0x8004C075, "The protocol version isn't supported"),
    DRM_E_INVALID_LICENSE_RESPONSE_SIGNATURE((int)0x8004C076, "Can't verify license acquisition's response because signature is invalid"),
    DRM_E_INVALID_LICENSE_RESPONSE_RESPONSEID((int)0x8004C077, "Can't verify license acquisition's response because response ID is invalid"),
    DRM_E_LICENSE_RESPONSE_SIGNATURE_MISSING((int)0x8004C078, "Can't verify license acquisition's response because either response ID, license nonce or signature is missing"),
    DRM_E_INVALID_DOMAIN_JOIN_RESPONSE_SIGNATURE((int)0x8004C079, "Can't verify domain join response because signature is invalid"),
    DRM_E_DOMAIN_JOIN_RESPONSE_SIGNATURE_MISSING((int)0x8004C07A, "Can't verify domain join response because either signing certificate chain or signature is missing"),
    DRM_E_ACTIVATION_REQUIRED((int)0x8004C07B, "The device must be activated before initialization can succeed"),
    DRM_E_ACTIVATION_INTERNAL_ERROR((int)0x8004C07C, "A server error occurred during device activation"),
    DRM_E_ACTIVATION_GROUP_CERT_REVOKED_ERROR((int)0x8004C07D, "The activation group cert has been revoked and the application must be updated with a new client lib"),
    DRM_E_ACTIVATION_NEW_CLIENT_LIB_REQUIRED_ERROR((int)0x8004C07E, "The client lib used by the application isn't supported and must be updated"),
    DRM_E_ACTIVATION_BAD_REQUEST((int)0x8004C07F, "The activation request is invalid"),
    DRM_E_FILEIO_ERROR((int)0x8004C080, "Encountered a system error during file I/O"),
    DRM_E_DISKSPACE_ERROR((int)0x8004C081, "Out of disk space for storing playready files"),
    DRM_E_UPLINKLICENSENOTFOUND((int)0x8004C082, "A license was found in the license store but no license was found for its uplink ID"),
    DRM_E_LRB_NOLGPUBKEY((int)0x8004C0A0, "LRB doesn't contain a valid LGPUBKEY"),
    DRM_E_LRB_INVALIDSIGNATURE((int)0x8004C0A1, "Signature inside LRB is invalid"),
    DRM_E_LRB_LGPUBKEY_MISMATCH((int)0x8004C0A2, "LRB is signed with a pubkey different from LGPUBKEY"),
    DRM_E_LRB_INVALIDLICENSEDATA((int)0x8004C0A3, "LRB is signed with a pubkey different from LGPUBKEY"),
    DRM_E_LICEVAL_LICENSE_NOT_SUPPLIED((int)0x8004C0C0, "License not supplied in the liceval context"),
    DRM_E_LICEVAL_KID_MISMATCH((int)0x8004C0C1, "Mismatch between KID from header and the one inside license"),
    DRM_E_LICEVAL_LICENSE_REVOKED((int)0x8004C0C2, "License for this content has been revoked"),
    DRM_E_LICEVAL_UPDATE_FAILURE((int)0x8004C0C3, "Failed to update content revocation"),
    DRM_E_LICEVAL_REQUIRED_REVOCATION_LIST_NOT_AVAILABLE((int)0x8004C0C4, "Failed to update content revocation"),
    DRM_E_XMR_OBJECT_ALREADY_EXISTS((int)0x8004C0E0, "XMR builder context already has this object"),
    DRM_E_XMR_OBJECT_NOTFOUND((int)0x8004C0E1, "XMR object wasn't found"),
    DRM_E_XMR_REQUIRED_OBJECT_MISSING((int)0x8004C0E2, "XMR license doesn't have one or more required objects"),
    DRM_E_XMR_INVALID_UNKNOWN_OBJECT((int)0x8004C0E3, "Invalid unknown object"),
    DRM_E_XMR_LICENSE_BINDABLE((int)0x8004C0E4, "XMR license doesn't contain the Cannot Bind right"),
    DRM_E_XMR_LICENSE_NOT_BINDABLE((int)0x8004C0E5, "XMR license can't be bound to because of the Cannot Bind right"),
    DRM_E_XMR_UNSUPPORTED_XMR_VERSION((int)0x8004C0E6, "The version of XMR license isn't supported for the current action"),
    DRM_E_NOT_CRL_BLOB((int)0x8004C100, "CRL blob provided for parsing doesn't start with CBLB. It means file is not CRL blob at all"),
    DRM_E_BAD_CRL_BLOB((int)0x8004C101, "The file is structured as CRL blob, but there is some error in file structure or one of CRLs inside is invalid"),
    DRM_E_INVALID_DEVCERT_ATTRIBUTE((int)0x8004C200, "The attributes in the Device certificate are invalid"),
    DRM_E_LOGICERR((int)0x8004C3E8, "PlayReady code has a logic error in it.  This result should never be returned.  There is an unhandled code path if it is returned"),
    DRM_E_INVALIDREVINFO((int)0x8004C3E9, "The device certificate is invalid"),
    DRM_E_SYNCLISTNOTSUPPORTED((int)0x8004C3EA, "The device doesn't support synclist"),
    DRM_E_REVOCATION_BUFFERTOOSMALL((int)0x8004C3EB, "The revocation buffer is too small"),
    DRM_E_DEVICE_ALREADY_REGISTERED((int)0x8004C3EC, "There exists already a device in the device store with the same DEVICEID that was given"),
    DRM_E_DST_NOT_COMPATIBLE((int)0x8004C3ED, "The data store version is incompatible with this version of PlayReady"),
    DRM_E_RSA_DECRYPTION_ERROR((int)0x8004C3F0, "The data block/Encoded message used in OAEP decoding is incorrect"),
    DRM_E_OEM_RSA_MESSAGE_TOO_BIG((int)0x8004C3F1, "The base message buffer is larger than the given modulus"),
    DRM_E_METERCERTNOTFOUND((int)0x8004C3F2, "The metering certificate wasn't found in the store"),
    DRM_E_MODULAR_ARITHMETIC_FAILURE((int)0x8004C3F3, "A failure occurred in bignum modular arithmetic"),
    DRM_E_FEATURE_NOT_SUPPORTED((int)0x8004C3F4, "The feature isn't supported in this release"),
    DRM_E_REVOCATION_INVALID_PACKAGE((int)0x8004C3F5, "The revocation package is invalid"),
    DRM_E_HWID_ERROR((int)0x8004C3F6, "Failed to get the hardware ID"),
    DRM_E_LICACQ_TOO_MANY_LICENSES((int)0x8004C700, "There are too many licenses in the license response"),
    DRM_E_LICACQ_ACK_TRANSACTIONID_TOO_BIG((int)0x8004C701, "The Transaction ID specified by the server exceeds the allocated buffer"),
    DRM_E_LICACQ_ACK_MESSAGE_NOT_CREATED((int)0x8004C702, "The license acquisition acknowledgement message couldn't be created"),
    DRM_E_INITIATORS_UNKNOWN_TYPE((int)0x8004C780, "The initiator type is unknown"),
    DRM_E_INITIATORS_INVALID_SERVICEID((int)0x8004C781, "The service ID data isn't valid"),
    DRM_E_INITIATORS_INVALID_ACCOUNTID((int)0x8004C782, "The account ID data isn't valid"),
    DRM_E_INITIATORS_INVALID_MID((int)0x8004C783, "The MID data isn't valid"),
    DRM_E_INITIATORS_MISSING_DC_URL((int)0x8004C784, "Domain Controller URL is missing"),
    DRM_E_INITIATORS_MISSING_CONTENT_HEADER((int)0x8004C785, "Content header is missing"),
    DRM_E_INITIATORS_MISSING_LAURL_IN_CONTENT_HEADER((int)0x8004C786, "Missing license acquisition URL in content header"),
    DRM_E_INITIATORS_MISSING_METERCERT_URL((int)0x8004C787, "Meter certificate server URL is missing"),
    DRM_E_XMLSIG_ECDSA_VERIFY_FAILURE((int)0x8004C900, "Error in ECDSA signature verification"),
    DRM_E_XMLSIG_SHA_VERIFY_FAILURE((int)0x8004C901, "Error in SHA verification"),
    DRM_E_XMLSIG_FORMAT((int)0x8004C902, "The format of XML signature or encryption segment is incorrect"),
    DRM_E_XMLSIG_PUBLIC_KEY_ID((int)0x8004C903, "Invalud pre-shared public key ID"),
    DRM_E_XMLSIG_INVALID_KEY_FORMAT((int)0x8004C904, "Invalid type of public/private key format"),
    DRM_E_XMLSIG_SHA_HASH_SIZE((int)0x8004C905, "Size of hash is unexpected"),
    DRM_E_XMLSIG_ECDSA_SIGNATURE_SIZE((int)0x8004C906, "Size of ECDSA signature is unexpected"),
    DRM_E_UTF_UNEXPECTED_END((int)0x8004CA00, "Unexpected end of data in the middle of multibyte character"),
    DRM_E_UTF_INVALID_CODE((int)0x8004CA01, "UTF character maps into a code with invalid value"),
    DRM_E_SOAPXML_INVALID_STATUS_CODE((int)0x8004CB00, "Status code contained in the server error response is invalid"),
    DRM_E_SOAPXML_XML_FORMAT((int)0x8004CB01, "Can't parse out expected XML node"),
    DRM_E_SOAPXML_WRONG_MESSAGE_TYPE((int)0x8004CB02, "The message type associated with the soap message is wrong"),
    DRM_E_SOAPXML_SIGNATURE_MISSING((int)0x8004CB03, "The message didn't have a signature and needed one"),
    DRM_E_SOAPXML_PROTOCOL_NOT_SUPPORTED((int)0x8004CB04, "The requested protocol isn't supported by the PlayReady SOAP parser"),
    DRM_E_SOAPXML_DATA_NOT_FOUND((int)0x8004CB05, "The requested data isn't found in the response"),
    DRM_E_CRYPTO_PUBLIC_KEY_NOT_MATCH((int)0x8004CC00, "The public key associated with an encrypted domain private from the server doesn't match any public key on the device"),
    DRM_E_UNABLE_TO_RESOLVE_LOCATION_TREE((int)0x8004CC01, "Unable to derive the key.  Maybe due to blackout or no rights to the service, etc"),
    DRM_E_NONCE_STORE_TOKEN_NOT_FOUND((int)0x8004D000, "The matching nonce store token isn't found"),
    DRM_E_NONCE_STORE_OPEN_STORE((int)0x8004D001, "Fail to open nonce store"),
    DRM_E_NONCE_STORE_CLOSE_STORE((int)0x8004D002, "Fail to close nonce store"),
    DRM_E_NONCE_STORE_ADD_LICENSE((int)0x8004D003, "There is already a license associated with the nonce store token"),
    DRM_E_LICGEN_POLICY_NOT_SUPPORTED((int)0x8004D100, "The license generation policy combination isn't supported"),
    DRM_E_POLICYSTATE_NOT_FOUND((int)0x8004D200, "The policy state isn't found in the secure store"),
    DRM_E_POLICYSTATE_CORRUPTED((int)0x8004D201, "The policy state isn't stored as a valid internal format in the secure store"),
    DRM_E_MOVE_DENIED((int)0x8004D300, "The requested move operation was denied by the service"),
    DRM_E_INVALID_MOVE_RESPONSE((int)0x8004D301, "The move response was incorrectly formed"),
    DRM_E_MOVE_NONCE_MISMATCH((int)0x8004D302, "The nonce in the response did not match the expected value"),
    DRM_E_MOVE_TXID_MISMATCH((int)0x8004D303, "The transaction ID in the response did not match the expected value"),
    DRM_E_MOVE_STORE_OPEN_STORE((int)0x8004D304, "Failed to open the move store"),
    DRM_E_MOVE_STORE_CLOSE_STORE((int)0x8004D305, "Failed to close the move store"),
    DRM_E_MOVE_STORE_ADD_DATA((int)0x8004D306, "Failed to add data to the move store"),
    DRM_E_MOVE_STORE_GET_DATA((int)0x8004D307, "Failed to retrieve data from the move store"),
    DRM_E_MOVE_FORMAT_INVALID((int)0x8004D308, "The format of a move page or index is invalid"),
    DRM_E_MOVE_SIGNATURE_INVALID((int)0x8004D309, "The signature of a move index is invalid"),
    DRM_E_COPY_DENIED((int)0x8004D30A, "The requested copy operation was denied by the service"),
    DRM_E_XB_OBJECT_NOTFOUND((int)0x8004D400, "The extensible binary object was not found"),
    DRM_E_XB_INVALID_OBJECT((int)0x8004D401, "The extensible binary object format was invalid"),
    DRM_E_XB_OBJECT_ALREADY_EXISTS((int)0x8004D402, "A single instance extensible binary object was encountered more than once"),
    DRM_E_XB_REQUIRED_OBJECT_MISSING((int)0x8004D403, "A required extensible binary object was not found during building"),
    DRM_E_XB_UNKNOWN_ELEMENT_TYPE((int)0x8004D404, "An extensible binary object description contained an element of an unknown type"),
    DRM_E_KEYFILE_INVALID_PLATFORM((int)0x8004D500, "The keyfile does not support the current platform"),
    DRM_E_KEYFILE_TOO_LARGE((int)0x8004D501, "The keyfile is larger than the maximum supported size"),
    DRM_E_KEYFILE_PRIVATE_KEY_NOT_FOUND((int)0x8004D502, "The private key requested was not found in the keyfile"),
    DRM_E_KEYFILE_CERTIFICATE_CHAIN_NOT_FOUND((int)0x8004D503, "The certificate chain requested was not found in the keyfile"),
    DRM_E_KEYFILE_KEY_NOT_FOUND((int)0x8004D504, "The AES Key ID was not found in the keyfile"),
    DRM_E_KEYFILE_UNKNOWN_DECRYPTION_METHOD((int)0x8004D505, "Unknown keyfile decryption method"),
    DRM_E_KEYFILE_INVALID_SIGNATURE((int)0x8004D506, "The keyfile signature was not valid"),
    DRM_E_KEYFILE_INTERNAL_DECRYPTION_BUFFER_TOO_SMALL((int)0x8004D507, "The internal decryption buffer is too small to hold the encrypted key from the keyfile"),
    DRM_E_KEYFILE_PLATFORMID_MISMATCH((int)0x8004D508, "Platform ID in the certificate does not match expected value"),
    DRM_E_KEYFILE_CERTIFICATE_ISSUER_KEY_MISMATCH((int)0x8004D509, "Issuer key of the device certificate does not match public key of the model certificate"),
    DRM_E_KEYFILE_ROBUSTNESSVERSION_MISMATCH((int)0x8004D50A, "Robustness version in the certificate does not match expected value"),
    DRM_E_KEYFILE_FILE_NOT_CLOSED((int)0x8004D50B, "The KeyFile Close function was not called before trying to unintialize the KeyFile context"),
    DRM_E_KEYFILE_NOT_INITED((int)0x8004D50C, "The KeyFile Context was not initialized before trying to use it"),
    DRM_E_KEYFILE_FORMAT_INVALID((int)0x8004D50D, "The format of the KeyFile was invalid"),
    DRM_E_KEYFILE_UPDATE_NOT_ALLOWED((int)0x8004D50E, "The keyfile of the device is read only, and updates are not permitted"),
    DRM_E_HDCP_NON_SECURE((int)0x8004DFFF, "Attempt to play back through insecure HDMI output path", DrmErrorCode.PLAYREADY_HDCPFAIL),
    DRM_E_WIN32_FILE_NOT_FOUND((int)0x80070002, "The system can't find the file specified"),
    DRM_E_WIN32_NO_MORE_FILES((int)0x80070012, "There are no more files"),
    /**
     * 0x80070057 lies outside the 0x8004 range but is in the int map, so matchesErrorCode still
     * returns true for it. A neighbouring value such as 0x80070058 returns false.
     */
    DRM_E_INVALIDARG((int)0x80070057, "Invalid argument: typically caused by a PlayReady setup problem (not provisioned, wrong signatures), but can also indicate an actual invalid argument, such as the PlayReady header", DrmErrorCode.PLAYREADY_INVALIDARG),
    DRM_E_BUFFERTOOSMALL((int)0x8007007A, "The data area passed to a function is too small"),
    DRM_E_NOMORE((int)0x80070103, "No more data is available"),
    DRM_E_ARITHMETIC_OVERFLOW((int)0x80070216, "Arithmetic result exceeded maximum value"),
    DRM_E_NOT_FOUND((int)0x80070490, "Element not found"),
    DRM_E_INVALID_COMMAND_LINE((int)0x80070667, "Invalid command line argument"),
    /**
     * The 0xFFFFxxxx entries are negative ints far below DRM_E_BASE_CODE, so matchesErrorCode
     * accepts only the listed codes. Gaps between them, such as 0xFFFF0012, are rejected.
     * errorCodeFromString("ffff0012") yields -65518, which fromErrorCode maps to
     * UNKNOWN_PLAYREADY_ERROR.
     */
    S_ERROR_GENERIC((int)0xFFFF0000, "Trustonic: generic error"),
    S_ERROR_ACCESS_DENIED((int)0xFFFF0001, "Trustonic: the underlying security system denies access to the object"),
    S_ERROR_CANCEL((int)0xFFFF0002, "Trustonic error: the pending operation is cancelled"),
    S_ERROR_ACCESS_CONFLICT((int)0xFFFF0003, "Trustonic error: the underlying system detects a conflict"),
    S_ERROR_EXCESS_DATA((int)0xFFFF0004, "Trustonic error: too much data for the operation or some data remains unprocessed by the operation"),
    S_ERROR_BAD_FORMAT((int)0xFFFF0005, "Trustonic error: invalid data format"),
    S_ERROR_BAD_PARAMETERS((int)0xFFFF0006, "Trustonic error: invalid parameters"),
    S_ERROR_BAD_STATE((int)0xFFFF0007, "Trustonic error: illegal state for the operation"),
    S_ERROR_ITEM_NOT_FOUND((int)0xFFFF0008, "Trustonic error: the item is not found"),
    S_ERROR_NOT_IMPLEMENTED((int)0xFFFF0009, "Trustonic error: the specified operation is not implemented"),
    S_ERROR_NOT_SUPPORTED((int)0xFFFF000A, "Trustonic error: the specified operation is not supported"),
    S_ERROR_NO_DATA((int)0xFFFF000B, "Trustonic error: insufficient data is available for the operation"),
    S_ERROR_OUT_OF_MEMORY((int)0xFFFF000C, "Trustonic error: not enough memory to perform the operation"),
    S_ERROR_BUSY((int)0xFFFF000D, "Trustonic error: the service is currently unable to handle the request; try later"),
    S_ERROR_COMMUNICATION((int)0xFFFF000E, "Trustonic communication error"),
    S_ERROR_SECURITY((int)0xFFFF000F, "Trustonic error: security violation"),
    S_ERROR_SHORT_BUFFER((int)0xFFFF0010, "Trustonic error: the buffer is too short"),
    S_ERROR_ASYNC_OPERATIONS_NOT_SUPPORTED((int)0xFFFF0011, "Trustonic error: SControl Asynchronous Operations are not supported"),
    S_ERROR_NO_MORE_HANDLES((int)0xFFFF0013, "Trustonic error: too many handles created for a specific resource"),
    S_ERROR_CORRUPTED((int)0xFFFF0014, "Trustonic error: the monotonic counter is corrupted"),
    S_ERROR_SERVICE((int)0xFFFF1000, "Trustonic: the application reported an error"),
    S_PENDING((int)0xFFFF2000, "Trustonic error: the operation is not terminated"),
    S_ERROR_TIMEOUT((int)0xFFFF3001, "Trustonic error: a timeout occurred"),
    S_ERROR_UNDERLYING_OS((int)0xFFFF3002, "Trustonic error: error of the underlying OS"),
    S_ERROR_CANCELLED_BY_SIGNAL((int)0xFFFF3003, "Trustonic error: the operation is cancelled by a signal"),
    S_ERROR_OVERFLOW((int)0xFFFF300F, "Trustonic generic error: overflow"),
    S_ERROR_CRITICAL((int)0xFFFF3010, "Trustonic generic error: critical error causing the platform to shut down"),
    S_ERROR_ITEM_EXISTS((int)0xFFFF3012, "Trustonic generic error: the item already exists"),
    S_ERROR_UNREACHABLE((int)0xFFFF3013, "Trustonic generic error: the underlying peripheral is unreachable"),
    S_ERROR_CONNECTION_PROTOCOL((int)0xFFFF3020, "Trustonic communication error: protocol error"),
    S_ERROR_CONNECTION_BROKEN((int)0xFFFF3021, "Trustonic communication error: the connection is broken"),
    S_ERROR_CONNECTION_SETUP((int)0xFFFF3022, "Trustonic communication error: error during connection setup"),
    S_ERROR_CONNECTION_REFUSED((int)0xFFFF3023, "Trustonic communication error: the connection is refused by the remote target"),
    S_ERROR_TARGET_DEAD((int)0xFFFF3024, "Trustonic communication error: the target of the connection is dead"),
    S_ERROR_STORAGE_NO_SPACE((int)0xFFFF3041, "Trustonic file system error: not enough space to complete the operation"),
    S_ERROR_STORAGE_CORRUPTED((int)0xFFFF3045, "Trustonic file system error: the file system is corrupted"),
    S_ERROR_STORAGE_UNREACHABLE((int)0xFFFF3046, "Trustonic file system error: the file system is unreachable"),
    S_ERROR_AUTHENTICATION_FAILED((int)0xFFFF3060, "Trustonic authentication / X509 error: authentication failed"),
    S_ERROR_WRONG_SIGNATURE((int)0xFFFF3061, "Trustonic authentication / X509 error: wrong signature"),
    S_ERROR_BAD_CERTIFICATE((int)0xFFFF3062, "Trustonic authentication / X509 error: bad certificate"),
    S_ERROR_WRONG_ISSUER((int)0xFFFF3063, "Trustonic authentication / X509 error: wrong issuer"),
    S_ERROR_CERTIFICATE_EXPIRED((int)0xFFFF3064, "Trustonic authentication / X509 error: certificate expired"),
    S_ERROR_BAD_KEY((int)0xFFFF3070, "Trustonic crypto error: bad key"),
    S_ERROR_ARM_MEMORY_IS_TCM((int)0xFFFF3100, "Trustonic error: physical memory is in TCM"),
    /**
     * The semicolon ends the constant list. The static fields and the block below are initialized
     * only after every constant above has been constructed, so a constructor cannot use them.
     */
    ;

    /**
     * Maps int code to constant; filled once in the static block and read by fromErrorCode,
     * matchesErrorCode and getErrorMap. This initializer has to stay textually above the static
     * block, because static initializers run in textual order and the block writes to this map.
     */
    private static final Map<Integer, LicenseError> mErrorCodeMap = new HashMap<>();
    /**
     * Maps service error string to constant; assigned in the static block. HashMap lookup compares
     * keys exactly and case-sensitively, so "denied" does not find DRM_LICENSE_SERVICE_DENIED.
     */
    private static final Map<String, LicenseError> mErrorCodeStringMap;

    /**
     * Inclusive lower bound of the extra range matchesErrorCode accepts; as a 32-bit pattern it is
     * 0x80040000.
     */
    private static final int DRM_E_BASE_CODE = -2147221504;
    /**
     * Inclusive upper bound, the bit pattern 0x8004FFFF. Both bounds are negative, so the signed
     * comparison orders every 0x8004xxxx code correctly and rejects every positive code.
     */
    private static final int DRM_E_MAX_CODE = -2147155969;

    static {
        // EnumSet.allOf visits constants in declaration order. If two constants ever shared an
        // int, the later put would replace the earlier one, and fromErrorCode would only return
        // the later constant.
        for (final LicenseError errorCode : EnumSet.allOf(LicenseError.class)) {
            // The key is mErrorCode autoboxed to Integer; every constant has been fully
            // constructed by this point, so the field is set.
            mErrorCodeMap.put(errorCode.mErrorCode, errorCode);
        }

        // Dotted keys are whole strings, not prefixes. "Downgrade.Sd.VmpValidationRequired" and
        // "Downgrade.Sd" are separate entries, and a lookup never falls back from the longer key
        // to the shorter one.
        mErrorCodeStringMap = new HashMap<>();
        mErrorCodeStringMap.put("Invalid", DRM_LICENSE_SERVICE_INVALID);
        mErrorCodeStringMap.put("AccessTicket.Invalid", DRM_LICENSE_SERVICE_ACCESS_TICKET_INVALID);
        mErrorCodeStringMap.put("PlaybackEnvelope.Expired", DRM_LICENSE_SERVICE_PLAYBACK_ENVELOPE_EXPIRED);
        mErrorCodeStringMap.put("PlaybackEnvelope.Invalid", DRM_LICENSE_SERVICE_PLAYBACK_ENVELOPE_INVALID);
        mErrorCodeStringMap.put("Handoff.PromiseMismatch", DRM_LICENSE_SERVICE_HANDOFF_PROMISE_MISMATCH);
        mErrorCodeStringMap.put("SessionHandoff.Invalid", DRM_LICENSE_SERVICE_SESSION_HANDOFF_INVALID);
        mErrorCodeStringMap.put("SessionToken.Invalid", DRM_LICENSE_SERVICE_SESSION_TOKEN_INVALID);
        mErrorCodeStringMap.put("SessionInformation.Invalid", DRM_LICENSE_SERVICE_SESSION_INFORMATION_INVALID);
        mErrorCodeStringMap.put("PlaybackSessionTicket.Invalid", DRM_LICENSE_SERVICE_PLAYBACK_SESSION_TICKET_INVALID);
        mErrorCodeStringMap.put("Denied", DRM_LICENSE_SERVICE_DENIED);
        mErrorCodeStringMap.put("Denied.UnsupportedCdmVersion", DRM_LICENSE_SERVICE_DENIED_UNSUPPORTED_CDM_VERSION);
        mErrorCodeStringMap.put("Downgrade.Hd", DRM_LICENSE_SERVICE_DOWNGRADE_HD);
        mErrorCodeStringMap.put("Downgrade.Sd", DRM_LICENSE_SERVICE_DOWNGRADE_SD);
        mErrorCodeStringMap.put("Downgrade.Sd.VmpValidationRequired", DRM_LICENSE_SERVICE_DOWNGRADE_SD_VMP_VALIDATION_REQUIRED);
        mErrorCodeStringMap.put("Fault", DRM_LICENSE_SERVICE_FAULT);

    }

    /**
     * The result code as a signed int. getExternalCode checks it against the config's reset list,
     * and toString prints it in hex.
     */
    private final int mErrorCode;
    /**
     * Never null, since the constructor checks it. toString includes it; toReportableString leaves
     * it out.
     */
    private final String mDescription;
    /**
     * External code returned by getExternalCode unless the config asks for a DRM reset; never
     * null.
     */
    private final MediaErrorCode mExternalErrorCode;

    /**
     * @deprecated use {@link #LicenseError(int, String, MediaErrorCode)} instead
     */
    @Deprecated
    private LicenseError(final int errorCode, final String description) {
        // Fills in DrmErrorCode.LICENSE_ERROR as the external code, so every constant declared
        // without a third argument reports that generic code.
        this(errorCode, description, DrmErrorCode.LICENSE_ERROR);
    }

    private LicenseError(final int errorCode,
                         final String description,
                         final MediaErrorCode externalErrorCode) {
        mErrorCode = errorCode;
        // Preconditions.checkNotNull throws NullPointerException carrying the given name.
        // Constants are built during class initialization, so such a throw would surface as
        // ExceptionInInitializerError and make the whole enum unusable.
        mDescription = Preconditions.checkNotNull(description, "description");
        mExternalErrorCode = Preconditions.checkNotNull(externalErrorCode, "externalErrorCode");
    }

    /**
     * Takes a string representation of a DRM result code (usually in hexadecimal form) and returns
     * it as a signed int. The input is lowercased and split on every run of characters that are not
     * hex digits or 'x'; only the first piece is parsed. A hex piece without a 0x prefix gets one.
     * Failover, also for values wider than 32 bits, is to return the constant
     * {@link #UNKNOWN_PLAYREADY_ERROR}'s int representation (0x70000000).
     *
     * @param errorString A string representation of a DRM result code.
     * @return An int representation of the error code.
     */
    public static int errorCodeFromString(final String errorString) {
        // Starts from 0x70000000, so every path that does not parse a valid 32-bit hex value, null
        // input included, returns the unknown code.
        int parsedErrorCode = UNKNOWN_PLAYREADY_ERROR.mErrorCode;

        if (errorString != null) {
            // Locale.US keeps lowercasing independent of the device's default locale, so hex
            // letters and 'X' always map the same way.
            String toMatch = errorString.toLowerCase(Locale.US);
            // Any run of characters other than hex digits and 'x' acts as a separator, so
            // "0x8004C013 (license not found)" gives "0x8004c013" as its first piece. Limit 0
            // drops trailing empty pieces. Input that begins with a separator, such as "timeout",
            // gives an empty first piece, which fails both patterns below.
            final String[] matches = toMatch.split("[^0-9a-fx]+",0);
            // split returns an empty array only for non-empty input made entirely of separators.
            // The fallback raw string then holds no hex digit, cannot match the patterns below,
            // and the default stays.
            toMatch = matches.length > 0 ? matches[0] : errorString;

            // A bare hex piece gets the prefix so both forms share the next check; "8004c013"
            // becomes "0x8004c013". A decimal-looking piece such as "10" is read as hex 0x10,
            // which is 16.
            if (toMatch.matches("^[0-9a-f]+$")) {
                toMatch = "0x" + toMatch;
            }

            // Rejects pieces with an 'x' anywhere other than the prefix, such as "0x12x3", and a
            // bare "0x" with no digits after it.
            if (toMatch.matches("^0x[0-9a-f]+$")) {
                try {
                    // Long.decode reads the 0x prefix as hex. Parsing as a long lets values from
                    // 0x80000000 to 0xFFFFFFFF arrive as positive numbers before narrowing.
                    final long errorCodeLong = Long.decode(toMatch);
                    // Only accept values that fit into the lower 32 bits
                    if ((errorCodeLong >>> 32) == 0) {
                        // The cast keeps the low 32 bits, so 0x8004c013, decoded as 2147794963,
                        // becomes -2147172333, the int stored for DRM_E_LICENSENOTFOUND. A value
                        // such as 0x1ffffffff fails the check above and keeps the default.
                        parsedErrorCode = (int) errorCodeLong;
                    }
                } catch (final NumberFormatException e) {
                    // Reached when the digits exceed what a positive long holds, for example
                    // 0x8000000000000000. The failure is only logged, and the default is returned.
                    PlayerDLog.devf("Could not parse \"%s\" as a hex number", toMatch);
                }
            }
        }

        return parsedErrorCode;
    }

    /**
     * Returns the {@link LicenseError} corresponding to the specified result code. If the provided code does
     * not correspond to a known result code, the {@link #UNKNOWN_PLAYREADY_ERROR} is returned.
     *
     * @param errorCode The result code to convert to a {@link LicenseError}.
     * @return The {@link LicenseError} corresponding to the {@code errorCode}.
     */
    public static LicenseError fromErrorCode(final int errorCode) {
        // An int with no constant, such as 0x80070058, is logged and mapped to
        // UNKNOWN_PLAYREADY_ERROR, just as a real 0x70000000 would be.
        if (mErrorCodeMap.containsKey(errorCode)) {
            return mErrorCodeMap.get(errorCode);
        } else {
            PlayerDLog.devf("Error code %s does not correspond to a known PlayReady RESULT", errorCode);
        }
        return UNKNOWN_PLAYREADY_ERROR;
    }

    /**
     * Looks up exact service error strings; "PlaybackEnvelope.Expired" gives
     * DRM_LICENSE_SERVICE_PLAYBACK_ENVELOPE_EXPIRED. Null, or any string not among the fifteen
     * keys, is logged and yields UNKNOWN_PLAYREADY_ERROR.
     */
    public static LicenseError fromErrorCodeString(final String errorCodeString) {
        if (mErrorCodeStringMap.containsKey(errorCodeString)) {
            return mErrorCodeStringMap.get(errorCodeString);
        } else {
            PlayerDLog.devf("Error code string %s does not correspond to a known DRM result", errorCodeString);
        }
        return UNKNOWN_PLAYREADY_ERROR;
    }

    /**
     * Parses, then looks up. null and "timeout" give UNKNOWN_PLAYREADY_ERROR through the default
     * code, "0" gives NO_ERROR, and "20" gives AIV_LICENSE_SERVICE_CALL_PRIVACY_CONSENT_EXPIRED
     * because unprefixed digits are read as hex.
     */
    public static LicenseError fromErrorString(final String errorString) {
        return fromErrorCode(errorCodeFromString(errorString));
    }

    /**
     * Returns the same map instance the lookups read, keyed by the signed int codes.
     */
    public static Map<Integer, LicenseError> getErrorMap() {
        return mErrorCodeMap;
    }

    /**
     * True for any int in the map, and for any int from DRM_E_BASE_CODE to DRM_E_MAX_CODE
     * inclusive even without a constant. 0x8004C999 is accepted here, while fromErrorCode still
     * maps it to UNKNOWN_PLAYREADY_ERROR.
     */
    public static boolean matchesErrorCode(final int errorCode) {
        if (mErrorCodeMap.containsKey(errorCode)) {
            return true;
        }

        if (errorCode >= DRM_E_BASE_CODE && errorCode <= DRM_E_MAX_CODE) {
            return true;
        }

        return false;
    }

    @Override
    public MediaErrorCode getExternalCode() {
        // Passes the shared LicensingConfig instance on each call, so the result follows whatever
        // reset list that instance holds at call time.
        return getExternalCode(LicensingConfig.getInstance());
    }

    /**
     * @return Returns the integer code for this error.
     */
    public int getIntegerErrorCode() {
        // Signed value, such as -2147172333 for DRM_E_LICENSENOTFOUND; toString gives the hex
        // form.
        return this.mErrorCode;
    }

    @Override
    public String toReportableString() {
        // Only the constant name, such as "LicenseError:DRM_E_FAIL", without the code or
        // description.
        return String.format(Locale.US, "LicenseError:%s", name());
    }

    @Override
    public String toString() {
        // %x prints the two's-complement bit pattern of negative codes, so DRM_E_FAIL prints as
        // "error 0x80004005: DRM_E_FAIL: The requested operation failed".
        return String.format(Locale.US, "error 0x%x: %s: %s", mErrorCode, name(), mDescription);
    }

    /**
     * @param config the licensing configuration listing the error codes that suggest a DRM reset
     * @return {@link DrmErrorCode#DRM_SYSTEM_NEEDS_RESET} if the config lists this error, otherwise the
     * external error code of this error
     */
    public MediaErrorCode getExternalCode(final LicensingConfig config) {
        // Tests the config's list against the boxed int code. If the list contains -2147467259,
        // DRM_E_FAIL reports DRM_SYSTEM_NEEDS_RESET regardless of its own external code; otherwise
        // mExternalErrorCode is returned unchanged.
        return config.getErrorsToSuggestDrmResetFor().contains(getIntegerErrorCode())
                ? DrmErrorCode.DRM_SYSTEM_NEEDS_RESET
                : mExternalErrorCode;
    }
}

package com.amazon.bolthttp.headers

import com.google.common.collect.ImmutableMap
import okhttp3.Headers
import java.net.URL

/**
 * Class which parses the server-timing header of a response for cross-region routing information.
 */
class CrossRegionHeaderParser {

    /*
     * mCrossRegionRouteType: whether or not we know the request was cross-region.
     * Set to UNKNOWN when the header is missing or carries an unrecognised value.
     *
     * mRoute: the datacenter path used to make the request
     */
    private var mCrossRegionRouteType: RouteType
    private var mRoute: ResponsePathType

    /**
     * An enum for the server-timing entries this parser understands
     */
    internal enum class HeaderResponseType {
        UNSUPPORTED, IS_CROSS_REGION, ROUTE
    }

    /**
     * Whether the last parsed response carried a server-timing header.
     */
    private var mContainedHeaders: Boolean

    /**
     * Build a [RoutingResponse] from the pathway and cross-region information.
     */
    fun build(): RoutingResponse {
        // With no server-timing header, the result matches RoutingResponse.UNKNOWN_RESPONSE
        // regardless of the fields.
        if (!mContainedHeaders) {
            return RoutingResponse(
                RouteType.UNKNOWN,
                ResponsePathType.Unsupported
            )
        }
        return RoutingResponse(mCrossRegionRouteType, mRoute)
    }

    /**
     * Retrieve cross region information from headers
     *
     * @param requestUrl the URL of the request being parsed, used to infer the route when the request was not cross-region
     * @param responseHeaders headers to parse
     */
    fun parse(requestUrl: URL, responseHeaders: Headers) {
        /*
         * Entries are separated by "," and each entry is a name followed by ";"-separated
         * parameters, e.g. amz-cr;desc="n"
         */
        val serverTimingHeaders: String? = responseHeaders["server-timing"]
        // Note: it is valid for contained headers to be absent in certain
        // situations
        mContainedHeaders = serverTimingHeaders != null
        // The fields are reset here only. When the header is present but lacks amz-cr or amz-rp,
        // that field keeps its value from the previous parse on this instance.
        if (!mContainedHeaders) {
            mCrossRegionRouteType = RouteType.UNKNOWN
            mRoute = ResponsePathType.Unsupported
            return
        }
        // Entries are not trimmed, so an entry like " amz-rp" after ", " does not match a map key
        // and is skipped.
        val headerSet: List<String> = serverTimingHeaders!!.split(",".toRegex())
        for (header in headerSet) {
            // each entry is split by ";" into its name and its parameters
            val headerKeyValPair: List<String> = header.split(";".toRegex())
            var type: HeaderResponseType? = HeaderResponseType.UNSUPPORTED

            // Unknown entry names, such as other server-timing metrics, are ignored.
            if (!mNameToResponseType.containsKey(headerKeyValPair[0])) {
                continue
            }
            type = mNameToResponseType[headerKeyValPair[0]]
            if (type == HeaderResponseType.UNSUPPORTED) {
                continue
            }
            for (idx in 1 until headerKeyValPair.size) {
                if (headerKeyValPair[idx].startsWith("desc=")) {
                    // drops the quotes around the description value
                    val headerDescription = headerKeyValPair[idx].substring(6, headerKeyValPair[idx].length - 1)
                    when (type) {
                        HeaderResponseType.IS_CROSS_REGION -> {
                            // Only lowercase "n" and "y" are recognised; anything else, including
                            // an empty value, gives UNKNOWN.
                            mCrossRegionRouteType = when (headerDescription) {
                                "n" -> RouteType.NO
                                "y" -> RouteType.YES
                                else -> RouteType.UNKNOWN
                            }
                        }
                        HeaderResponseType.ROUTE -> {
                            // For example, "IAD->PDX" becomes "IAD2PDX", which matches
                            // ResponsePathType.IAD2PDX exactly, case included.
                            val filteredHeaderDescription = headerDescription.replace("->", "2")
                            // Reset first so that an unmatched value leaves Unsupported rather
                            // than an earlier route.
                            mRoute = ResponsePathType.Unsupported
                            for (path in ResponsePathType.values()) {
                                if (path.name == filteredHeaderDescription) {
                                    mRoute = path
                                    break
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        // When the request was not cross-region, the host's region overrides any amz-rp route. For
        // example, "x.eu.api.y" gives DUB. A host with none of these markers keeps the parsed
        // route.
        if (mCrossRegionRouteType == RouteType.NO) {

            // the route is the region of the requested host
            val fullHost = requestUrl.host
            if (fullHost.contains(".na.api.")) {
                mRoute = ResponsePathType.IAD
            } else if (fullHost.contains(".eu.api.")) {
                mRoute = ResponsePathType.DUB
            } else if (fullHost.contains(".fe.api.")) {
                mRoute = ResponsePathType.PDX
            }
        }
    }

    /**
     * Contains the routing information found in the server-timing header
     */
    class RoutingResponse(type: RouteType, responsePath: ResponsePathType) {
        @JvmField
        val type: RouteType
        @JvmField
        val responsePath: ResponsePathType

        init {
            this.type = type
            this.responsePath = responsePath
        }

        companion object {
            val UNKNOWN_RESPONSE = RoutingResponse(RouteType.UNKNOWN, ResponsePathType.Unsupported)
        }
    }

    /**
     * Whether the request was routed cross-region.
     */
    enum class RouteType {
        UNKNOWN, NO, YES
    }

    /**
     * Known datacenter paths; names match the route header value with "->" replaced by "2".
     */
    enum class ResponsePathType {
        /**
         * Unsupported is the fallback for any route name not listed here.
         */
        Unsupported,
        DUB, DUB2PDX, DUB2NRT, DUB2BOM, DUB2FRA, DUB2CMH, DUB2IAD,
        PDX, PDX2NRT, PDX2BOM, PDX2DUB, PDX2FRA, PDX2CMH, PDX2IAD,
        IAD, IAD2PDX, IAD2NRT, IAD2BOM, IAD2DUB, IAD2FRA, IAD2CMH
    }

    companion object {
        /*
         * Static map of String names to their HeaderResponseType
         */
        private val mNameToResponseType: ImmutableMap<String, HeaderResponseType> = ImmutableMap.of(
            "amz-cr",
            HeaderResponseType.IS_CROSS_REGION,
            "amz-rp",
            HeaderResponseType.ROUTE
        )
    }

    /**
     * Initialize a new [CrossRegionHeaderParser] and set the values to their appropriate defaults.
     */
    init {
        // build() before any parse returns UNKNOWN and Unsupported.
        mCrossRegionRouteType = RouteType.UNKNOWN
        mRoute = ResponsePathType.Unsupported
        mContainedHeaders = false
    }
}

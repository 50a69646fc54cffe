/*
 * Name prefix shared by the edge delivery token auth metric names.
 */
package com.amazon.avod.media.downloadservice.internal

const val EDGE_DELIVERY_TOKEN_AUTH_METRIC_PREFIX = "EdgeDeliveryTokenAuth:"

/*
 * Lets SDK code refer to org.json.JSONObject by a package-local name.
 */
package com.amazon.video.sdk

typealias JSONObject = org.json.JSONObject

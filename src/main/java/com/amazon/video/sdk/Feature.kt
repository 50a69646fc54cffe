package com.amazon.video.sdk

/**
 * Top-level player sdk feature type, any feature implementation should implement this interface.
 */
interface Feature

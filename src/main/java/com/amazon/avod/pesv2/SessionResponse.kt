package com.amazon.avod.pesv2

/**
 * Common interface for session responses.
 */
interface SessionResponse

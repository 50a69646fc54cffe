/*
 * Parses a BootstrapResponse by passing the given Jackson stream parser to StreamableJsonParser,
 * which does the parsing; this class only adds a configuration slot that initialize fills.
 */
package com.amazon.avod.sonarclientsdk.platform

import com.amazon.avod.json.StreamableJsonParser
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.util.json.JacksonJsonStreamParser
import com.amazon.pvsonaractionservice.BootstrapResponse

/**
 * Custom Parser for Sonar Bootstrap Response
 */
open class BootstrapResponseParser(val bootstrapResponseParser: JacksonJsonStreamParser<BootstrapResponse>)
    : StreamableJsonParser<BootstrapResponse>(bootstrapResponseParser) {

    /**
     * Being lateinit, reading it before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var config: SonarConfigInterface

    /**
     * Initializes the BootstrapResponseParser with Sonar configurations.
     */
    fun initialize(config: SonarConfigInterface) {
        this.config = config
    }
}

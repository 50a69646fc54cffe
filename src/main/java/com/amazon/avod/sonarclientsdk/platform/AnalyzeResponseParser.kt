/*
 * Parses an AnalyzeResponse by passing the given Jackson stream parser to StreamableJsonParser,
 * which does the parsing; this class only adds a configuration slot that initialize fills.
 */
package com.amazon.avod.sonarclientsdk.platform

import com.amazon.avod.json.StreamableJsonParser
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.util.json.JacksonJsonStreamParser
import com.amazon.pvsonaractionservice.AnalyzeResponse

/**
 *  Custom Parser for Sonar AnalyzeResponse
 */
open class AnalyzeResponseParser(val analyzeResponseParser: JacksonJsonStreamParser<AnalyzeResponse>)
    : StreamableJsonParser<AnalyzeResponse>(analyzeResponseParser) {

    /**
     * Being lateinit, reading it before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var config: SonarConfigInterface

    /**
     * Initializes the AnalyzeResponseParser with Sonar configurations.
     */
    fun initialize(config: SonarConfigInterface) {
        this.config = config
    }
}

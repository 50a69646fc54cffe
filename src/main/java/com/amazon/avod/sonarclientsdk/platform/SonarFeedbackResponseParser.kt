package com.amazon.avod.sonarclientsdk.platform

import com.amazon.avod.json.StreamableJsonParser
import com.amazon.avod.util.json.JacksonJsonStreamParser
import com.amazon.pvsonaractionservice.CustomerFeedbackResponse

/**
 * Parser for the Sonar service's answer to a customer feedback report.
 */
open class SonarFeedbackResponseParser(val feedbackResponseParser: JacksonJsonStreamParser<CustomerFeedbackResponse>)
    : StreamableJsonParser<CustomerFeedbackResponse>(feedbackResponseParser)

package com.amazon.music.performance

import org.slf4j.Logger

/** Performance milestones: logged at info level so they show without debug logging. */
object PerfLog {
    @JvmStatic
    fun marker(logger: Logger, format: String, vararg args: Any?) {
        // Info, not debug, so markers log even with debug output off.
        logger.info(format, *args)
    }
}

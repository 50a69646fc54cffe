package com.norlalio.library;

/** Stand-in: part of the Fovea upscaler library that the tree lacks. Log levels of Fovea.log. */
enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, FATAL
}

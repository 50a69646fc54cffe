package com.norlalio.library;

/** Stand-in: part of the Fovea upscaler library that the tree lacks. The library's logger. */
interface FoveaLogger {
    void debug(String msg);

    void warn(String msg);

    void error(String msg);
}

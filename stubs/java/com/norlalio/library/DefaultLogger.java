package com.norlalio.library;

/** Stand-in: part of the Fovea upscaler library that the tree lacks. Writes through Fovea.log. */
final class DefaultLogger implements FoveaLogger {
    @Override
    public void debug(String msg) {
        Fovea.log(LogLevel.DEBUG, msg);
    }

    @Override
    public void warn(String msg) {
        Fovea.log(LogLevel.WARN, msg);
    }

    @Override
    public void error(String msg) {
        Fovea.log(LogLevel.ERROR, msg);
    }
}

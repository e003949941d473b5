package com.dranovio.box.sdk.utils;

import java.util.logging.Logger;

/**
 * Hands out the java.util.logging loggers of the SDK classes.
 */
public class LoggerUtil {

    public static Logger setLoggerHanlder(String loggerName) {
        return Logger.getLogger(loggerName);
    }
}

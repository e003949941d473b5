package com.orhanobut.logger;

/**
 * Each of the six levels takes the same tag and message pair, and the message arrives fully
 * formed. There are no default methods, so adding a level breaks every existing implementation.
 */
public interface LogWriter {

    /**
     * Send a verbose log message
     *
     * @param tag     (String) The tag of the message.
     * @param message (String) The message you would like log.
     */
    void verbose(String tag, String message);

    /**
     * Send a wtf log message
     *
     * @param tag     (String) The tag of the message.
     * @param message (String) The message you would like log.
     */
    void wtf(String tag, String message);

    /**
     * Send a debug log message
     *
     * @param tag     (String) The tag of the message.
     * @param message (String) The message you would like log.
     */
    void debug(String tag, String message);

    /**
     * Send an error log message
     *
     * @param tag     (String) The tag of the message.
     * @param message (String) The message you would like log.
     */
    void error(String tag, String message);

    /**
     * Send an info log message
     *
     * @param tag     (String) The tag of the message.
     * @param message (String) The message you would like log.
     */
    void info(String tag, String message);

    /**
     * Send a warn log message
     *
     * @param tag     (String) The tag of the message.
     * @param message (String) The message you would like log.
     */
    void warn(String tag, String message);
}

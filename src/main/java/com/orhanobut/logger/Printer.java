package com.orhanobut.logger;

/**
 * What Logger hands its calls to.
 */
public interface Printer {

    /**
     * Logs the message, formatted with the arguments, under the default tag.
     */
    void log(String message, Object... args);

    /**
     * Logs the message, formatted with the arguments, under the tag; a null tag means the default
     * tag.
     */
    void log(String tag, String message, Object... args);

    /**
     * Logs the object's text; arrays are written element by element.
     */
    void log(Object object);
}

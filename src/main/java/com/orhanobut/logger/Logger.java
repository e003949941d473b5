package com.orhanobut.logger;

/**
 * Static entry point that forwards every call to the printer.
 */
public final class Logger {

    /**
     * Private and static, so every static method below goes through this one shared instance.
     */
    private static Printer printer = new LoggerPrinter();

    private Logger() {
        //no instance
    }

    /**
     * Send a log message
     *
     * @param message The message you would like logged.
     * @param args    Arguments referenced by format specifiers in the format string.
     */
    public static void log(String message, Object... args) {
        printer.log(message, args);
    }

    /**
     * Send a log message with no tag
     *
     * @param message The message you would like logged.
     * @param args    Arguments referenced by format specifiers in the format string.
     */
    public static void logNoTag(String message, Object... args) {
        // Differs from log(String, Object...) only by the leading null argument to the printer.
        printer.log(null, message, args);
    }

    /**
     * Logs the given object
     *
     * @param object Object
     */
    public static void log(Object object) {
        printer.log(object);
    }

}

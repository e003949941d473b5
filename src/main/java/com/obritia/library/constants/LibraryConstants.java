/*
 * Holds shared string values: a context key, the SDK name and version, and the UTF-8 encoding
 * name.
 */
package com.obritia.library.constants;

public class LibraryConstants {

    public static final String EVN_CONTEXT_KEY = "evnContext";

    public static String SDK_NAME = "obritia-library-java";

    public static String SDK_VERSION = "1.0.0";

    public final static String ENCODING_UTF8 = "UTF-8";
}

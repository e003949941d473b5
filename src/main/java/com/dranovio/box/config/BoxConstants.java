/*
 * Shared, publicly mutable settings: SDK identity strings, the JSON keys used to put status code
 * and message into output models, log level names and HTTP timeouts.
 */
package com.dranovio.box.config;

public class BoxConstants {
    public static String version = "1.0.1";
    public static String sdkName = "anybox-box-sdk-java";
    public static String clientName = "Anybox Android Client";
    public static String statusCodeKey = "statue_code";
    public static String messageKey = "message";
    public static String errorKey = "error";
    public static String errorLevel="error";
    public static String warnLevel="warn";
    public static String infoLevel="info";
    public static String debugLevel="debug";
    public static String fatalLevel="fatal";
    /**
     * In seconds; read each time BoxClient.newClientBuilder runs.
     */
    public static int connectTimeout = 60;
    public static int writeTimeout = 100;
    public static int readTimeout = 100;
}

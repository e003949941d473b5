package com.dranovio.box.sdk.utils;

import com.dranovio.box.config.BoxConstants;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * String helpers of the SDK: empty checks, request URI templates, parameter error messages and the
 * user agent sent with every request.
 */
public class StringUtil {

    /**
     * A null string and "" are empty. Blank text such as " " is not.
     */
    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * Fills the first "{xxx_id}" placeholder of the template with the given id, so
     * "/v1/files/{file_id}/content" with "7" gives "/v1/files/7/content". Later placeholders stay
     * as they are. A null id fills in the text "null".
     */
    public static String getRequestURI(String requestURI, String pathParam) {
        return requestURI.replaceFirst("\\{[^}]*\\}", Matcher.quoteReplacement(String.valueOf(pathParam)));
    }

    public static String getParameterRequired(String parameterName, String modelName) {
        return String.format("%s is required in %s", parameterName, modelName);
    }

    public static String getParameterValueNotAllowedError(String parameterName, String value, String[] allowedValues) {
        return String.format("%s value %s is not allowed, should be one of %s", parameterName, value,
                Arrays.toString(allowedValues));
    }

    /**
     * The map is written as a JSON object text; keys are turned into strings.
     */
    public static String getMapToJson(Map map) {
        return new JSONObject(map).toString();
    }

    public static String getUserAgent() {
        return BoxConstants.clientName + "/" + BoxConstants.version + " (" + BoxConstants.sdkName
                + "; Java " + System.getProperty("java.version") + ")";
    }
}

package com.dranovio.box.sdk.utils;

import com.dranovio.box.sdk.annotation.ParamAnnotation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * JSON helpers. Models are read and written through the getters that carry a ParamAnnotation:
 * the annotation's paramName is the JSON key, and the value goes in through the setter of the same
 * property (getID / setID). None of these methods throws; bad input leaves the model as it was.
 */
public class JSONUtil {
    private static Logger logger = LoggerUtil.setLoggerHanlder(JSONUtil.class.getName());

    /**
     * Parses the text as a JSON object. Returns null when it is not one.
     */
    public static JSONObject toJSONObject(String json) {
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONObject convertJSONObject(String json) {
        return toJSONObject(json);
    }

    public static void putJsonData(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            logger.log(Level.WARNING, e.getMessage());
        }
    }

    /**
     * Null when the key is missing or holds null.
     */
    public static String toString(JSONObject json, String key) {
        return json == null || json.isNull(key) ? null : json.optString(key);
    }

    public static boolean toBoolean(JSONObject json, String key) {
        return json != null && json.optBoolean(key);
    }

    public static Object toObject(JSONObject json, String key) {
        return json == null ? null : json.opt(key);
    }

    /**
     * Fills the model from a JSON object text. Returns false when the text is not a JSON object or
     * no property of the model was found in it.
     */
    public static boolean jsonFillValue2Object(String json, Object model) {
        return jsonObjFillValue2Object(toJSONObject(json), model);
    }

    public static boolean jsonObjFillValue2Object(String json, Object model) {
        return jsonObjFillValue2Object(toJSONObject(json), model);
    }

    /**
     * Sets every annotated property of the model whose key is in the object; a key that matches
     * only when case is ignored (HTTP header names) counts too. Returns true when at least one
     * property was set.
     */
    public static boolean jsonObjFillValue2Object(JSONObject json, Object model) {
        if (json == null || model == null) {
            return false;
        }
        boolean filled = false;
        for (Method getter : model.getClass().getMethods()) {
            ParamAnnotation annotation = getter.getAnnotation(ParamAnnotation.class);
            if (annotation == null || getter.getParameterTypes().length != 0) {
                continue;
            }
            String key = findKey(json, getParamName(annotation, getter));
            Method setter = findSetter(model.getClass(), getter);
            if (key == null || setter == null) {
                continue;
            }
            try {
                setter.invoke(model, convert(json.opt(key), setter.getGenericParameterTypes()[0]));
                filled = true;
            } catch (Exception e) {
                logger.log(Level.WARNING, "can't set " + key + " of " + model.getClass().getName() + ": " + e);
            }
        }
        return filled;
    }

    /**
     * The JSON form of a value: models become objects keyed by their annotated names (null
     * properties are left out), lists and arrays become arrays, maps become objects, strings,
     * numbers and booleans stay as they are. Other values are written as their text.
     */
    public static Object toJSONValue(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof JSONObject || value instanceof JSONArray) {
            return value;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection) value) {
                array.put(toJSONValue(item));
            }
            return array;
        }
        if (value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                array.put(toJSONValue(Array.get(value, i)));
            }
            return array;
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Object entry : ((Map) value).entrySet()) {
                putJsonData(object, String.valueOf(((Map.Entry) entry).getKey()), toJSONValue(((Map.Entry) entry).getValue()));
            }
            return object;
        }
        JSONObject object = new JSONObject();
        boolean annotated = false;
        for (Method getter : value.getClass().getMethods()) {
            ParamAnnotation annotation = getter.getAnnotation(ParamAnnotation.class);
            if (annotation == null || getter.getParameterTypes().length != 0) {
                continue;
            }
            annotated = true;
            try {
                Object property = getter.invoke(value);
                if (property != null) {
                    putJsonData(object, getParamName(annotation, getter), toJSONValue(property));
                }
            } catch (Exception e) {
                logger.log(Level.WARNING, e.toString());
            }
        }
        return annotated ? object : value.toString();
    }

    /**
     * The annotation's paramName, or the property name of the getter when it gives none.
     */
    public static String getParamName(ParamAnnotation annotation, Method getter) {
        if (!StringUtil.isEmpty(annotation.paramName())) {
            return annotation.paramName();
        }
        String name = getter.getName().replaceFirst("^(get|is)", "");
        return name.isEmpty() ? name : Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    private static String findKey(JSONObject json, String name) {
        if (json.has(name)) {
            return name;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (key.equalsIgnoreCase(name)) {
                return key;
            }
        }
        return null;
    }

    private static Method findSetter(Class cls, Method getter) {
        String setterName = "set" + getter.getName().replaceFirst("^(get|is)", "");
        for (Method method : cls.getMethods()) {
            if (method.getName().equals(setterName) && method.getParameterTypes().length == 1) {
                return method;
            }
        }
        return null;
    }

    /**
     * Turns a value read from JSON into the given type: numbers and booleans (also from their
     * text), strings (objects and arrays as their JSON text), lists and maps of any of these, and
     * models through their annotated properties.
     */
    private static Object convert(Object value, Type type) throws Exception {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        Class cls = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class) type : Object.class;
        if (cls == String.class) {
            return value.toString();
        }
        if (cls == Integer.class || cls == int.class) {
            return value instanceof Number ? ((Number) value).intValue() : Integer.valueOf(value.toString());
        }
        if (cls == Long.class || cls == long.class) {
            return value instanceof Number ? ((Number) value).longValue() : Long.valueOf(value.toString());
        }
        if (cls == Double.class || cls == double.class) {
            return value instanceof Number ? ((Number) value).doubleValue() : Double.valueOf(value.toString());
        }
        if (cls == Float.class || cls == float.class) {
            return value instanceof Number ? ((Number) value).floatValue() : Float.valueOf(value.toString());
        }
        if (cls == Boolean.class || cls == boolean.class) {
            return value instanceof Boolean ? value : Boolean.valueOf(value.toString());
        }
        if (List.class.isAssignableFrom(cls) || cls == Collection.class) {
            if (!(value instanceof JSONArray)) {
                return null;
            }
            Type itemType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            List<Object> list = new ArrayList<>();
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(array.opt(i), itemType));
            }
            return list;
        }
        if (Map.class.isAssignableFrom(cls)) {
            if (!(value instanceof JSONObject)) {
                return null;
            }
            Type itemType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
            Map<String, Object> map = new HashMap<>();
            JSONObject object = (JSONObject) value;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, convert(object.opt(key), itemType));
            }
            return map;
        }
        if (cls.isInstance(value)) {
            return value;
        }
        if (value instanceof JSONObject) {
            Object model = cls.getDeclaredConstructor().newInstance();
            jsonObjFillValue2Object((JSONObject) value, model);
            return model;
        }
        return null;
    }
}

package com.dranovio.box.sdk.utils;

import com.dranovio.box.api.ApiCallback;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.OutputModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the output model that a response is read into.
 */
public class ParamInvokeUtil {

    /**
     * A new instance of the given output class, through its no-argument constructor.
     */
    public static OutputModel getOutputModel(Class cls) throws BoxException {
        try {
            return (OutputModel) cls.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new BoxException("can't create output model " + cls, e);
        }
    }

    /**
     * A new instance of the type argument the callback gives ApiCallback, e.g.
     * {@code new ApiCallback<FileAPI.GetFileOutput>() {...}} gives a GetFileOutput. A callback
     * whose type argument can't be read (raw or generic) gets a plain OutputModel.
     */
    public static OutputModel getOutputModel(ApiCallback callback) throws BoxException {
        Class cls = callback.getClass();
        while (cls != null && cls != Object.class) {
            for (Type type : cls.getGenericInterfaces()) {
                if (type instanceof ParameterizedType
                        && ((ParameterizedType) type).getRawType() == ApiCallback.class) {
                    Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (argument instanceof Class && OutputModel.class.isAssignableFrom((Class) argument)) {
                        return getOutputModel((Class) argument);
                    }
                }
            }
            cls = cls.getSuperclass();
        }
        return new OutputModel();
    }
}

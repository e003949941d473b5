package com.dranovio.box.sdk.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 参数注解:此注解用于在model类中各个参数的geter参数上标注参数名称
 */

@Retention(RetentionPolicy.RUNTIME)
public @interface ParamAnnotation {
    /**
     * 参数名映射
     */
    public String paramName() default "";

    /**
     * 参数类型（query,header,body,formData）默认为body
     */
    public String paramType() default "body";
}

/*
 * Holds the result of a call: raw response text plus status code, code, message, request id and
 * url, each reached through a plain getter and setter. Five getters carry ParamAnnotation, which
 * gives a parameter name and marks its type as "query". getResponseContent has no annotation, so
 * anything reading these annotations sees only those five. statueCode is an Integer, so it stays
 * null until set.
 */
package com.dranovio.box.sdk.model;

import com.dranovio.box.sdk.annotation.ParamAnnotation;

/**
 * 接口的返回值
 *
 */
public class OutputModel {

  private String responseContent;

  private Integer statueCode;

  private String code;

  private String message;

  private String requestId;

  private String url;

  @ParamAnnotation(paramName = "code", paramType = "query")
  public String getCode() {
    return code;
  }

  @ParamAnnotation(paramName = "message", paramType = "query")
  public String getMessage() {
    return message;
  }

  @ParamAnnotation(paramName = "request_id", paramType = "query")
  public String getRequestId() {
    return requestId;
  }

  public String getResponseContent() {
    return responseContent;
  }

  @ParamAnnotation(paramName = "statue_code", paramType = "query")
  public Integer getStatueCode() {
    return statueCode;
  }

  @ParamAnnotation(paramName = "url", paramType = "query")
  public String getUrl() {
    return url;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setRequestId(String requestId) {
    this.requestId = requestId;
  }

  public void setResponseContent(String responseContent) {
    this.responseContent = responseContent;
  }

  public void setStatueCode(Integer statueCode) {
    this.statueCode = statueCode;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}

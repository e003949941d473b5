/*
 * Pairs an int callback code with that call's OutputModel. Both are filled through setters, and
 * the model stays null until set.
 */
package com.dranovio.box.sdk.model;

/**
 * 接口的返回值封装
 *
 */
public class ResponseCallbackModel {

  //请求的序号
  private int callbackCode;

  //接口的返回全集
  private OutputModel callbackModel;

  public int getCallbackCode() {
    return callbackCode;
  }

  public OutputModel getCallbackModel() {
    return callbackModel;
  }

  public void setCallbackCode(int callbackCode) {
    this.callbackCode = callbackCode;
  }

  public void setCallbackModel(OutputModel callbackModel) {
    this.callbackModel = callbackModel;
  }
}

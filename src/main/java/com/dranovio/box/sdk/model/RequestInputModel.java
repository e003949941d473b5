/*
 * Base request input implementing RequestTag; its validateParam returns null.
 */
package com.dranovio.box.sdk.model;

import com.dranovio.box.api.RequestTag;

/**
 * 接口的请求参数全集
 *
 */
public class RequestInputModel implements RequestTag {
  public String validateParam() {
    return null;
  }
}

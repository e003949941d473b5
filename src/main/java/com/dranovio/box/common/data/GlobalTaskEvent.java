package com.dranovio.box.common.data;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Plain holder for an action event: name, status code, message text and an optional JSONObject
 * payload. Getters return the stored references as set, with nothing copied.
 */
public class GlobalTaskEvent implements Serializable {

  private String actionName;
  private JSONObject messageData;
  private String message;
  private int statue;

  public String getActionName() {
    return actionName;
  }

  public String getMessage() {
    return message;
  }

  public JSONObject getMessageData() {
    return messageData;
  }

  public int getStatue() {
    return statue;
  }

  public void setActionName(String actionName) {
    this.actionName = actionName;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setMessageData(JSONObject messageData) {
    this.messageData = messageData;
  }

  public void setStatue(int statue) {
    this.statue = statue;
  }
}

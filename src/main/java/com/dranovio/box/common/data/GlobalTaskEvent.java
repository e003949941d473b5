/*
 * Carries a task event made of an action name, a message, an integer status and an optional JSON
 * payload. It can travel through Java serialization even though JSONObject is not Serializable:
 * the payload is written and read back as its JSON text.
 */
package com.dranovio.box.common.data;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class GlobalTaskEvent implements Serializable {

  private String actionName;
  /**
   * Transient so that defaultWriteObject skips it; writeObject and readObject carry it as a string
   * instead.
   */
  private transient JSONObject messageData;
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

  /**
   * Writes the default fields first, then the payload as JSON text or null, and readObject must
   * read them back in this same order.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    out.writeObject(messageData == null ? null : messageData.toString());
  }

  /**
   * Restores the payload from its JSON text. A null string gives a null payload, and text that
   * JSONObject cannot parse is rethrown as InvalidObjectException, so a caller only has to handle
   * IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    String data = (String) in.readObject();
    try {
      messageData = data == null ? null : new JSONObject(data);
    } catch (JSONException e) {
      throw new InvalidObjectException(e.getMessage());
    }
  }
}

/*
 * Plain data holder for an app update description: two integer version codes, a version name, a
 * download URL, and an update message in two variants. It has only getters and setters, and no
 * field is checked, converted or defaulted. The ints start at 0 and the strings at null until a
 * setter or a deserializer fills them.
 */
package com.dranovio.box.common.data;

public class AppUpdateModel {
  private int versionCode;
  private int exitVersionCode;
  private String versionName;
  private String downloadURL;
  private String updateMessage;
  private String updateMessageEN;

  public String getDownloadURL() {
    return downloadURL;
  }

  public int getExitVersionCode() {
    return exitVersionCode;
  }

  public String getUpdateMessage() {
    return updateMessage;
  }

  public String getUpdateMessageEN() {
    return updateMessageEN;
  }

  public int getVersionCode() {
    return versionCode;
  }

  public String getVersionName() {
    return versionName;
  }

  public void setDownloadURL(String downloadURL) {
    this.downloadURL = downloadURL;
  }

  public void setExitVersionCode(int exitVersionCode) {
    this.exitVersionCode = exitVersionCode;
  }

  public void setUpdateMessage(String updateMessage) {
    this.updateMessage = updateMessage;
  }

  public void setUpdateMessageEN(String updateMessageEN) {
    this.updateMessageEN = updateMessageEN;
  }

  public void setVersionCode(int versionCode) {
    this.versionCode = versionCode;
  }

  public void setVersionName(String versionName) {
    this.versionName = versionName;
  }
}

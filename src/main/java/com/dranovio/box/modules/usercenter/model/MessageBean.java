/*
 * Holds one message record in mutable fields, filled either all at once through the full
 * constructor or one at a time through setters; no method does more than store or return a field.
 * The read flag has two accessor pairs, getIsRead/setIsRead and isRead/setRead, and both pairs
 * work on the same isRead field, so a value written through one pair is seen through the other.
 * Only id is a boxed Long and can be null; every other numeric field is a primitive that starts at
 * 0.
 */
package com.dranovio.box.modules.usercenter.model;

public class MessageBean {
    private String name;
    private long time;
    private String message;
    private String messageEn;
    private String type;
    /**
     * Boxed, so an unset id reads as null rather than 0, and unboxing it into a long throws when
     * it is null.
     */
    private Long id;
    private long messageID;
    private long headID;
    private boolean isRead;
    private long fileID;
    private String fileName;
    private String fileType;
    private long userID;
    private long shareID;
    private String context;

    /**
     * Leaves every String and id null, every long 0 and isRead false until setters fill them in.
     */
    public MessageBean() {

    }

    /**
     * All 15 arguments are positional and several are adjacent longs, so swapping two of them, for
     * example fileID and userID, still compiles and silently stores the wrong ids.
     */
    public MessageBean(String name, long time, String message, String messageEn, String type, Long id, long messageID, long headID, boolean isRead, long fileID, String fileName, String fileType, long userID, long shareID, String context) {
        this.name = name;
        this.time = time;
        this.message = message;
        this.messageEn = messageEn;
        this.type = type;
        this.id = id;
        this.messageID = messageID;
        this.headID = headID;
        this.isRead = isRead;
        this.fileID = fileID;
        this.fileName = fileName;
        this.fileType = fileType;
        this.userID = userID;
        this.shareID = shareID;
        this.context = context;
    }

    public String getContext() {
        return context;
    }

    public long getFileID() {
        return fileID;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public long getHeadID() {
        return headID;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns the same field as isRead(); the two getters cannot disagree.
     */
    public boolean getIsRead() {
        return isRead;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageEn() {
        return messageEn;
    }

    public long getMessageID() {
        return messageID;
    }

    public String getName() {
        return name;
    }

    public long getShareID() {
        return shareID;
    }

    public long getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public long getUserID() {
        return userID;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setFileID(long fileID) {
        this.fileID = fileID;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setHeadID(long headID) {
        this.headID = headID;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageEn(String messageEn) {
        this.messageEn = messageEn;
    }

    public void setMessageID(long messageID) {
        this.messageID = messageID;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Writes the same field as setIsRead, so either setter can be used.
     */
    public void setRead(boolean read) {
        isRead = read;
    }

    public void setShareID(long shareID) {
        this.shareID = shareID;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }
}

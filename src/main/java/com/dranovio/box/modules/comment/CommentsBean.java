/*
 * Holds one page of comments as plain data: a total count and a list of entries. Each entry
 * carries its id, the file it belongs to, its author, its text, two time strings and a list of
 * related users. The nested types are plain holders with getters and setters, so values stay
 * exactly as they were set and nothing is checked or converted.
 */
package com.dranovio.box.modules.comment;

import java.util.List;

public class CommentsBean {

  /**
   * Set on its own, so it need not match entries.size(); it stays 0 until set.
   */
  private int total_count;
  /**
   * Null until setEntries is called; callers that loop over it must allow for that.
   */
  private List<EntriesBean> entries;

  public List<EntriesBean> getEntries() {
    // Returns the stored list itself, so changes to it show up here too.
    return entries;
  }

  public int getTotal_count() {
    return total_count;
  }

  public void setEntries(List<EntriesBean> entries) {
    this.entries = entries;
  }

  public void setTotal_count(int total_count) {
    this.total_count = total_count;
  }

  public static class EntriesBean {

    /**
     * Entry ids are long, as are every other id in these types.
     */
    private long id;
    private FileBean file;
    private CreatedByBean created_by;
    private String message;
    /**
     * Both time fields stay as unparsed strings; any date handling happens in callers.
     */
    private String created_at;
    private String updated_at;
    /**
     * Null when no related users were set, not an empty list.
     */
    private List<RelatedUsersBean> related_users;

    public String getCreated_at() {
      return created_at;
    }

    public CreatedByBean getCreated_by() {
      return created_by;
    }

    public FileBean getFile() {
      return file;
    }

    public long getId() {
      return id;
    }

    public String getMessage() {
      return message;
    }

    public List<RelatedUsersBean> getRelated_users() {
      return related_users;
    }

    public String getUpdated_at() {
      return updated_at;
    }

    public void setCreated_at(String created_at) {
      this.created_at = created_at;
    }

    public void setCreated_by(CreatedByBean created_by) {
      this.created_by = created_by;
    }

    public void setFile(FileBean file) {
      this.file = file;
    }

    public void setId(long id) {
      this.id = id;
    }

    public void setMessage(String message) {
      this.message = message;
    }

    public void setRelated_users(List<RelatedUsersBean> related_users) {
      this.related_users = related_users;
    }

    public void setUpdated_at(String updated_at) {
      this.updated_at = updated_at;
    }

    /**
     * Only an id and a name identify the file a comment is attached to.
     */
    public static class FileBean {

      private long id;
      private String name;

      public long getId() {
        return id;
      }

      public String getName() {
        return name;
      }

      public void setId(long id) {
        this.id = id;
      }

      public void setName(String name) {
        this.name = name;
      }
    }

    /**
     * The author record; unlike RelatedUsersBean it also has fileID.
     */
    public static class CreatedByBean {

      private long id;
      private String name;
      private String email;
      private String display_name;
      /**
       * A boolean that is false unless set, so a missing value reads as "no avatar".
       */
      private boolean has_avatar;
      /**
       * A long, so large storage totals do not overflow.
       */
      private long space_used;
      private String status;
      private long fileID;

      public String getDisplay_name() {
        return display_name;
      }

      public String getEmail() {
        return email;
      }

      public long getFileID() {
        return fileID;
      }

      public long getId() {
        return id;
      }

      public String getName() {
        return name;
      }

      public long getSpace_used() {
        return space_used;
      }

      public String getStatus() {
        return status;
      }

      public boolean isHas_avatar() {
        return has_avatar;
      }

      public void setDisplay_name(String display_name) {
        this.display_name = display_name;
      }

      public void setEmail(String email) {
        this.email = email;
      }

      public void setFileID(long fileID) {
        this.fileID = fileID;
      }

      public void setHas_avatar(boolean has_avatar) {
        this.has_avatar = has_avatar;
      }

      public void setId(long id) {
        this.id = id;
      }

      public void setName(String name) {
        this.name = name;
      }

      public void setSpace_used(long space_used) {
        this.space_used = space_used;
      }

      public void setStatus(String status) {
        this.status = status;
      }
    }

    /**
     * Same fields as CreatedByBean except fileID, for users linked to a comment.
     */
    public static class RelatedUsersBean {

      private String display_name;
      private String email;
      private boolean has_avatar;
      private long id;
      private String name;
      private long space_used;
      private String status;

      public String getDisplay_name() {
        return display_name;
      }

      public String getEmail() {
        return email;
      }

      public long getId() {
        return id;
      }

      public String getName() {
        return name;
      }

      public long getSpace_used() {
        return space_used;
      }

      public String getStatus() {
        return status;
      }

      public boolean isHas_avatar() {
        return has_avatar;
      }

      public void setDisplay_name(String display_name) {
        this.display_name = display_name;
      }

      public void setEmail(String email) {
        this.email = email;
      }

      public void setHas_avatar(boolean has_avatar) {
        this.has_avatar = has_avatar;
      }

      public void setId(long id) {
        this.id = id;
      }

      public void setName(String name) {
        this.name = name;
      }

      public void setSpace_used(long space_used) {
        this.space_used = space_used;
      }

      public void setStatus(String status) {
        // Status is free text; this class puts no limit on its values.
        this.status = status;
      }
    }
  }
}

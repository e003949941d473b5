/*
 * Describes a comment event in two parts, the comment itself and the file it belongs to, each
 * modelled as a static nested class of plain getters and setters. The file's folder path is nested
 * one level further, as a count plus a list of path entries. Field names keep their underscores,
 * so a mapper that binds by field name would use those exact keys, and renaming a field changes
 * which key it reads. Because every nested class is static, each one can be created on its own
 * without an enclosing instance.
 */
package com.dranovio.box.modules.usercenter.model;

import java.util.List;

public class MessageCommentBean {
    private CommentBean comment;
    private FileBean file;

    public CommentBean getComment() {
        return comment;
    }

    public FileBean getFile() {
        return file;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public void setFile(FileBean file) {
        this.file = file;
    }

    /**
     * getRelated_users returns the stored list reference itself, so a caller that edits the
     * returned list also changes this bean; the list stays null until it is set.
     */
    public static class CommentBean {
        private long id;
        private String message;
        private List<RelatedUsersBean> related_users;

        public long getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public List<RelatedUsersBean> getRelated_users() {
            return related_users;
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

        /**
         * Keeps name and display_name as separate strings, and neither is derived from the other.
         */
        public static class RelatedUsersBean {
            private long id;
            private String name;
            private String display_name;

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getDisplay_name() {
                return display_name;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setDisplay_name(String display_name) {
                this.display_name = display_name;
            }
        }
    }

    public static class FileBean {
        private long id;
        private String name;
        /**
         * Typed as Object, so callers must check the runtime type before casting.
         */
        private Object tags;
        private PathCollectionBean path_collection;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Object getTags() {
            return tags;
        }

        public PathCollectionBean getPath_collection() {
            return path_collection;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTags(Object tags) {
            this.tags = tags;
        }

        public void setPath_collection(PathCollectionBean path_collection) {
            this.path_collection = path_collection;
        }

        /**
         * total_count is stored on its own and is not computed from entries.size(), so the two can
         * disagree; code should not assume that one implies the other.
         */
        public static class PathCollectionBean {
            private int total_count;
            private List<EntriesBean> entries;

            public int getTotal_count() {
                return total_count;
            }

            public List<EntriesBean> getEntries() {
                return entries;
            }

            public void setTotal_count(int total_count) {
                this.total_count = total_count;
            }

            public void setEntries(List<EntriesBean> entries) {
                this.entries = entries;
            }

            /**
             * Each path entry carries only an id and a name.
             */
            public static class EntriesBean {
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
        }
    }
}

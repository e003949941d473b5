/*
 * Describes a share event: its creation time, the folder that was shared, the share's own id and
 * message, and the workspace it belongs to, each held in a static nested class. The folder's path
 * type is borrowed from FolderListModel in the SDK, so changing that class also changes the shape
 * of this bean. create_at is kept as a raw String and nothing here parses it.
 */
package com.dranovio.box.modules.usercenter.model;

import com.dranovio.box.sdk.model.FolderListModel;

public class MessageShareBean {

    private String create_at;
    private FolderBean folder;
    private ShareBean share;
    private WorkspaceBean workspace;

    public String getCreate_at() {
        return create_at;
    }

    public FolderBean getFolder() {
        return folder;
    }

    public ShareBean getShare() {
        return share;
    }

    public WorkspaceBean getWorkspace() {
        return workspace;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public void setFolder(FolderBean folder) {
        this.folder = folder;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public void setWorkspace(WorkspaceBean workspace) {
        this.workspace = workspace;
    }

    public static class FolderBean {
        private long id;
        private String name;
        /**
         * Shares its type with the SDK folder listing, so path data from either source can be
         * handled by the same code.
         */
        private FolderListModel.EntriesBean.Path_collection path_collection;
        private Object tags;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public FolderListModel.EntriesBean.Path_collection getPath_collection() {
            return path_collection;
        }

        public Object getTags() {
            return tags;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPath_collection(FolderListModel.EntriesBean.Path_collection path_collection) {
            this.path_collection = path_collection;
        }

        public void setTags(Object tags) {
            this.tags = tags;
        }
    }

    public static class ShareBean {
        /**
         * An int, unlike FolderBean's long id, so a share id above Integer.MAX_VALUE (2147483647)
         * cannot be held here.
         */
        private int id;
        private String message;

        public int getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    public static class WorkspaceBean {
        private int id;
        /**
         * Typed as Object, so callers must check the runtime type before using it.
         */
        private Object managersBean;
        private String name;

        public int getId() {
            return id;
        }

        public Object getManagersBean() {
            return managersBean;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setManagersBean(Object managersBean) {
            this.managersBean = managersBean;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

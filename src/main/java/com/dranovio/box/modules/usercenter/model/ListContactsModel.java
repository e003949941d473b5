package com.dranovio.box.modules.usercenter.model;

import java.util.List;

/**
 * Answer of GET /v1/contacts, read with Gson: users, groups and departments that match a search.
 */
public class ListContactsModel {

    private List<EntriesBean> entries;

    public List<EntriesBean> getEntries() {
        return entries;
    }

    /**
     * type is "user", "group" or "department". display_name may be empty, callers then fall back
     * to name.
     */
    public static class EntriesBean {
        private long id;
        private String type;
        private String name;
        private String display_name;
        private String email;
        private boolean has_avatar;

        /**
         * Two entries are equal when their ids match, so a list lookup with only the id set finds
         * the entry the server returned.
         */
        @Override
        public boolean equals(Object o) {
            if (o instanceof EntriesBean) {
                return id == ((EntriesBean) o).getId();
            } else {
                return super.equals(o);
            }
        }

        @Override
        public int hashCode() {
            return (int) (id ^ (id >>> 32));
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDisplay_name() {
            return display_name;
        }

        public String getEmail() {
            return email;
        }

        public boolean isHas_avatar() {
            return has_avatar;
        }

        public void setHas_avatar(boolean has_avatar) {
            this.has_avatar = has_avatar;
        }
    }
}

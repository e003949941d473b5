/*
 * Builds a flat, all-string record of an item's metadata plus its raw JSON, copying the values
 * from an SDK item model in one static factory call; the rest is plain getters and setters.
 */
package com.dranovio.box.modules.object.data;

import com.dranovio.box.sdk.client.Types;

public class ObjectCacheModel {

    private String createdAt;
    /**
     * Public as well as exposed through getDataJson and setDataJson, so it can be read or written
     * directly.
     */
    public String dataJson;
    private String hasShare;
    private String hasSharedLink;
    private String id;
    private String name;
    private String type;
    private String updatedAt;

    /**
     * Copies created and updated times, name and type as given; the shared-link flag and the ID
     * are turned into text by concatenation, so an ID of 42 is stored as "42". hasShare is not
     * filled here and stays null unless setHasShare is called.
     */
    public static ObjectCacheModel getObjectCacheMode(Types.ItemModel mod, String json) {
        ObjectCacheModel model = new ObjectCacheModel();
        model.setCreatedAt(mod.getCreatedAt());
        model.setDataJson(json);
        model.setHasSharedLink("" + mod.getHasSharedLink());
        model.setID("" + mod.getID());
        model.setName(mod.getName());
        model.setType(mod.getType());
        model.setUpdatedAt(mod.getUpdatedAt());
        return model;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDataJson() {
        return dataJson;
    }

    public String getHasShare() {
        return hasShare;
    }

    public String getHasSharedLink() {
        return hasSharedLink;
    }

    public String getID() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDataJson(String dataJson) {
        this.dataJson = dataJson;
    }

    public void setHasShare(String hasShare) {
        this.hasShare = hasShare;
    }

    public void setHasSharedLink(String hasSharedLink) {
        this.hasSharedLink = hasSharedLink;
    }

    public void setID(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}

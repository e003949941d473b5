/*
 * Wraps one JSONObject, given at construction and returned by getData, and checks, reads or writes
 * its named attributes, handing the wrapped object to JSONUtil for reads and writes.
 */
package com.dranovio.box.modules.object.data;

import com.dranovio.box.sdk.utils.JSONUtil;

import org.json.JSONObject;

public class ObjectData {

    private JSONObject data;

    public ObjectData(JSONObject jsonObject) {
        data = jsonObject;
    }

    public boolean checkHasAttr(String name) {
        return getData().has(name);
    }

    public boolean getAttributeStatue(String name) {
        return JSONUtil.toBoolean(data, name);
    }

    public Object getAttributeValue(String name) {
        return JSONUtil.toObject(data, name);
    }

    public JSONObject getData() {
        return data;
    }

    public void setAttribute(String name, Object value) {
        JSONUtil.putJsonData(data, name, value);
    }

}

/*
 * Holds one cached HTTP response as JSON text together with an id and a tag, and every field can
 * be changed after construction.
 */
package com.dranovio.box.modules.home.data;

public class HttpCache {
    private Long id;
    private String tag;
    private String json;

    public HttpCache(Long id, String tag, String json) {
        this.id = id;
        this.tag = tag;
        this.json = json;
    }

    public Long getId() {
        return id;
    }

    public String getJson() {
        return json;
    }

    public String getTag() {
        return tag;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The no-argument constructor leaves all three fields null.
     */
    public HttpCache() {
    }
}

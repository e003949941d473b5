package com.dranovio.box.modules.login.data;

/**
 * Answer of GET &lt;server&gt;/services, read with Gson. oauth2_link is the sign-in page and
 * api_endpoint the address of the API; both must be present for a sign-in. disable_slug above 0
 * means share links are built without the enterprise slug.
 */
public class AuthModel {

    private String oauth2_link;
    private String api_endpoint;
    private String slug;
    private String base_url;
    private int disable_slug;

    public String getOauth2_link() {
        return oauth2_link;
    }

    public String getApi_endpoint() {
        return api_endpoint;
    }

    public String getSlug() {
        return slug;
    }

    public String getBase_url() {
        return base_url;
    }

    public int getDisable_slug() {
        return disable_slug;
    }
}

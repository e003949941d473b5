/*
 * Wraps three asset operations (deleting by ID, listing and uploading) as four public methods
 * each: a blocking call, a callback call, and a sync and an async builder that return an unsent
 * ApiRequest. A blocking call defaults a null input, gets its ApiRequest from the sync builder,
 * calls send and casts the OutputModel to the operation's output type. A callback call gets its
 * ApiRequest from the async builder and calls sendAsync. Each builder fills a string-keyed map
 * with the shared EnvContext, operation names, HTTP method and path, then hands it and the input
 * model to the RequestDispatcher singleton.
 */
package com.dranovio.box.sdk.client;

import com.dranovio.box.api.ApiRequest;
import com.dranovio.box.api.RequestDispatcher;
import com.dranovio.box.api.ApiCallback;
import com.dranovio.box.sdk.annotation.ParamAnnotation;
import com.dranovio.box.sdk.config.EnvContext;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.box.sdk.model.RequestInputModel;
import com.dranovio.box.sdk.utils.StringUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssetAPI {

    /**
     * Set once by the constructor and never reassigned in this class; every builder puts this same
     * object into its params map under the key evnContext.
     */
    private EnvContext evnContext;

    public AssetAPI(EnvContext evnContext) {
        this.evnContext = evnContext;
    }

    /**
     * 删除一个资源
     * <p>
     * {"DELETE", "/v1/assets/{asset_id}"}
     **/
    public DeleteAssetOutput deleteAsset(String assetId, DeleteAssetInput input) throws BoxException {
        // A null input becomes an empty DeleteAssetInput, so a caller that needs neither the
        // Authorization nor the As-User header may pass null.
        DeleteAssetInput in = input;
        if (in == null) {
            in = new DeleteAssetInput();
        }

        // The builder repeats the null default and throws BoxException for an empty assetId, so in
        // that case nothing is sent.
        ApiRequest apiRequest = deleteAssetRequest(assetId, in);
        OutputModel outputModel = apiRequest.send();
        if (outputModel != null) {
            // The cast matches the DeleteAssetOutput.class passed to buildRequest in
            // deleteAssetRequest; changing that class without changing this cast would fail here
            // with ClassCastException.
            return (DeleteAssetOutput) outputModel;
        }
        // A null result from send is handed back as null rather than turned into an exception, so
        // callers must check for it.
        return null;
    }

    /**
     * 异步删除资源
     * <p>
     * {"DELETE", "/v1/assets/{asset_id}"}
     */
    public void deleteAssetAsync(String assetId, DeleteAssetInput input, ApiCallback<DeleteAssetOutput> callback) throws BoxException {
        // Input and callback pass through unchanged; the builder supplies the default input and
        // rejects a null callback or empty assetId before sendAsync can run.
        ApiRequest apiRequest = deleteAssetAsyncRequest(assetId, input, callback);
        apiRequest.sendAsync();
    }

    public ApiRequest deleteAssetAsyncRequest(String assetId, DeleteAssetInput input, ApiCallback<DeleteAssetOutput> callback) throws BoxException {
        DeleteAssetInput in = input;
        if (in == null) {
            in = new DeleteAssetInput();
        }

        // The sync and async builders of one operation put identical entries under these literal
        // keys, so an edit to a key or value in one builder should be mirrored in its sibling.
        Map<String, Object> params = new HashMap<>();
        params.put("evnContext", evnContext);
        params.put("OperationName", "DeleteAsset");
        params.put("APIName", "DeleteAsset");
        params.put("ServiceName", "Delete Asset");
        params.put("RequestMethod", "DELETE");
        // The URI is built from the template before assetId is validated below.
        params.put("RequestURI", StringUtil.getRequestURI("/v1/assets/{asset_id}", assetId));

        // Checked after the map is filled but before the dispatcher is called, so an empty or null
        // assetId never yields an ApiRequest.
        if (StringUtil.isEmpty(assetId)) {
            throw new BoxException("assetId can't be empty!");
        }

        // A null callback is rejected while building, not at send time, so no ApiRequest is
        // returned for it.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }

        RequestDispatcher client = RequestDispatcher.getInstance();
        // The async path hands over the callback where the sync builder hands over an output
        // class.
        return client.buildAsyncRequest(params, in, callback);
    }

    /**
     * Builds the blocking delete request; it is the only place in this class where
     * DeleteAssetOutput.class is given to the dispatcher, which fixes the type deleteAsset casts
     * to.
     */
    public ApiRequest deleteAssetRequest(String assetId, DeleteAssetInput input) throws BoxException {
        DeleteAssetInput in = input;
        if (in == null) {
            in = new DeleteAssetInput();
        }

        Map<String, Object> params = new HashMap<>();
        params.put("evnContext", evnContext);
        params.put("OperationName", "DeleteAsset");
        params.put("APIName", "DeleteAsset");
        params.put("ServiceName", "Delete Asset");
        params.put("RequestMethod", "DELETE");
        params.put("RequestURI", StringUtil.getRequestURI("/v1/assets/{asset_id}", assetId));

        // The same empty-ID rule as the async builder; with no callback to check, this is the only
        // validation in this method.
        if (StringUtil.isEmpty(assetId)) {
            throw new BoxException("assetId can't be empty!");
        }

        RequestDispatcher client = RequestDispatcher.getInstance();
        return client.buildRequest(params, in, DeleteAssetOutput.class);
    }

    /**
     * 返回多个资源的详细信息
     * <p>
     * {"GET", "/v1/assets"}
     **/
    public ListAssetsOutput listAssets(ListAssetsInput input) throws BoxException {
        // Listing takes no path argument, so the input is the sole carrier of filters; null
        // becomes an unfiltered default ListAssetsInput.
        ListAssetsInput in = input;
        if (in == null) {
            in = new ListAssetsInput();
        }

        ApiRequest apiRequest = listAssetsRequest(in);
        OutputModel outputModel = apiRequest.send();
        if (outputModel != null) {
            // Relies on listAssetsRequest passing ListAssetsOutput.class; a null from send falls
            // through to the null return.
            return (ListAssetsOutput) outputModel;
        }
        return null;
    }

    /**
     * 异步返回多个资源信息
     * <p>
     * {"GET", "/v1/assets"}
     */
    public void listAssetsAsync(ListAssetsInput input, ApiCallback<ListAssetsOutput> callback) throws BoxException {
        // The builder handles a null input and throws for a null callback, so sendAsync is reached
        // only with both present.
        ApiRequest apiRequest = listAssetsAsyncRequest(input, callback);
        apiRequest.sendAsync();
    }

    /**
     * With no path variable there is no ID check, and the callback test is the only condition this
     * method itself rejects.
     */
    public ApiRequest listAssetsAsyncRequest(ListAssetsInput input, ApiCallback<ListAssetsOutput> callback) throws BoxException {
        ListAssetsInput in = input;
        if (in == null) {
            in = new ListAssetsInput();
        }

        Map<String, Object> params = new HashMap<>();
        params.put("evnContext", evnContext);
        params.put("OperationName", "ListAssets");
        params.put("APIName", "ListAssets");
        params.put("ServiceName", "List Assets");
        params.put("RequestMethod", "GET");
        // A fixed path, unlike delete, so StringUtil is not used; filters travel as the
        // query-annotated properties of ListAssetsInput.
        params.put("RequestURI", "/v1/assets");

        if (callback == null) {
            throw new BoxException("callback can't be null");
        }

        RequestDispatcher client = RequestDispatcher.getInstance();
        return client.buildAsyncRequest(params, in, callback);
    }

    /**
     * Performs no validation of its own, so any ListAssetsInput, including an empty default, goes
     * straight to buildRequest.
     */
    public ApiRequest listAssetsRequest(ListAssetsInput input) throws BoxException {
        ListAssetsInput in = input;
        if (in == null) {
            in = new ListAssetsInput();
        }

        Map<String, Object> params = new HashMap<>();
        params.put("evnContext", evnContext);
        params.put("OperationName", "ListAssets");
        params.put("APIName", "ListAssets");
        params.put("ServiceName", "List Assets");
        params.put("RequestMethod", "GET");
        params.put("RequestURI", "/v1/assets");

        RequestDispatcher client = RequestDispatcher.getInstance();
        return client.buildRequest(params, in, ListAssetsOutput.class);
    }

    /**
     * 上传一个资源
     * <p>
     * {"POST", "/v1/assets/content"}
     **/
    public UploadAssetOutput uploadAsset(UploadAssetInput input) throws BoxException {
        // Every upload field, the file included, lives on the input; a null input becomes an empty
        // UploadAssetInput whose getters all return null.
        UploadAssetInput in = input;
        if (in == null) {
            in = new UploadAssetInput();
        }

        ApiRequest apiRequest = uploadAssetRequest(in);
        OutputModel outputModel = apiRequest.send();
        if (outputModel != null) {
            // The cast depends on uploadAssetRequest naming UploadAssetOutput.class.
            return (UploadAssetOutput) outputModel;
        }
        return null;
    }

    /**
     * 上传一个资源
     * <p>
     * {"POST", "/v1/assets/content"}
     */
    public void uploadAssetAsync(UploadAssetInput input, ApiCallback<UploadAssetOutput> callback) throws BoxException {
        // Input and callback are passed on as given; defaulting and the null-callback check happen
        // in the builder.
        ApiRequest apiRequest = uploadAssetAsyncRequest(input, callback);
        apiRequest.sendAsync();
    }

    public ApiRequest uploadAssetAsyncRequest(UploadAssetInput input, ApiCallback<UploadAssetOutput> callback) throws BoxException {
        UploadAssetInput in = input;
        if (in == null) {
            in = new UploadAssetInput();
        }

        Map<String, Object> params = new HashMap<>();
        params.put("evnContext", evnContext);
        params.put("OperationName", "UploadAsset");
        params.put("APIName", "UploadAsset");
        params.put("ServiceName", "Upload Asset");
        params.put("RequestMethod", "POST");
        // POST to a fixed path; owner, name, type and file are carried by the formData-annotated
        // properties of the input, not by the URI.
        params.put("RequestURI", "/v1/assets/content");

        if (callback == null) {
            throw new BoxException("callback can't be null");
        }

        RequestDispatcher client = RequestDispatcher.getInstance();
        return client.buildAsyncRequest(params, in, callback);
    }

    /**
     * Like listAssetsRequest it checks nothing itself, so an upload without a file still produces
     * an ApiRequest here.
     */
    public ApiRequest uploadAssetRequest(UploadAssetInput input) throws BoxException {
        UploadAssetInput in = input;
        if (in == null) {
            in = new UploadAssetInput();
        }

        Map<String, Object> params = new HashMap<>();
        params.put("evnContext", evnContext);
        params.put("OperationName", "UploadAsset");
        params.put("APIName", "UploadAsset");
        params.put("ServiceName", "Upload Asset");
        params.put("RequestMethod", "POST");
        params.put("RequestURI", "/v1/assets/content");

        RequestDispatcher client = RequestDispatcher.getInstance();
        return client.buildRequest(params, in, UploadAssetOutput.class);
    }

    /**
     * paramType marks four properties as header (As-User, Authorization, Content-Length,
     * Content-MD5) and five as formData; the annotation sits on each getter, not the field, so a
     * new property needs an annotated getter to carry its wire name.
     */
    public static class UploadAssetInput extends RequestInputModel {
        /**
         * 指定应用代表一个子用户的操作
         * <p>
         * 参数位置 in header
         */
        private Long asUser;
        /**
         * 身份认证 Header，例如 Bearer JWT 等
         */
        private String authorization;
        /**
         * 所属体 ID
         */
        private Long belongToID;
        /**
         * 所属体类型，例如 user，group，department
         */
        private String belongToType;
        /**
         * 资源内容的长度
         */
        private String contentLength;
        /**
         * 资源内容的 MD5 摘要
         */
        private String contentMD5;
        /**
         * 上传的文件内容
         */
        private File file;
        /**
         * 资源的文件名称
         */
        private String name;
        /**
         * 上传资源所属类型
         */
        private String type;

        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramName = "belong_to_id", paramType = "formData")
        public Long getBelongToID() {
            return belongToID;
        }

        @ParamAnnotation(paramName = "belong_to_type", paramType = "formData")
        public String getBelongToType() {
            return belongToType;
        }

        /**
         * Held as a String, unlike the Long IDs, so the caller must format the byte count as text.
         */
        @ParamAnnotation(paramName = "Content-Length", paramType = "header")
        public String getContentLength() {
            return contentLength;
        }

        @ParamAnnotation(paramName = "Content-MD5", paramType = "header")
        public String getContentMD5() {
            return contentMD5;
        }

        @ParamAnnotation(paramName = "file", paramType = "formData")
        public File getFile() {
            return file;
        }

        @ParamAnnotation(paramName = "name", paramType = "formData")
        public String getName() {
            return name;
        }

        @ParamAnnotation(paramName = "type", paramType = "formData")
        public String getType() {
            return type;
        }

        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setBelongToID(Long belongToID) {
            this.belongToID = belongToID;
        }

        public void setBelongToType(String belongToType) {
            this.belongToType = belongToType;
        }

        public void setContentLength(String contentLength) {
            this.contentLength = contentLength;
        }

        public void setContentMD5(String contentMD5) {
            this.contentMD5 = contentMD5;
        }

        public void setFile(File file) {
            this.file = file;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Inspects no field and returns null, so a missing file or name is not caught by this
         * model.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * All four getters are annotated with paramType query and snake_case names, for example id for
     * getID; the nested belong_to and file values are the BelongToModel and MiniFileModel types
     * from Types.
     */
    public static class UploadAssetOutput extends OutputModel {
        /**
         * 所属体
         */
        private Types.BelongToModel belongTo;
        /**
         * 文件
         */
        private Types.MiniFileModel file;
        /**
         * 资源 ID
         */
        private Long iD;
        /**
         * 上传资源所属类型
         */
        private String type;

        @ParamAnnotation(paramName = "belong_to", paramType = "query")
        public Types.BelongToModel getBelongTo() {
            return belongTo;
        }

        @ParamAnnotation(paramName = "file", paramType = "query")
        public Types.MiniFileModel getFile() {
            return file;
        }

        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "type", paramType = "query")
        public String getType() {
            return type;
        }

        public void setBelongTo(Types.BelongToModel belongTo) {
            this.belongTo = belongTo;
        }

        public void setFile(Types.MiniFileModel file) {
            this.file = file;
        }

        public void setID(Long iD) {
            this.iD = iD;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

    /**
     * Apart from the two header properties every property is a query parameter; three are
     * List<Long> ID filters and two hold a shared link and its password.
     */
    public static class ListAssetsInput extends RequestInputModel {
        /**
         * 指定应用代表一个子用户的操作
         * <p>
         * 参数位置 in header
         */
        private Long asUser;
        /**
         * 身份认证 Header，例如 Bearer JWT 等
         */
        private String authorization;
        /**
         * 部门 ID
         */
        private List<Long> departmentIDs;
        /**
         * 企业 ID
         */
        private List<Long> enterpriseIDs;
        /**
         * 共享链接
         */
        private String sharedLink;
        /**
         * 共享链接访问密码
         */
        private String sharedLinkPassword;
        /**
         * 用户 ID
         */
        private List<Long> userIDs;

        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramName = "department_ids", paramType = "query")
        public List<Long> getDepartmentIDs() {
            return departmentIDs;
        }

        @ParamAnnotation(paramName = "enterprise_ids", paramType = "query")
        public List<Long> getEnterpriseIDs() {
            return enterpriseIDs;
        }

        @ParamAnnotation(paramName = "shared_link", paramType = "query")
        public String getSharedLink() {
            return sharedLink;
        }

        @ParamAnnotation(paramName = "shared_link_password", paramType = "query")
        public String getSharedLinkPassword() {
            return sharedLinkPassword;
        }

        @ParamAnnotation(paramName = "user_ids", paramType = "query")
        public List<Long> getUserIDs() {
            return userIDs;
        }

        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setDepartmentIDs(List<Long> departmentIDs) {
            this.departmentIDs = departmentIDs;
        }

        public void setEnterpriseIDs(List<Long> enterpriseIDs) {
            this.enterpriseIDs = enterpriseIDs;
        }

        public void setSharedLink(String sharedLink) {
            this.sharedLink = sharedLink;
        }

        public void setSharedLinkPassword(String sharedLinkPassword) {
            this.sharedLinkPassword = sharedLinkPassword;
        }

        public void setUserIDs(List<Long> userIDs) {
            this.userIDs = userIDs;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * totalCount is a separate Long field, so nothing in this class derives it from entries.size()
     * or keeps the two consistent.
     */
    public static class ListAssetsOutput extends OutputModel {
        /**
         * 数据入口，保存所有资源对象的信息
         */
        private List<Types.AssetModel> entries;
        /**
         * 资源列表总数目
         */
        private Long totalCount;

        @ParamAnnotation(paramName = "entries", paramType = "query")
        public List<Types.AssetModel> getEntries() {
            return entries;
        }

        @ParamAnnotation(paramName = "total_count", paramType = "query")
        public Long getTotalCount() {
            return totalCount;
        }

        public void setEntries(List<Types.AssetModel> entries) {
            this.entries = entries;
        }

        public void setTotalCount(Long totalCount) {
            this.totalCount = totalCount;
        }

    }

    /**
     * Carries only the As-User and Authorization headers; the asset ID is not in this model but is
     * a separate argument placed into the URI.
     */
    public static class DeleteAssetInput extends RequestInputModel {
        /**
         * 指定应用代表一个子用户的操作
         * <p>
         * 参数位置 in header
         */
        private Long asUser;
        /**
         * 身份认证 Header，例如 Bearer JWT 等
         */
        private String authorization;

        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Adds nothing to OutputModel; deleteAsset returns an instance of it or null.
     */
    public static class DeleteAssetOutput extends OutputModel {
    }

}

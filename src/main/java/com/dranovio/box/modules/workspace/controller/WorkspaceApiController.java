/*
 * Static wrappers around workspace SDK calls. Each one builds an API client from the shared SDK
 * context and sets the current user's authorization. The synchronous methods catch BoxException
 * and return an output with status code 0, so callers detect a failure by checking the status
 * code, not by catching. The asynchronous methods pass BoxException on to the caller and deliver
 * their results through the given callback.
 */
package com.dranovio.box.modules.workspace.controller;

import com.google.gson.Gson;
import com.dranovio.box.api.ApiCallback;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.sdk.client.FolderAPI;
import com.dranovio.box.sdk.client.Types;
import com.dranovio.box.sdk.client.WorkspaceAPI;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.OutputModel;

import java.util.List;

public class WorkspaceApiController {

    /**
     * Checks several workspaces in one request. When the request fails, the returned output
     * carries only status code 0.
     */
    public static WorkspaceAPI.CheckWorkspacesOutput checkWorkspaces(List<Long> workspaceID) {
        WorkspaceAPI api = new WorkspaceAPI(UserStoreData.getSdkContext());
        WorkspaceAPI.CheckWorkspacesInput input = new WorkspaceAPI.CheckWorkspacesInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        input.setWorkspaceIDs(workspaceID);
        try {
            return api.checkWorkspaces(input);
        } catch (BoxException e) {
            e.printStackTrace();
            WorkspaceAPI.CheckWorkspacesOutput output = new WorkspaceAPI.CheckWorkspacesOutput();
            output.setStatueCode(0);
            return output;
        }
    }

    /**
     * The workspace is created on behalf of the signed-in user ID; the result arrives through the
     * callback.
     */
    public static void createNewWorkspace(String name, String description, List<Types.MiniUserModel> managers, ApiCallback<WorkspaceAPI.CreateWorkspaceOutput> callback)
            throws BoxException {
        WorkspaceAPI api = new WorkspaceAPI(UserStoreData.getSdkContext());
        WorkspaceAPI.CreateWorkspaceInput input = new WorkspaceAPI.CreateWorkspaceInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        input.setAsUser(UserStoreData.getIns().getUserId());
        input.setName(name);
        input.setDescription(description);
        input.setManagers(managers);
        api.createWorkspaceAsync(input, callback);
    }

    /**
     * On failure, the method returns a bare OutputModel with status 0 and no message.
     */
    public static OutputModel deleteWorkspace(String workspaceID) {
        WorkspaceAPI api = new WorkspaceAPI(UserStoreData.getSdkContext());
        WorkspaceAPI.DeleteWorkspaceInput input = new WorkspaceAPI.DeleteWorkspaceInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        try {
            return api.deleteWorkspace(workspaceID, input);
        } catch (BoxException e) {
            OutputModel output = new OutputModel();
            output.setStatueCode(0);
            return output;
        }
    }

    public static WorkspaceAPI.GetWorkspaceOutput getWorkspace(String workspaceID) {
        WorkspaceAPI api = new WorkspaceAPI(UserStoreData.getSdkContext());
        WorkspaceAPI.GetWorkspaceInput input = new WorkspaceAPI.GetWorkspaceInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        try {
            return api.getWorkspace(workspaceID, input);
        } catch (BoxException e) {
            e.printStackTrace();
            WorkspaceAPI.GetWorkspaceOutput output = new WorkspaceAPI.GetWorkspaceOutput();
            output.setStatueCode(0);
            return output;
        }
    }

    /**
     * Wraps the callback so a null callback is allowed. The typed output is passed on as a plain
     * OutputModel.
     */
    public static void getWorkspaceSharedLinkAsync(String workspaceID, ApiCallback<OutputModel> callback)
            throws BoxException {
        WorkspaceAPI api = new WorkspaceAPI(UserStoreData.getSdkContext());
        WorkspaceAPI.GetWorkspaceSharedLinkInput input = new WorkspaceAPI.GetWorkspaceSharedLinkInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        api.getWorkspaceSharedLinkAsync(workspaceID, input, new ApiCallback<WorkspaceAPI.GetWorkspaceSharedLinkOutput>() {
            @Override
            public void onAPIResponse(WorkspaceAPI.GetWorkspaceSharedLinkOutput result) throws BoxException {
                if (callback != null) {
                    callback.onAPIResponse(result);
                }
            }
        });
    }

    /**
     * Pages items by offset and limit, sorted by sortBy; reverse flips the order.
     */
    public static OutputModel listWorkspaceItems(String workspaceID, String sortBy, long offset, int limit, boolean reverse) {
        WorkspaceAPI api = new WorkspaceAPI(UserStoreData.getSdkContext());
        WorkspaceAPI.ListWorkspaceItemsInput input = new WorkspaceAPI.ListWorkspaceItemsInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        input.setSortBy(sortBy);
        input.setOffset(offset);
        input.setLimit(limit);
        input.setReverse(reverse);
        try {
            return api.listWorkspaceItems(workspaceID, input);
        } catch (BoxException e) {
            OutputModel output = new OutputModel();
            output.setStatueCode(0);
            return output;
        }
    }

    /**
     * Fetches up to 500 shares sorted by creation time.
     */
    public static FolderAPI.ListFolderSharesOutput listWorkspaceSharesSync(String workspaceID) {
        WorkspaceAPI api = new WorkspaceAPI(UserStoreData.getSdkContext());
        WorkspaceAPI.ListWorkspaceSharesInput input = new WorkspaceAPI.ListWorkspaceSharesInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        input.setSortBy("created_at");
        input.setLimit(500);
        try {
            OutputModel out = api.listWorkspaceShares(workspaceID, input);
            Gson gson = new Gson();
            // The raw output is serialized to JSON and parsed as a folder-shares output, so fields
            // are matched by name. A null result falls back to an empty instance.
            FolderAPI.ListFolderSharesOutput output = gson.fromJson(gson.toJson(out), FolderAPI.ListFolderSharesOutput.class);
            if (output == null) {
                output = new FolderAPI.ListFolderSharesOutput();
            }
            // Status, message and request ID are copied from the raw output, so they are set
            // whatever the JSON conversion produced.
            output.setStatueCode(out.getStatueCode());
            output.setMessage(out.getMessage());
            output.setRequestId(out.getRequestId());
            return output;
        } catch (BoxException e) {
            e.printStackTrace();
            FolderAPI.ListFolderSharesOutput output = new FolderAPI.ListFolderSharesOutput();
            output.setStatueCode(0);
            return output;
        }
    }
}

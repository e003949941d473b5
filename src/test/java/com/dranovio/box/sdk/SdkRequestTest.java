/*
 * Tests the SDK request path against a stub box server that each test starts on its own and stops
 * afterwards. Each test fills an API input object and calls FileAPI, FolderAPI or AuthAPI through
 * an EnvContext aimed at that server. It then checks that status code, parsed fields, raw content
 * or response headers land in the output model. Authorization, query, JSON body fields, a whole
 * raw body and form data are each exercised once, along with 401 and 404 answers. The one
 * asynchronous call is finished by draining the Robolectric main looper in await.
 */
package com.dranovio.box.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.dranovio.box.api.ApiCallback;
import com.dranovio.box.sdk.client.AuthAPI;
import com.dranovio.box.sdk.client.FileAPI;
import com.dranovio.box.sdk.client.FolderAPI;
import com.dranovio.box.sdk.client.Types;
import com.dranovio.box.sdk.config.EnvContext;
import com.dranovio.boxserver.BoxServer;
import com.dranovio.boxserver.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The SDK layer (API classes, RequestDispatcher, ApiRequest, BoxClient) against the stub box
 * server: how each kind of parameter is sent and how answers reach the output model.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkRequestTest {
    private BoxServer server;
    private EnvContext envContext;
    private String authorization;

    @Before
    public void startServer() {
        // Port 0 is passed and the real port is read back from server.port(), so the EnvContext
        // address below matches whatever port the server got.
        server = BoxServer.start(0);
        envContext = new EnvContext("http", "127.0.0.1:" + server.port());
        // The whole header value, scheme included, is kept because the inputs take it as the
        // Authorization value unchanged.
        authorization = "Bearer " + server.issueAccessToken();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void syncCallSendsHeaderAndFillsStatusBodyAndRawContent() throws Exception {
        FileAPI.GetFileInput input = new FileAPI.GetFileInput();
        input.setAuthorization(authorization);
        FileAPI.GetFileOutput output = new FileAPI(envContext).getFile(String.valueOf(Store.TEXT_FILE), input);
        assertEquals(Integer.valueOf(200), output.getStatueCode());
        assertEquals("notes.txt", output.getName());
        assertEquals(Long.valueOf(Store.TEXT_FILE), output.getID());
        // The raw response text is kept next to the parsed fields, so the name still shows up in
        // its JSON-quoted form.
        assertTrue(output.getResponseContent().contains("\"notes.txt\""));
    }

    @Test
    public void asyncCallSendsQueryAndAnswersThroughCallback() throws Exception {
        FolderAPI.ListFolderItemsInput input = new FolderAPI.ListFolderItemsInput();
        input.setAuthorization(authorization);
        // With limit 1 only one entry comes back, while total_count still reports the folder's 3
        // items; this is how the test shows the query parameter reached the server.
        input.setLimit(1);
        final AtomicReference<FolderAPI.ListFolderItemsOutput> result = new AtomicReference<>();
        new FolderAPI(envContext).listFolderItemsAsync(String.valueOf(Store.PERSONAL_ROOT_FOLDER), input,
                new ApiCallback<FolderAPI.ListFolderItemsOutput>() {
                    @Override
                    public void onAPIResponse(FolderAPI.ListFolderItemsOutput output) {
                        result.set(output);
                    }
                });
        // The callback is posted to the main looper, so the result only appears once await drains
        // that looper.
        FolderAPI.ListFolderItemsOutput output = await(result);
        assertEquals(Integer.valueOf(200), output.getStatueCode());
        assertEquals(1, output.getEntries().size());
        assertEquals(Long.valueOf(3), output.getTotalCount());
        assertEquals("Documents", output.getEntries().get(0).getName());
    }

    @Test
    public void bodyFieldsAreSentAsJsonObject() throws Exception {
        FolderAPI.CreateFolderInput input = new FolderAPI.CreateFolderInput();
        input.setAuthorization(authorization);
        input.setName("Reports");
        // The nested parent model is expected to travel as a JSON object inside the body, next to
        // the name field.
        Types.MiniFolderModel parent = new Types.MiniFolderModel();
        parent.setID(Store.DOCUMENTS_FOLDER);
        input.setParent(parent);
        FolderAPI.CreateFolderOutput output = new FolderAPI(envContext).createFolder(input);
        assertEquals(Integer.valueOf(201), output.getStatueCode());
        assertEquals("Reports", output.getName());
    }

    @Test
    public void bodyInputIsSentAsTheWholeBody() throws Exception {
        FolderAPI.CreateFolderInput input = new FolderAPI.CreateFolderInput();
        input.setAuthorization(authorization);
        // Here the raw string is the entire request body, so the name and parent come only from
        // this JSON text.
        input.setBodyInput("{\"name\":\"Drafts\",\"parent\":{\"id\":" + Store.DOCUMENTS_FOLDER + "}}");
        FolderAPI.CreateFolderOutput output = new FolderAPI(envContext).createFolder(input);
        assertEquals(Integer.valueOf(201), output.getStatueCode());
        assertEquals("Drafts", output.getName());
    }

    @Test
    public void formDataIsSentAsFormAndHeadersReachTheOutput() throws Exception {
        AuthAPI.CreateTokenInput input = new AuthAPI.CreateTokenInput();
        // The token call carries no Authorization; grant type and refresh token are sent as form
        // fields.
        input.setGrantType("refresh_token");
        input.setRefreshToken(server.issueRefreshToken());
        AuthAPI.CreateTokenOutput output = new AuthAPI(envContext).createToken(input);
        assertEquals(Integer.valueOf(200), output.getStatueCode());
        // The access token has to be the one the server issued for this exchange, and the
        // Cache-Control response header is copied into the output.
        assertEquals(server.lastAccessToken(), output.getAccessToken());
        assertEquals("no-store", output.getCacheControl());
    }

    @Test
    public void unauthorizedAnswerReachesTheOutput() throws Exception {
        // With a null input there is no authorization to send, so the server's 401 and its message
        // must still be parsed into the output.
        FileAPI.GetFileOutput output = new FileAPI(envContext).getFile(String.valueOf(Store.TEXT_FILE), null);
        assertEquals(Integer.valueOf(401), output.getStatueCode());
        assertEquals("Login expired.", output.getMessage());
    }

    @Test
    public void notFoundAnswerReachesTheOutput() throws Exception {
        FileAPI.GetFileInput input = new FileAPI.GetFileInput();
        input.setAuthorization(authorization);
        // "987654" is not an ID in the store, so a 404 with a message is expected.
        FileAPI.GetFileOutput output = new FileAPI(envContext).getFile("987654", input);
        assertEquals(Integer.valueOf(404), output.getStatueCode());
        assertNotNull(output.getMessage());
    }

    /** Runs the main looper (where BoxClient posts results) until the callback has answered. */
    private static <T> T await(AtomicReference<T> result) throws InterruptedException {
        // The wait is bounded at 10 seconds; if the callback never answers, null is returned and
        // the caller's assertions fail.
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // The short sleep between looper drains gives the request thread time to finish and
            // post its result.
            Thread.sleep(10);
        }
        return result.get();
    }
}

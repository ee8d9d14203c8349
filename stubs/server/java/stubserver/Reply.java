/*
 * Part of the stand-in for the app's backend server (see StubServer): one reply. The app reads
 * statusCode, statusMsg and data from every JSON reply body; the HTTP status stays 200.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

public class Reply {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final int httpStatus;
    final String contentType;
    final byte[] body;

    Reply(int httpStatus, String contentType, byte[] body) {
        this.httpStatus = httpStatus;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply ok(Object data) {
        return json(200, "成功", data);
    }

    public static Reply fail(int statusCode, String statusMsg) {
        return json(statusCode, statusMsg, null);
    }

    static Reply json(int statusCode, String statusMsg, Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", statusCode);
        reply.addProperty("statusMsg", statusMsg);
        reply.add("data", data == null ? JsonNull.INSTANCE
                : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return new Reply(HttpURLConnection.HTTP_OK, "application/json;charset=utf-8",
                GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    static Reply notFound(String what) {
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", 404);
        reply.addProperty("statusMsg", "not found: " + what);
        return new Reply(HttpURLConnection.HTTP_NOT_FOUND, "application/json;charset=utf-8",
                GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    static Reply file(String contentType, byte[] bytes) {
        return new Reply(HttpURLConnection.HTTP_OK, contentType, bytes);
    }
}

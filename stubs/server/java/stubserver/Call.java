/*
 * Part of the stand-in for the app's backend server (see StubServer): one request, with its
 * parameters gathered from the query string, a form body, a JSON object body or the fields of a
 * multipart body (whose files are kept in files).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Call {

    public final String method;
    public final String host;
    public final String path;
    public final JsonObject params = new JsonObject();
    public final List<Upload> files = new ArrayList<>();
    /** The JSON body when it is not an object (an array or a value), else null. */
    public JsonElement jsonBody;

    public static class Upload {
        public final String field;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Upload(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    Call(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod();
        URI uri = exchange.getRequestURI();
        String hostHeader = exchange.getRequestHeaders().getFirst("Host");
        host = uri.getHost() != null ? uri.getHost()
                : hostHeader == null ? "" : hostHeader.replaceFirst(":\\d+$", "");
        path = uri.getPath() == null ? "/" : uri.getPath();
        addForm(uri.getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (body.length == 0) {
            return;
        }
        if (type.startsWith("multipart/")) {
            readMultipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            addForm(new String(body, StandardCharsets.UTF_8));
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) {
                JsonElement json = JsonParser.parseString(text);
                if (json.isJsonObject()) {
                    for (String key : json.getAsJsonObject().keySet()) {
                        params.add(key, json.getAsJsonObject().get(key));
                    }
                } else {
                    jsonBody = json;
                }
            } else {
                addForm(text);
            }
        }
    }

    public String str(String key) {
        JsonElement value = params.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString().trim();
    }

    /** The parameter as an integer, or null when it is missing, empty or not a number. */
    public Integer integer(String key) {
        String value = str(key);
        try {
            return value == null || value.isEmpty() ? null : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void addForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            if (!key.isEmpty()) {
                params.addProperty(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private void readMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0 || partStart > body.length) {
                return;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headEnd < 0 || headEnd > next) {
                return;
            }
            String head = new String(body, partStart, headEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = headerParam(head, "name");
            String fileName = headerParam(head, "filename");
            if (fileName != null) {
                String contentType = head.replaceFirst("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
                files.add(new Upload(name, fileName,
                        contentType.equals(head) ? "application/octet-stream" : contentType.trim(), content));
            } else if (name != null) {
                params.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String headerParam(String head, String param) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("(?i)[; ]" + param + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}

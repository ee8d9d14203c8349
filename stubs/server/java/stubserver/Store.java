/*
 * Part of the stand-in for the app's backend server (see StubServer): the data it keeps, in
 * memory. The seed file is a JSON object of tables (arrays of records) plus "settings"; records
 * are kept as JSON objects, so each area's endpoints add their own tables to the seed. Also keeps the
 * SMS codes it "sends" (to its log) and the files uploaded to it.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Store {

    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * The zone of every time here: China's time, in which the app's code reads the server's times
     * (it parses them as GMT+8) and shows them (in the device's zone). StubServer makes it the
     * default zone of its JVM, and so of the app and tests it serves in-process.
     */
    public static final String ZONE = "Asia/Shanghai";

    public final JsonObject settings;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> codeExpiry = new HashMap<>();
    private final Map<String, Call.Upload> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store(JsonObject seed) {
        settings = new JsonObject();
        fill(seed);
    }

    /** Forgets everything kept since the start (records, SMS codes, uploads) and takes the seed again. */
    void reset(JsonObject seed) {
        tables.clear();
        codes.clear();
        codeExpiry.clear();
        files.clear();
        for (String key : new ArrayList<>(settings.keySet())) {
            settings.remove(key);
        }
        fill(seed);
    }

    private void fill(JsonObject seed) {
        JsonObject given = seed.getAsJsonObject("settings");
        if (given != null) {
            for (String key : given.keySet()) {
                settings.add(key, given.get(key));
            }
        }
        for (String name : seed.keySet()) {
            if (seed.get(name).isJsonArray()) {
                List<JsonObject> rows = table(name);
                for (JsonElement row : seed.getAsJsonArray(name)) {
                    rows.add(row.getAsJsonObject());
                }
            }
        }
    }

    static Store load(File seed) throws Exception {
        return new Store(read(seed));
    }

    static JsonObject read(File seed) throws Exception {
        try (Reader reader = new InputStreamReader(new FileInputStream(seed), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** The records of one table (created empty when the seed has none). */
    public List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** The first record of the table whose key holds the value (compared as text), or null. */
    public JsonObject find(String table, String key, Object value) {
        if (value == null) {
            return null;
        }
        for (JsonObject row : table(table)) {
            JsonElement field = row.get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    /** Adds the record to the table with the next free id, which it returns. */
    public int insert(String table, JsonObject row) {
        int id = 0;
        for (JsonObject existing : table(table)) {
            id = Math.max(id, existing.get("id").getAsInt());
        }
        row.addProperty("id", id + 1);
        table(table).add(row);
        return id + 1;
    }

    public int setting(String key, int fallback) {
        return settings.has(key) ? settings.get(key).getAsInt() : fallback;
    }

    /** Makes a new SMS code for the phone; no gateway exists, so it goes to the log. */
    public String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        codeExpiry.put(phone, System.currentTimeMillis() + setting("codeMinutes", 5) * 60000L);
        System.out.println("[stubserver] SMS code for " + phone + ": " + code);
        return code;
    }

    /** The last code sent to the phone that is still valid, or null. */
    public String smsCode(String phone) {
        Long expiry = codeExpiry.get(phone);
        return expiry == null || expiry < System.currentTimeMillis() ? null : codes.get(phone);
    }

    /** Whether the code is the valid one sent to the phone; a matching code is used up. */
    public boolean takeCode(String phone, String code) {
        String valid = smsCode(phone);
        if (valid == null || !valid.equals(code)) {
            return false;
        }
        codes.remove(phone);
        codeExpiry.remove(phone);
        return true;
    }

    /** Keeps an uploaded file and returns the path under which it is served ("files/..."). */
    public String saveFile(Call.Upload upload) {
        String name = upload.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "files/" + (files.size() + 1) + "/" + (name.isEmpty() ? "file" : name);
        files.put(path, upload);
        return path;
    }

    Call.Upload file(String path) {
        return files.get(path);
    }

    public static String now() {
        return new SimpleDateFormat(TIME_FORMAT).format(new Date());
    }

    public static long stamp(String time) {
        try {
            return new SimpleDateFormat(TIME_FORMAT).parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a time (" + TIME_FORMAT + "): " + time);
        }
    }

    public static String time(long stamp) {
        return new SimpleDateFormat(TIME_FORMAT).format(new Date(stamp));
    }
}

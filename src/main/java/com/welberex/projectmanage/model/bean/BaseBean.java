package com.welberex.projectmanage.model.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BaseBean {
    private int statusCode;
    private String statusMsg;
    // Some calls answer text in data, others (e.g. app/dynamic/addComment, which other screens read
    // as TyReplyBean) an object: both are kept, an object as its JSON text.
    @JsonAdapter(AnyJsonAsText.class)
    private String data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public String getData() {
        return data;
    }

    static class AnyJsonAsText extends TypeAdapter<String> {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            JsonElement element = JsonParser.parseReader(in);
            if (element.isJsonNull()) {
                return null;
            }
            return element.isJsonPrimitive() ? element.getAsString() : element.toString();
        }
    }
}

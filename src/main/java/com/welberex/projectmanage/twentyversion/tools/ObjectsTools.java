/*
 * Builds a request body from parallel key and value arrays through RequestbodyTool.
 */
package com.welberex.projectmanage.twentyversion.tools;

import com.welberex.projectmanage.tool.RequestbodyTool;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 请求体：一组键名和同样顺序的一组值，拼成一个 JSON 对象
 */
public class ObjectsTools {

    /**
     * Returns the varargs array itself, a short way to build the keys array.
     */
    public static String[] getStrings(String... keys) {
        return keys;
    }

    /**
     * Pairs by index: keys {"a","b"} with values (1, "x") give {a=1, b="x"} in that order. Extra
     * values are ignored; fewer values than keys throw ArrayIndexOutOfBoundsException; a repeated
     * key keeps its first position and its last value.
     */
    public static RequestBody getBody(String[] keys, Object... values) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keys.length; i++) {
            map.put(keys[i], values[i]);
        }
        return RequestbodyTool.getBody(map);
    }
}

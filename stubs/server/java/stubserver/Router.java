/*
 * Part of the stand-in for the app's backend server (see StubServer): the endpoints, registered
 * by path suffix. The app calls one endpoint under many hosts and base paths (/api/, /ptm/,
 * /base/, /service/, /app/, /server/, /pm/ ...), so the host and the first path segment don't
 * count: ".../api/user/user/login" and ".../ptm/user/user/login" are "user/user/login".
 * Endpoints of further screens register here too (a register(Router, Store) per area).
 */
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Router {

    public interface Endpoint {
        Reply handle(Call call) throws Exception;
    }

    final Store store;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Endpoint> prefixes = new HashMap<>();

    Router(Store store) {
        this.store = store;
        onPrefix("files/", call -> {
            Call.Upload file = store.file(suffixFrom(call, "files/"));
            return file == null ? Reply.notFound(call.path) : Reply.file(file.contentType, file.bytes);
        });
        SocialEndpoints.register(this, store);
        AccountEndpoints.register(this, store);
        MainEndpoints.register(this, store);
        ProjectEndpoints.register(this, store);
        TaskEndpoints.register(this, store);
        MineEndpoints.register(this, store);
        HomeEndpoints.register(this, store);
    }

    public void on(String suffix, Endpoint endpoint) {
        if (endpoints.put(suffix, endpoint) != null) {
            throw new IllegalStateException("registered twice: " + suffix);
        }
    }

    /** Registers an endpoint for every suffix that starts with the prefix (e.g. "files/"). */
    public void onPrefix(String prefix, Endpoint endpoint) {
        prefixes.put(prefix, endpoint);
    }

    Reply dispatch(Call call) throws Exception {
        List<String> segments = new ArrayList<>();
        for (String segment : call.path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        // After the base segment first; then with further leading segments dropped; the whole
        // path last (for a URL with no base, such as "http://host/" + a relative download path).
        for (int drop = 1; drop <= segments.size(); drop++) {
            int from = drop == segments.size() ? 0 : drop;
            String suffix = String.join("/", segments.subList(from, segments.size()));
            Endpoint endpoint = endpoints.get(suffix);
            for (Map.Entry<String, Endpoint> prefix : prefixes.entrySet()) {
                if (endpoint == null && suffix.startsWith(prefix.getKey())) {
                    endpoint = prefix.getValue();
                }
            }
            if (endpoint != null) {
                Reply reply;
                synchronized (store) {
                    reply = endpoint.handle(call);
                }
                System.out.println("[stubserver] " + call.method + " " + call.host + call.path + " -> " + suffix);
                return reply;
            }
        }
        System.out.println("[stubserver] " + call.method + " " + call.host + call.path + " -> no endpoint");
        return Reply.notFound(call.path);
    }

    private static String suffixFrom(Call call, String start) {
        return call.path.substring(call.path.indexOf("/" + start) + 1);
    }
}

// Stand-in for the JPush Android SDK (cn.jpush.android.api.JPushInterface). No push service is
// reached and no message is ever delivered: the calls are accepted and the tags are kept in
// memory, so the app runs on as it would with push registered but silent.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    private static final Set<String> tags = new LinkedHashSet<>();

    /** Keeps the tags (replacing the earlier ones) and reports the result on the main thread. */
    public static void setTags(Context context, Set<String> newTags, final TagAliasCallback callback) {
        final Set<String> kept;
        synchronized (tags) {
            tags.clear();
            if (newTags != null) {
                tags.addAll(newTags);
            }
            kept = Collections.unmodifiableSet(new LinkedHashSet<>(tags));
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, null, kept);
                }
            });
        }
    }

    /** Push is never stopped here, so there is nothing to resume. */
    public static void resumePush(Context context) {
    }
}

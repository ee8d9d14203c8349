// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk.MiPushClient). No push service is
// reached: the alias is accepted and kept in memory, nothing is registered or delivered.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class MiPushClient {

    private static final Set<String> aliases = new LinkedHashSet<>();

    public static void setAlias(Context context, String alias, String category) {
        if (alias == null) {
            return;
        }
        synchronized (aliases) {
            aliases.add(alias);
        }
    }
}

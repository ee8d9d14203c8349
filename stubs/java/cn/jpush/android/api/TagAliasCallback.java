// Stand-in for the JPush Android SDK (cn.jpush.android.api): the result callback of setTags.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    /** responseCode 0 means the tags were taken; alias and tags are the ones set. */
    void gotResult(int responseCode, String alias, Set<String> tags);
}

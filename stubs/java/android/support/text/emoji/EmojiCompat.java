// Stand-in for the support library's emoji-compat module (com.android.support:support-emoji 28), which the
// registry doesn't serve. It keeps the configuration it is given; the platform's own fonts draw the emoji.
package android.support.text.emoji;

public class EmojiCompat {

    private static volatile EmojiCompat sInstance;

    private final Config mConfig;

    private EmojiCompat(Config config) {
        mConfig = config;
    }

    public static EmojiCompat init(Config config) {
        if (sInstance == null) {
            synchronized (EmojiCompat.class) {
                if (sInstance == null) {
                    sInstance = new EmojiCompat(config);
                }
            }
        }
        return sInstance;
    }

    public abstract static class Config {
    }
}

// Stand-in for the support library's support-emoji-bundled module (not served): the configuration that would
// load the bundled emoji font; here the platform's fonts are used.
package android.support.text.emoji.bundled;

import android.content.Context;
import android.support.text.emoji.EmojiCompat;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {

    public BundledEmojiCompatConfig(Context context) {
    }
}

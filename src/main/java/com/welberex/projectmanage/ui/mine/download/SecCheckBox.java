package com.welberex.projectmanage.ui.mine.download;

/**
 * EventBus event: a file's tick in the search results changed, so the screen recounts the ticked
 * files.
 */
public class SecCheckBox {
}

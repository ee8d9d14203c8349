// Stand-in for NewbieGuide (com.app.hubert.guide.model.HighlightOptions): what a highlighted area
// does when tapped and which hint layout sits next to it.
package com.app.hubert.guide.model;

import android.view.View;

public class HighlightOptions {

    public View.OnClickListener onClickListener;
    public RelativeGuide relativeGuide;

    public static class Builder {

        private final HighlightOptions options = new HighlightOptions();

        public Builder setOnClickListener(View.OnClickListener listener) {
            options.onClickListener = listener;
            return this;
        }

        public Builder setRelativeGuide(RelativeGuide relativeGuide) {
            options.relativeGuide = relativeGuide;
            return this;
        }

        public HighlightOptions build() {
            return options;
        }
    }
}

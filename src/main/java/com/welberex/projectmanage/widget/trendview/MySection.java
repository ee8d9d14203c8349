/*
 * One row of a sectioned list: either a header made from its title, or an item wrapping one Video.
 */
package com.welberex.projectmanage.widget.trendview;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 趋势列表的一行：年份标题，或一个月的 Video
 */
public class MySection extends SectionEntity<Video> {

    /**
     * isMore 没有读它的地方，不保存
     */
    public MySection(boolean isHeader, String header, boolean isMore) {
        super(isHeader, header);
    }

    public MySection(Video t) {
        super(t);
    }

    /**
     * Null for item rows, which are built without a title.
     */
    public String getHeader() {
        return header;
    }
}

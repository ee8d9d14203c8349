// Stand-in for textUtilsLib's TopicModel (com.shuyu.textutillib.model): a #topic#.
package com.shuyu.textutillib.model;

import java.io.Serializable;

public class TopicModel implements Serializable {

    private String topicName;

    public String getTopicName() {
        return topicName;
    }
}

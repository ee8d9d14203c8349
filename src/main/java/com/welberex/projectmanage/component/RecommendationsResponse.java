/*
 * Models a recommendation listing as nested static classes: ListBean pairs one RecommendingBean,
 * which holds the poster's image, real name, add time and content, with a list of CommentBean
 * entries that each hold a name and text. The wrappers RecommendationsResponse and ResultDataBean
 * declare no fields and only provide the nesting. Every field is private and has a getter but no
 * setter, and nothing in these classes assigns them, so a plain new instance returns null from
 * every getter.
 */
package com.welberex.projectmanage.component;

import java.util.List;

public class RecommendationsResponse {
    public static class ResultDataBean {
        public static class ListBean {
            private RecommendationsResponse.ResultDataBean.ListBean.RecommendingBean recommending;
            private List<RecommendationsResponse.ResultDataBean.ListBean.CommentBean> comment;

            public RecommendationsResponse.ResultDataBean.ListBean.RecommendingBean getRecommending() {
                return recommending;
            }

            /**
             * Returns null rather than an empty list when nothing assigned the field, so callers
             * that iterate over it should check for null first.
             */
            public List<RecommendationsResponse.ResultDataBean.ListBean.CommentBean> getComment() {
                return comment;
            }

            public static class RecommendingBean {
                private String userImage;
                private String recommendingUserRealName;
                private String recommendingAddTime;
                private String recommendingContent;

                public String getUserImage() {
                    return userImage;
                }

                public String getRecommendingUserRealName() {
                    return recommendingUserRealName;
                }

                public String getRecommendingAddTime() {
                    return recommendingAddTime;
                }

                public String getRecommendingContent() {
                    return recommendingContent;
                }
            }

            public static class CommentBean {
                private String realName;
                private String commentContent;

                public String getRealName() {
                    return realName;
                }

                public String getCommentContent() {
                    return commentContent;
                }
            }
        }
    }
}

package com.elrivia.qiannianguoyi.Bean;

import java.util.List;

/**
 * A page of feedback types, shown as labels on the feedback screen.
 */
public class IdeaTypeBean {

    private List<LsListBean> LsList;

    public List<LsListBean> getLsList() {
        return LsList;
    }

    public void setLsList(List<LsListBean> LsList) {
        this.LsList = LsList;
    }

    /**
     * Guid is sent back as the chosen type.
     */
    public static class LsListBean {

        private String FeedbackTypeName;
        private String Guid;

        public String getFeedbackTypeName() {
            return FeedbackTypeName;
        }

        public void setFeedbackTypeName(String FeedbackTypeName) {
            this.FeedbackTypeName = FeedbackTypeName;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }
    }
}

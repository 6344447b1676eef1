package com.elrivia.qiannianguoyi.Bean;

import java.util.List;

/**
 * A page of shop goods; only the rows are read.
 */
public class GoodsBean {

    private List<LsListBean> LsList;

    public List<LsListBean> getLsList() {
        return LsList;
    }

    public void setLsList(List<LsListBean> LsList) {
        this.LsList = LsList;
    }

    /**
     * Pic is a path on the media host, starting with "/". SkipPath is the mini program page the
     * row opens.
     */
    public static class LsListBean {

        private String Title;
        private String Pic;
        private String SkipPath;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getPic() {
            return Pic;
        }

        public void setPic(String Pic) {
            this.Pic = Pic;
        }

        public String getSkipPath() {
            return SkipPath;
        }

        public void setSkipPath(String SkipPath) {
            this.SkipPath = SkipPath;
        }
    }
}

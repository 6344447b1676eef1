package com.elrivia.qiannianguoyi.Bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.List;

/**
 * A page of carousel pictures for the home banner.
 */
public class LunBoBean {

    private List<LsListBean> LsList;

    public List<LsListBean> getLsList() {
        return LsList;
    }

    public void setLsList(List<LsListBean> LsList) {
        this.LsList = LsList;
    }

    /**
     * Pic is a path on the portal host, which the banner's loader prefixes.
     */
    public static class LsListBean implements BaseBannerInfo {

        private String Title;
        private String Pic;

        public String getPic() {
            return Pic;
        }

        public void setPic(String Pic) {
            this.Pic = Pic;
        }

        @Override
        public Object getXBannerUrl() {
            return Pic;
        }

        @Override
        public String getXBannerTitle() {
            return Title;
        }
    }
}

package com.elrivia.qiannianguoyi.Bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One province of assets/province.json, read by the region pickers:
 * {"name":"省","city":[{"name":"市","area":["区",...]},...]}.
 */
public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    /**
     * The picker shows the province by its name.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * A city and the names of its areas.
     */
    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}

package com.elrivia.qiannianguoyi.Bean;

/**
 * The device settings: the range a shop may set a device's price in. Kept as text, as they are
 * only shown; Gson reads a JSON number into them as well.
 */
public class DeviceSettingBean {

    private String MinPrice;
    private String MaxPrice;

    public String getMinPrice() {
        return MinPrice;
    }

    public void setMinPrice(String MinPrice) {
        this.MinPrice = MinPrice;
    }

    public String getMaxPrice() {
        return MaxPrice;
    }

    public void setMaxPrice(String MaxPrice) {
        this.MaxPrice = MaxPrice;
    }
}

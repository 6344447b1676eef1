package com.elrivia.qiannianguoyi.Bean;

/**
 * Uses left on one device type of the account. The fields are those of ZDYBean.ZDYChaidBean
 * (Guid, ShopManagerId, DeviceTypeName, DeviceName, Count), so it takes them from there.
 */
public class DeviceCountBean extends ZDYBean.ZDYChaidBean {
}

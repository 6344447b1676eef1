/*
 * Holds the Bluetooth devices found during a scan for a SimpleAdapter list built from
 * item_bluetooth rows, adding each device only once by its address and refreshing the list after
 * each new one.
 */
package com.elrivia.qiannianguoyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.elrivia.qiannianguoyi.Bean.BleDeviceBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.adapter.base.BaseViewHolder;
import com.elrivia.qiannianguoyi.adapter.base.SimpleAdapter;

import java.util.ArrayList;
import java.util.List;

public class LeDeviceListAdapter extends SimpleAdapter<BleDeviceBean> {
    /**
     * Holds the list passed to the constructor, the same reference handed to SimpleAdapter;
     * addDevice creates an empty one if it is null.
     */
    private List<BleDeviceBean> mLeDevices;
    private LayoutInflater mInflator;

    public LeDeviceListAdapter(Context mContext, List<BleDeviceBean> mList) {
        super(mContext, R.layout.item_bluetooth, mList);
        this.mLeDevices=mList;
    }

    @Override
    protected void convert(BaseViewHolder holder, BleDeviceBean item) {

    }

    /**
     * Adds the device only if no held device has an equal address; for example, a second scan hit
     * for an address already listed is ignored and no refresh happens.
     */
    public void addDevice(BleDeviceBean device) {
        boolean FLAG = true;
        String deviceAddress = device.getAddress();
        if(mLeDevices == null) {
            mLeDevices = new ArrayList<>();
        }
        for(BleDeviceBean address : mLeDevices){
            if(deviceAddress.equals(address.getAddress())){
                FLAG = false;
                break;
            }
        }
        if (FLAG) {
            mLeDevices.add(device);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the held list but does not call notifyDataSetChanged.
     */
    @Override
    public void clear() {
        if(mLeDevices != null) {
            mLeDevices.clear();
        }
    }
}

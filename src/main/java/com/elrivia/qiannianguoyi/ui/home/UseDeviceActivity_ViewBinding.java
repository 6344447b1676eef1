/*
 * Connects UseDeviceActivity to its layout. Each annotated field gets its view. Clicks on Back_iv,
 * DeviceImg_iv and OpenDevice_iv go to onViewClicked through debounced listeners. The seek bar and
 * the other text views are bound without listeners, and unbind clears everything once.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;

public class UseDeviceActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind so that a second call can be detected.
     */
    private UseDeviceActivity target;

    /**
     * The three clickable views, kept only so unbind can remove their listeners.
     */
    private View view2131296281;
    private View view2131296323;
    private View view2131296426;

    public UseDeviceActivity_ViewBinding(UseDeviceActivity target) {
        // Looks views up in the activity's decor view, so the activity must have set its content
        // first.
        this(target, target.getWindow().getDecorView());
    }

    public UseDeviceActivity_ViewBinding(final UseDeviceActivity target, View source) {
        this.target = target;

        View view;
        target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
        target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
        view2131296281 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The seek bar only fills its field; no listener is attached to it here.
        target.TimeProgressBarSb = Utils.findRequiredViewAsType(source, R.id.TimeProgressBar_sb, "field 'TimeProgressBarSb'", SeekBar.class);
        // A missing id fails at this point with the quoted description instead of leaving a null
        // field.
        view =  Utils.findRequiredView(source,R.id.DeviceImg_iv,"field 'DeviceImgIv' and method 'onViewClicked'");
        target.DeviceImgIv = Utils.castView(view, R.id.DeviceImg_iv, "field 'DeviceImgIv'", ImageView.class);
        view2131296323 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.DeviceNameTv = Utils.findRequiredViewAsType(source, R.id.DeviceName_tv, "field 'DeviceNameTv'", TextView.class);
        target.DeviceMacTv = Utils.findRequiredViewAsType(source, R.id.DeviceMac_tv, "field 'DeviceMacTv'", TextView.class);
        target.TimeTv = Utils.findRequiredViewAsType(source, R.id.Time_tv, "field 'TimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.OpenDevice_iv, "field 'OpenDeviceIv' and method 'onViewClicked'");
        target.OpenDeviceIv = Utils.castView(view, R.id.OpenDevice_iv, "field 'OpenDeviceIv'", ImageView.class);
        view2131296426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UseDeviceActivity target = this.target;
        // Unbinding twice throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Sets every bound field of the activity to null.
        target.TitleTv = null;
        target.BackIv = null;
        target.TimeProgressBarSb = null;
        target.DeviceImgIv = null;
        target.DeviceNameTv = null;
        target.DeviceMacTv = null;
        target.TimeTv = null;
        target.OpenDeviceIv = null;

        // Removing the listeners drops their references to the activity before the stored views
        // are released.
        view2131296281.setOnClickListener(null);
        view2131296281 = null;
        view2131296323.setOnClickListener(null);
        view2131296323 = null;
        view2131296426.setOnClickListener(null);
        view2131296426 = null;
    }
}

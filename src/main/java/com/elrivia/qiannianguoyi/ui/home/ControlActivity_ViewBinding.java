/*
 * Wires ControlActivity's annotated view fields to views looked up by id under a root view. It
 * also connects the back icon's click to onViewClicked. The constructor fills every field, and
 * unbind later clears them all and removes the click listener, so unbind may run only once per
 * binding.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;

public class ControlActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which doubles as the marker that bindings were already cleared.
     */
    private ControlActivity target;

    /**
     * Kept so unbind can remove the click listener it installed.
     */
    private View backIvView;

    /**
     * Uses the window's decor view as the root, so all ids are searched in the whole activity
     * layout.
     */
    public ControlActivity_ViewBinding(ControlActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ControlActivity_ViewBinding(final ControlActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw IllegalStateException, naming the field, when an id is
        // missing or has the wrong view type.
        target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
        target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
        backIvView = view;
        // The debouncing listener drops extra taps that arrive before the main thread next runs,
        // so a double tap opens the exit prompt once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
        target.Step1Iv = Utils.findRequiredViewAsType(source, R.id.Step1_iv, "field 'Step1Iv'", ImageView.class);
        target.Step1Tv = Utils.findRequiredViewAsType(source, R.id.Step1_tv, "field 'Step1Tv'", TextView.class);
        target.Step1V = Utils.findRequiredViewAsType(source, R.id.Step1_v, "field 'Step1V'", TextView.class);
        target.Step2Iv = Utils.findRequiredViewAsType(source, R.id.Step2_iv, "field 'Step2Iv'", ImageView.class);
        target.Step2Tv = Utils.findRequiredViewAsType(source, R.id.Step2_tv, "field 'Step2Tv'", TextView.class);
        target.Step2V = Utils.findRequiredViewAsType(source, R.id.Step2_v, "field 'Step2V'", TextView.class);
        target.Step3Iv = Utils.findRequiredViewAsType(source, R.id.Step3_iv, "field 'Step3Iv'", ImageView.class);
        target.Step3Tv = Utils.findRequiredViewAsType(source, R.id.Step3_tv, "field 'Step3Tv'", TextView.class);
        target.Step3V = Utils.findRequiredViewAsType(source, R.id.Step3_v, "field 'Step3V'", TextView.class);
        target.Step4Iv = Utils.findRequiredViewAsType(source, R.id.Step4_iv, "field 'Step4Iv'", ImageView.class);
        target.Step4Tv = Utils.findRequiredViewAsType(source, R.id.Step4_tv, "field 'Step4Tv'", TextView.class);
        target.Step4V = Utils.findRequiredViewAsType(source, R.id.Step4_v, "field 'Step4V'", TextView.class);
        target.Step5Iv = Utils.findRequiredViewAsType(source, R.id.Step5_iv, "field 'Step5Iv'", ImageView.class);
        target.Step5Tv = Utils.findRequiredViewAsType(source, R.id.Step5_tv, "field 'Step5Tv'", TextView.class);
    }

    @Override
    public void unbind() {
        ControlActivity target = this.target;
        // A second unbind call fails here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.TitleTv = null;
        target.BackIv = null;
        target.tvTip = null;
        target.ivGif = null;
        target.Step1Iv = null;
        target.Step1Tv = null;
        target.Step1V = null;
        target.Step2Iv = null;
        target.Step2Tv = null;
        target.Step2V = null;
        target.Step3Iv = null;
        target.Step3Tv = null;
        target.Step3V = null;
        target.Step4Iv = null;
        target.Step4Tv = null;
        target.Step4V = null;
        target.Step5Iv = null;
        target.Step5Tv = null;

        // Removing the listener drops its reference to the activity held by the view.
        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}

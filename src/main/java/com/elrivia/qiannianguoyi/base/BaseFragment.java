package com.elrivia.qiannianguoyi.base;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Base of the tab fragments: picks dark or light status-bar icons as the page asks, and shows
 * the host screen's loading view.
 */
public class BaseFragment extends RxFragment {

    /**
     * @return true for dark status-bar icons (a light page), false for light ones
     */
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (isUseBlackFontWithStatusBar()) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    public void showView() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showView();
        }
    }

    public void dismissView() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissView();
        }
    }
}

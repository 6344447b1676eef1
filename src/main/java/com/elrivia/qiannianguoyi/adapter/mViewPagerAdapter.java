package com.elrivia.qiannianguoyi.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elrivia.qiannianguoyi.base.BaseFragment;

import java.util.List;

/**
 * Pager over a fixed list of fragments, one page each, in list order. Like TabFragmentAdapter
 * but without titles.
 */
public class mViewPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragmentList;

    public mViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        fragmentList = fragments;
    }

    @Override
    public BaseFragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}

/*
 * Feeds a ViewPager with fragments paired to tab titles by index. It can also build a custom tab
 * view for each title from tablayout_item.
 */
package com.elrivia.qiannianguoyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.base.BaseFragment;

import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragmentList;
    private List<String> list_Title;
    private Context mContext;

    public TabFragmentAdapter(FragmentManager fm, Context context, List<BaseFragment> fragments, List<String> list_Title) {
        super(fm);
        mContext = context;
        fragmentList = fragments;
        this.list_Title = list_Title;
    }

    //得到每个item
    @Override
    public BaseFragment getItem(int position) {
        // Returns the fragment at the same index as its title in list_Title.
        return fragmentList.get(position);
    }

    //这里显示几个item个数
    @Override
    public int getCount() {
        // The page count comes from the titles, so fragmentList needs at least as many entries.
        // With 3 titles and 2 fragments, getItem(2) throws.
        return list_Title.size();
    }

    //这个方法可以动态设置TabLayout的title
    @Override
    public CharSequence getPageTitle(int position) {
        return list_Title.get(position);
    }

    //这个方法可以添加自定义view到TableLayout的title中
    public View getTabView(int position) {
        // Inflated without a parent, so the layout params on the root of tablayout_item are not
        // applied at this point.
        View tab = LayoutInflater.from(mContext).inflate(R.layout.tablayout_item, null);
        TextView t = tab.findViewById(R.id.text_tx);
        t.setText(list_Title.get(position));
        return tab;
    }
}

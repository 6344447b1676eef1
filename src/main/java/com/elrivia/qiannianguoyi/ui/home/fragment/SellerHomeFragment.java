/*
 * Shows the seller's order list. onCreateView builds a fresh presenter over SellerHomeModuleIml,
 * reads the stored "Guid" and asks the presenter for that seller's list. The presenter answers
 * through onSuccess or onError, and each of them puts a new SellerOrderAdapter on the RecyclerView
 * with an empty-state layout. Tapping a row opens SellerOrderDetailActivity with that row's
 * SellerHomeBean as the "Info" extra. The presenter stays attached until onDestroy detaches it and
 * releases the ButterKnife bindings.
 */
package com.elrivia.qiannianguoyi.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elrivia.qiannianguoyi.Bean.SellerHomeBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.adapter.SellerOrderAdapter;
import com.elrivia.qiannianguoyi.base.BaseFragment;
import com.elrivia.qiannianguoyi.http.mvp.module.SellerHomeModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.SellerHomePresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.SellerHomeContract;
import com.elrivia.qiannianguoyi.ui.home.SellerOrderDetailActivity;
import com.elrivia.qiannianguoyi.util.ChySpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @WhoUse:卖方
 */
public class SellerHomeFragment extends BaseFragment implements SellerHomeContract.SellerHomeContractView {
    @BindView(R.id.SellOrder_rv)
    RecyclerView SellOrderRv;
    Unbinder unbinder;
    private SellerHomePresenterIml presenterIml;
    private String guid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seller_home, null);
        unbinder = ButterKnife.bind(this, view);
        // If a presenter is left over from an earlier onCreateView, it is detached before being
        // replaced, so it can no longer call back into this fragment.
        if (presenterIml != null) {
            presenterIml.detachView();
        }
        presenterIml = new SellerHomePresenterIml(new SellerHomeModuleIml());
        presenterIml.attachView(this);
        guid = ChySpUtils.getInstance(getActivity()).getStringParams("Guid");
        presenterIml.getSellerHomeList(guid);
        // onSuccess and onError only set an adapter, so they depend on this layout manager being
        // set here.
        SellOrderRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onSuccess(List<SellerHomeBean> list) {
        // Each result replaces the whole adapter rather than updating the old one. The click
        // lambda indexes the same list the adapter was built from, so a tapped position maps
        // straight to its bean.
        SellerOrderAdapter adapter = new SellerOrderAdapter(list);
        SellOrderRv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            startActivity(new Intent(getActivity(), SellerOrderDetailActivity.class).putExtra("Info",list.get(position)));
        });
        // The empty-state layout shows when the returned list has no rows.
        adapter.setEmptyView(R.layout.emptyview_zwsj1);
    }

    @Override
    public void onError(String msg) {
        // On error, an adapter over an empty list clears any rows shown earlier and leaves only
        // the empty-state layout.
        SellerOrderAdapter adapter = new SellerOrderAdapter(new ArrayList<>());
        SellOrderRv.setAdapter(adapter);
        adapter.setEmptyView(R.layout.emptyview_zwsj1);
    }

    @Override
    public void setPresenter(SellerHomeContract.SellerHomeContractPresenter presenter) {
        // Attaches this view to the passed presenter; the presenterIml field is left unchanged.
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching first stops presenter callbacks before unbind() nulls SellOrderRv.
        presenterIml.detachView();
        unbinder.unbind();
    }
}

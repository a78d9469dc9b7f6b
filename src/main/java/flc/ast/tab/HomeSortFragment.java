/*
 * Shows the first few resources of one tag in a vertical list. The data is fetched once in
 * initData, from the tag URL built from the "HomeSort" argument. There is no paging or refresh.
 * Tapping an item hands it to FilmActivity through a static field.
 */
package flc.ast.tab;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.FilmActivity;
import flc.ast.adapter.MyHomeAdapter;
import flc.ast.databinding.FragmentHomeSortBinding;

import hfcb.zkjcbf.bfqjss.R;

import java.util.List;

import request.ApiRequestHelper;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBeanExtraData;

import util.UrlBuilder;

/**
 * 首页分类
 */
public class HomeSortFragment extends BaseNoModelFragment<FragmentHomeSortBinding> {

    private MyHomeAdapter homeAdapter;

    private void getData(String url) {
        // Asks for 7 items with 0 as the first argument, where the paged fragments pass their page
        // number.
        ApiRequestHelper.requestResourceList(this, url, StkApi.createParamMap(0, 7), true, new ResultCallback<List<StkResBeanExtraData>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData> data) {
                // The list is replaced only by a successful, non-empty response; otherwise the
                // adapter keeps its earlier content.
                if (data != null && data.size() > 0) {
                    if (!success || data.size() == 0) return;
                    homeAdapter.setList(data);
                }
            }
        });
    }

    public static HomeSortFragment newInstance(String homeSort) {
        HomeSortFragment fragment = new HomeSortFragment();
        Bundle bundle = new Bundle();
        bundle.putString("HomeSort", homeSort);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home_sort;
    }

    @Override
    public void initView() {
        mDataBinding.homeList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        homeAdapter = new MyHomeAdapter();
        mDataBinding.homeList.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // A missing tag leaves the list empty, because no request is made.
        if (getArguments().getString("HomeSort") == null) return;
        String url = UrlBuilder.create("http://media.example/api/tag/getTagResourceList/")
                .append(getArguments().getString("HomeSort"))
                .toString();
        getData(url);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // FilmActivity reads resBean statically, so it is set before the activity starts.
        FilmActivity.resBean = homeAdapter.getItem(position);
        startActivity(FilmActivity.class);
    }
}

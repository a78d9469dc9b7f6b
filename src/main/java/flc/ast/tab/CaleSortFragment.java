/*
 * Shows one tag's resources in a three-column grid, fetched 12 per page, with pull-to-refresh and
 * load-more. The tag comes from newInstance through the arguments, and initData appends it to the
 * tag resource URL once. The page field is shared by the two gestures and the callback: load-more
 * raises it before requesting, refresh resets it to 1, and a failed or empty response steps it
 * back. Tapping an item hands it to FilmActivity through a static field.
 */
package flc.ast.tab;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import callback.ResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.activity.FilmActivity;
import flc.ast.adapter.MyCaleAdapter;
import flc.ast.databinding.FragmentCaleSortBinding;

import hfcb.zkjcbf.bfqjss.R;

import java.util.List;

import request.ApiRequestHelper;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBeanExtraData;

import util.UrlBuilder;

public class CaleSortFragment extends BaseNoModelFragment<FragmentCaleSortBinding> {

    private MyCaleAdapter caleAdapter;
    /**
     * Passed to finishLoadMore and finishRefresh as the delay in milliseconds before the header or
     * footer closes, independent of when the response arrives.
     */
    private int refreshTime = 200;
    /**
     * 1-based; page 1 replaces the adapter contents and any later page appends.
     */
    private int page = 1;

    private void getData(String url) {
        ApiRequestHelper.requestResourceList(this, url, StkApi.createParamMap(page, 12), false, new ResultCallback<List<StkResBeanExtraData>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData> data) {
                // A failed or empty page leaves the list unchanged and is asked for again next time.
                if (!success || data == null || data.size() == 0) {
                    // For example, load-more moves page from 2 to 3; if page 3 comes back empty,
                    // page returns to 2, so the next load-more asks for 3 again.
                    if (page > 1) page--;
                    return;
                }
                if (page == 1) {
                    caleAdapter.setList(data);
                } else {
                    caleAdapter.addData(data);
                }
            }
        });
    }

    /**
     * The argument key must match the one initData reads.
     */
    public static CaleSortFragment newInstance(String caleSort) {
        CaleSortFragment fragment = new CaleSortFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CaleSort", caleSort);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_cale_sort;
    }

    @Override
    public void initView() {
        mDataBinding.list.setLayoutManager(new GridLayoutManager(mContext, 3));
        caleAdapter = new MyCaleAdapter();
        mDataBinding.list.setAdapter(caleAdapter);
        caleAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Without a tag, nothing is loaded and no refresh or load-more listener is attached.
        if (getArguments().getString("CaleSort") == null) return;
        // Built once and captured by both listeners, so every page is requested from the same tag
        // URL.
        String url = UrlBuilder.create("http://media.example/api/tag/getTagResourceList/")
                .append(getArguments().getString("CaleSort"))
                .toString();
        getData(url);
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData(url);
                // The footer closes after the fixed delay even if the request is still pending.
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData(url);
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // FilmActivity reads resBean statically, so it is set before the activity starts.
        FilmActivity.resBean = caleAdapter.getItem(position);
        startActivity(FilmActivity.class);
    }
}

/*
 * Shows one tag's resources in a two-column grid, fetched 10 per page through StkResApi, with
 * pull-to-refresh and load-more. The tag comes from newInstance through the arguments and is
 * appended to the tag resource URL in initData. The page field is shared by the gestures and the
 * callback: load-more raises it before requesting, refresh resets it to 1, and a failed or empty
 * response steps it back. Tapping an item plays its URL in LocalActivity.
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

import flc.ast.activity.LocalActivity;
import flc.ast.adapter.MyPlayerAdapter;
import flc.ast.databinding.FragmentPlayerSortBinding;

import hfcb.zkjcbf.bfqjss.R;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBeanExtraData;

import util.UrlBuilder;

/**
 * 播放器分类
 */
public class PlayerSortFragment extends BaseNoModelFragment<FragmentPlayerSortBinding> {

    private MyPlayerAdapter playerAdapter;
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
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(page, 10), new ResultCallback<List<StkResBeanExtraData>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData> data) {
                // A failed or empty page leaves the list unchanged and is asked for again next time.
                if (!success || data == null || data.size() == 0) {
                    // For example, if load-more moves page from 4 to 5 and page 5 is empty, page
                    // returns to 4, so the same page is tried again next time.
                    if (page > 1) page--;
                    return;
                }
                if (page == 1) {
                    playerAdapter.setList(data);
                } else {
                    playerAdapter.addData(data);
                }
            }
        });
    }

    public static PlayerSortFragment newInstance(String playerSort) {
        PlayerSortFragment fragment = new PlayerSortFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PlayerSort", playerSort);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_player_sort;
    }

    @Override
    public void initView() {
        mDataBinding.playerList.setLayoutManager(new GridLayoutManager(mContext, 2));
        playerAdapter = new MyPlayerAdapter();
        mDataBinding.playerList.setAdapter(playerAdapter);
        playerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Without a tag, nothing is loaded and no refresh or load-more listener is attached.
        if (getArguments().getString("PlayerSort") == null) return;
        String url = UrlBuilder.create("http://media.example/api/tag/getTagResourceList/")
                .append(getArguments().getString("PlayerSort"))
                .toString();
        getData(url);
        mDataBinding.refresh.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refresh.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so that the callback sees the new page; the callback
                // undoes this on failure.
                page++;
                getData(url);
                mDataBinding.refresh.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Resetting to 1 makes the callback replace the list instead of appending to it.
                getData(url);
                mDataBinding.refresh.finishRefresh(refreshTime);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // LocalActivity reads the stream URL and title as static fields, so both are set before it
        // starts.
        LocalActivity.videoPath = playerAdapter.getItem(position).getUrl();
        LocalActivity.videoName = playerAdapter.getItem(position).getName();
        startActivity(LocalActivity.class);
    }
}

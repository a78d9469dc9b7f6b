/*
 * Drives paging of the calendar grid: it sets the fragment's page counter and then asks the
 * fragment to load the picked category's resource list. Page state lives on CalendarFragment,
 * which this listener reads and writes directly.
 */
package flc.ast.fragment;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import stark.common.bean.StkTagResBean;

import util.UrlBuilder;

/** The calendar grid's pull to refresh (page 1) and load-more (the next page) of the picked category. */
public class CalendarRefreshListener implements OnRefreshLoadMoreListener {
    private final CalendarFragment fragment;
    private final List<StkTagResBean> list;

    public CalendarRefreshListener(CalendarFragment fragment, List<StkTagResBean> list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request, so the fragment asks for the next one: page 2
        // after the first screen.
        fragment.page++;
        getData();
        // The animation ends after fragment.refreshTime, not when the data arrives.
        refreshLayout.finishLoadMore(fragment.refreshTime);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh starts over at page 1.
        fragment.page = 1;
        getData();
        refreshLayout.finishRefresh(fragment.refreshTime);
    }

    private void getData() {
        // The category is the tag at fragment.kindNum; its hashid is appended to the base to form
        // the request address.
        fragment.getData(UrlBuilder.create("http://api.host.example/api/tag/getTagResourceList/")
                .append(list.get(fragment.kindNum).getHashid()).toString());
    }
}

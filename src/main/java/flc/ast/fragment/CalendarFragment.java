/*
 * Shows the current week as seven day cells, four sort tabs and a two-column grid of resources
 * loaded page by page from a tag endpoint. initData fills the week, which highlights today. It
 * then fetches the child tags into beanList and loads the first tag's resources. A tap on a day
 * cell or sort tab resets page to 1 and reloads the tag at kindNum; getData replaces the grid on
 * page 1 and appends on later pages. Tapping a grid item passes it to FilmActivity through a
 * static field before starting it.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import callback.ResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import flc.ast.activity.FilmActivity;
import flc.ast.adapter.MyCaleAdapter;
import flc.ast.databinding.FragmentCalendarBinding;

import hfcb.zkjcbf.bfqjss.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import request.ApiRequestHelper;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkTagResBean;

import util.UrlBuilder;

public class CalendarFragment extends BaseNoModelFragment<FragmentCalendarBinding> {
    /**
     * Set in initView; getData's callback and clearSortView use it without a null check.
     */
    private MyCaleAdapter caleAdapter;
    /**
     * Holds the child tags from getCaleSort. It stays empty until that request succeeds, and the
     * guards in clearCaleView and clearSortView rely on that to skip loading.
     */
    private List<StkTagResBean> beanList = new ArrayList<>();
    int refreshTime = 200;
    /**
     * This is the 1-based page number that getData sends. Every day or tab tap resets it to 1, and
     * it steps back by one when a later page fails or comes back empty.
     */
    int page = 1;

    /**
     * Index into beanList of the selected sort tab, 0 to 3; it picks the tag that every reload
     * fetches.
     */
    int kindNum = 0;

    //清除日历View
    private void clearCaleView(LinearLayout view) {
        // All seven cells return to the unselected shape before the given one is marked, so
        // exactly one cell is highlighted at a time.
        mDataBinding.llCale1.setBackgroundResource(R.drawable.shape_bkrl_wxz);
        mDataBinding.llCale2.setBackgroundResource(R.drawable.shape_bkrl_wxz);
        mDataBinding.llCale3.setBackgroundResource(R.drawable.shape_bkrl_wxz);
        mDataBinding.llCale4.setBackgroundResource(R.drawable.shape_bkrl_wxz);
        mDataBinding.llCale5.setBackgroundResource(R.drawable.shape_bkrl_wxz);
        mDataBinding.llCale6.setBackgroundResource(R.drawable.shape_bkrl_wxz);
        mDataBinding.llCale7.setBackgroundResource(R.drawable.shape_bkrl_wxz);
        view.setBackgroundResource(R.drawable.shape_bkrl_xz);

        // The request depends only on kindNum and page, so the chosen cell changes the highlight
        // alone. During initData today's cell is highlighted before getCaleSort runs, so beanList
        // is still empty and this returns without a request.
        if (beanList == null || beanList.size() == 0) return;
        // The grid is not cleared here, so old items stay visible until a page-1 reply replaces
        // them.
        page = 1;
        getData(UrlBuilder.create("http://api.host.example/api/tag/getTagResourceList/")
                .append(beanList.get(kindNum).getHashid()).toString());
    }

    /**
     * Shows only the underline of the tab at pos, records pos in kindNum and reloads that tag from
     * page 1. pos is used as an index into beanList, so it must be below beanList's size.
     */
    private void clearSortView(TextView view, int pos) {
        mDataBinding.tvSortLine1.setVisibility(View.INVISIBLE);
        mDataBinding.tvSortLine2.setVisibility(View.INVISIBLE);
        mDataBinding.tvSortLine3.setVisibility(View.INVISIBLE);
        mDataBinding.tvSortLine4.setVisibility(View.INVISIBLE);
        //保存索引点
        kindNum = pos;
        view.setVisibility(View.VISIBLE);

        if (beanList == null || beanList.size() == 0) return;
        page = 1;
        // The grid is emptied first so another tag's items are not shown while the request is
        // pending; if the page-1 request fails, the grid stays empty.
        caleAdapter.setList(null);
        getData(UrlBuilder.create("http://api.host.example/api/tag/getTagResourceList/")
                .append(beanList.get(kindNum).getHashid()).toString());
    }

    //获取分类栏目的子页面响应
    private void getCaleSort() {
        // On failure or an empty reply nothing is stored or loaded, and the refresh layout gets no
        // header, footer or listener.
        StkResApi.getChildTagList(this, "http://api.host.example/api/tag/getChildTagList/6aWAxcg9Dbr",
                StkResApi.createParamMap(0, 10),
                new ResultCallback<List<StkTagResBean>>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> list) {
                        if (!success || list == null || list.size() == 0) return;
                        // Stored so the tab and day handlers can index it; kindNum is still 0
                        // here, which matches the first tag loaded below.
                        beanList = list;

                        //网络请求获取数据集合
                        getData(UrlBuilder.create("http://api.host.example/api/tag/getTagResourceList/")
                                .append(list.get(0).getHashid()).toString());
                        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
                        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
                        // Pull-to-refresh and load-more are wired only once tags exist; the
                        // listener receives this fragment and the tag list.
                        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new CalendarRefreshListener(CalendarFragment.this, list));
                    }
                });
    }

    /**
     * Labels the header with today's year and month, then fills the cells from Monday to Sunday of
     * the current week.
     */
    private void getCalendarData() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        // The label comes from today rather than from the Monday, so a week spanning two months
        // shows only today's month.
        mDataBinding.tvCaleMonth.setText(sdf.format(calendar.getTime()));

        // 获取本周的第一天（周一）
        Calendar c = (Calendar) calendar.clone();
        // With the week starting on Monday whatever the locale, c moves back to this week's Monday,
        // so today's cell is always shown.
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        setDateCell(mDataBinding.tvCaleDay1, mDataBinding.llCale1, c);
        // Adding to DAY_OF_WEEK carries over like adding days, so the month advances too: a Monday
        // on the 30th of a 31-day month gives cells 30, 31, 1, 2, 3, 4, 5.
        c.add(Calendar.DAY_OF_WEEK, 1);
        setDateCell(mDataBinding.tvCaleDay2, mDataBinding.llCale2, c);
        c.add(Calendar.DAY_OF_WEEK, 1);
        setDateCell(mDataBinding.tvCaleDay3, mDataBinding.llCale3, c);
        c.add(Calendar.DAY_OF_WEEK, 1);
        setDateCell(mDataBinding.tvCaleDay4, mDataBinding.llCale4, c);
        c.add(Calendar.DAY_OF_WEEK, 1);
        setDateCell(mDataBinding.tvCaleDay5, mDataBinding.llCale5, c);
        c.add(Calendar.DAY_OF_WEEK, 1);
        setDateCell(mDataBinding.tvCaleDay6, mDataBinding.llCale6, c);
        c.add(Calendar.DAY_OF_WEEK, 1);
        setDateCell(mDataBinding.tvCaleDay7, mDataBinding.llCale7, c);
    }

    /**
     * Fetches the resource list at url for the current page, 12 items per page, and fills
     * caleAdapter from the callback. page is read when the call is made and again when the reply
     * arrives, so it must be set before calling.
     */
    final void getData(String url) {
        ApiRequestHelper.requestResourceList(this, url, StkApi.createParamMap(page, 12), false,
                new ResultCallback<List<StkResBeanExtraData>>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData> list) {
                        // Empty or failed responses leave the current grid untouched; a failed
                        // later page is asked for again next time.
                        if (!success || list == null || list.size() == 0) {
                            // Example: if page 3 fails, page drops to 2; page 1 never goes down to
                            // 0.
                            if (page > 1) page--;
                            return;
                        }
                        // Page 1 replaces the grid contents and later pages append, so resetting
                        // to page 1 is enough to discard earlier results once the reply arrives.
                        if (page == 1) {
                            caleAdapter.setList(list);
                        } else {
                            caleAdapter.addData(list);
                        }
                    }
                });
    }

    //设置日期单元格，是今天则选中
    private void setDateCell(TextView textView, LinearLayout llRvDate, Calendar c) {
        textView.setText(String.valueOf(c.get(Calendar.DAY_OF_MONTH)));//日
        Calendar today = Calendar.getInstance();
        // Year, month and day are compared separately, so the time of day is ignored; on a match,
        // clearCaleView highlights this cell.
        if (c.get(Calendar.YEAR) == today.get(Calendar.YEAR) && c.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                && c.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)) {
            clearCaleView(llRvDate);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_calendar;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.eventContainer1);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.eventContainer2);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.eventContainer3);

        // Every day cell and sort tab sends its clicks to onClickCallback, which dispatches on the
        // view id.
        mDataBinding.llCale1.setOnClickListener(this);
        mDataBinding.llCale2.setOnClickListener(this);
        mDataBinding.llCale3.setOnClickListener(this);
        mDataBinding.llCale4.setOnClickListener(this);
        mDataBinding.llCale5.setOnClickListener(this);
        mDataBinding.llCale6.setOnClickListener(this);
        mDataBinding.llCale7.setOnClickListener(this);
        mDataBinding.llSort1.setOnClickListener(this);
        mDataBinding.llSort2.setOnClickListener(this);
        mDataBinding.llSort3.setOnClickListener(this);
        mDataBinding.llSort4.setOnClickListener(this);

        // Two columns, so each 12-item page from getData fills six rows.
        mDataBinding.rvCale.setLayoutManager(new GridLayoutManager(mContext, 2));
        caleAdapter = new MyCaleAdapter();
        mDataBinding.rvCale.setAdapter(caleAdapter);
        // Item taps arrive in onItemClickCallback with the adapter position.
        caleAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Order matters: the week is drawn while beanList is still empty, so highlighting today
        // sends no request, and getCaleSort then performs the first load.
        getCalendarData();
        getCaleSort();
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.llCale1:
                clearCaleView(mDataBinding.llCale1);
                break;
            case R.id.llCale2:
                clearCaleView(mDataBinding.llCale2);
                break;
            case R.id.llCale3:
                clearCaleView(mDataBinding.llCale3);
                break;
            case R.id.llCale4:
                clearCaleView(mDataBinding.llCale4);
                break;
            case R.id.llCale5:
                clearCaleView(mDataBinding.llCale5);
                break;
            case R.id.llCale6:
                clearCaleView(mDataBinding.llCale6);
                break;
            case R.id.llCale7:
                clearCaleView(mDataBinding.llCale7);
                break;

            case R.id.llSort1:
                // The second argument is the index into beanList that this tab selects.
                clearSortView(mDataBinding.tvSortLine1, 0);
                break;
            case R.id.llSort2:
                clearSortView(mDataBinding.tvSortLine2, 1);
                break;
            case R.id.llSort3:
                clearSortView(mDataBinding.tvSortLine3, 2);
                break;
            case R.id.llSort4:
                clearSortView(mDataBinding.tvSortLine4, 3);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped item is handed over through a static field, so it must be assigned before the
        // launch.
        FilmActivity.resBean = caleAdapter.getItem(position);
        startActivity(FilmActivity.class);
    }
}

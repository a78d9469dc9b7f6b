/*
 * Builds a home screen with a banner fed from one tag, five shortcut entries that open other
 * activities, and a tab strip whose pages show the resources of child tags. initData starts two
 * independent requests. The banner request fills myBanner, and the child-tag request feeds
 * setTabData, which creates five HomeSortFragment pages, binds them to the ViewPager and gives
 * each tab a custom title view. tabTitles and fragments are filled together and read by getTabView
 * and SortPagerAdapter by position, so their indexes must stay aligned.
 */
package flc.ast.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import callback.ResultCallback;

import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.HisRankActivity;
import flc.ast.activity.LookHisActivity;
import flc.ast.activity.NewestActivity;
import flc.ast.activity.RecentHotActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.adapter.HomeBannerAdapter;
import flc.ast.databinding.FragmentNarrateBinding;
import flc.ast.tab.HomeSortFragment;

import hfcb.zkjcbf.bfqjss.R;

import java.util.ArrayList;
import java.util.List;

import request.ApiRequestHelper;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

public class NarrateFragment extends BaseNoModelFragment<FragmentNarrateBinding> {
    /**
     * Tab titles by position; filled in setTabData and read by getTabView and the tab listener.
     */
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Pages by position, in the same order as tabTitles; SortPagerAdapter serves these instances
     * directly.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private void getBanner() {
        ApiRequestHelper.requestResourceList(this, "http://api.host.example/api/tag/getTagResourceList/EAjpXXkqHy2",
                StkApi.createParamMap(0, 6), true,
                new ResultCallback<List<StkTagResBean>>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> list) {
                        // On failure or an empty list, the banner gets no adapter and is not
                        // started.
                        if (!success || list == null || list.size() == 0) return;
                        mDataBinding.myBanner.setAdapter(new HomeBannerAdapter(list, mContext));
                        mDataBinding.myBanner.setBannerGalleryEffect(25, 25, 10, 0.9f);
                        // The listener receives the same list that the adapter displays.
                        mDataBinding.myBanner.setOnBannerListener(new NarrateBannerListener(NarrateFragment.this, list));
                        mDataBinding.myBanner.start(); //加载数据启动轮播器
                    }
                });
    }

    private void getHomeSort() {
        StkResApi.getChildTagList(this, "http://api.host.example/api/tag/getChildTagList/M8jJBudTwrj",
                StkResApi.createParamMap(0, 10),
                new ResultCallback<List<StkTagResBean>>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> list) {
                        // Only a non-empty list reaches setTabData.
                        if (!success || list == null || list.size() == 0) return;
                        setTabData(list);
                    }
                });
    }

    //自定义Tab现实TextView
    private View getTabView(final int position) {
        // Inflated without a parent; the tab attaches it through setCustomView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tab_home, null);
        TextView customTitleView = view.findViewById(R.id.tvStrWZ);
        customTitleView.setText(tabTitles.get(position));
        return view;
    }

    /**
     * The titles are fixed strings, while the pages take the first five tags in list order, so
     * list entry i becomes tab i; the list must hold at least five entries.
     */
    private void setTabData(List<StkTagResBean> list) {
        tabTitles.add(getString(R.string.tabNar1));
        tabTitles.add(getString(R.string.tabNar2));
        tabTitles.add(getString(R.string.tabNar3));
        tabTitles.add(getString(R.string.tabNar4));
        tabTitles.add(getString(R.string.tabNar5));
        fragments.add(HomeSortFragment.newInstance(list.get(0).getHashid()));
        fragments.add(HomeSortFragment.newInstance(list.get(1).getHashid()));
        fragments.add(HomeSortFragment.newInstance(list.get(2).getHashid()));
        fragments.add(HomeSortFragment.newInstance(list.get(3).getHashid()));
        fragments.add(HomeSortFragment.newInstance(list.get(4).getHashid()));
        // The adapter reads fragments, so both lists must be filled before this call;
        // setupWithViewPager then creates one tab per page, five here.
        mDataBinding.viewPager.setAdapter(new SortPagerAdapter(getChildFragmentManager()));
        //绑定ViewPager.
        mDataBinding.homeTab.setupWithViewPager(mDataBinding.viewPager);
        //设置Tab的样式.为各个自定义标签设置布局和标题
        for (int i = 0; i < mDataBinding.homeTab.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.homeTab.getTabAt(i);
            // getTabAt returns null for an index out of range, hence the check before setting the
            // custom view.
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        //获取第一个tab,然后更新界面
        TextView tvTitle = mDataBinding.homeTab.getTabAt(0).getCustomView()
                .findViewById(R.id.tvStrWZ);
        tvTitle.setText(tabTitles.get(0));
        // setupWithViewPager already selects tab 0 before the listener below is added, so its
        // selected style is applied here by hand.
        tvTitle.setBackgroundResource(R.drawable.shape_tab_xz);
        //监听tab事件
        mDataBinding.homeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //更新ui
                TextView tvTitle = tab.getCustomView()
                        .findViewById(R.id.tvStrWZ);
                // The title text is reset from tabTitles at the tab's position, and only the
                // background differs between the selected and unselected states.
                tvTitle.setText(tabTitles.get(tab.getPosition()));
                tvTitle.setBackgroundResource(R.drawable.shape_tab_xz);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //更新ui
                TextView tvTitle = tab.getCustomView()
                        .findViewById(R.id.tvStrWZ);
                tvTitle.setText(tabTitles.get(tab.getPosition()));
                tvTitle.setBackgroundResource(R.drawable.shape_tab_wxz);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_narrate;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container11);

        // All five entries send their clicks to onClickCallback, which maps each id to the
        // activity it opens.
        mDataBinding.recentHot.setOnClickListener(this);
        mDataBinding.newest.setOnClickListener(this);
        mDataBinding.historyRank.setOnClickListener(this);
        mDataBinding.lookHistory.setOnClickListener(this);
        mDataBinding.llSearch.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getBanner();   //获取轮播图
        getHomeSort(); //获取分类栏目
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onClickCallback(View v) {
        Class activityClass;
        switch (v.getId()) {
            case R.id.llSearch:
                activityClass = SearchActivity.class;
                break;
            case R.id.recentHot:
                activityClass = RecentHotActivity.class;
                break;
            case R.id.newest:
                activityClass = NewestActivity.class;
                break;
            case R.id.historyRank:
                activityClass = HisRankActivity.class;
                break;
            case R.id.lookHistory:
                activityClass = LookHisActivity.class;
                break;
            default:
                // Any other id opens nothing, and returning here keeps activityClass assigned on
                // every path that reaches startActivity.
                return;
        }
        startActivity(activityClass);
    }

    /**
     * Inner class, so getCount and getItem read the outer fragments list; it returns the prebuilt
     * fragments instead of creating pages on demand.
     */
    public class SortPagerAdapter extends FragmentStatePagerAdapter {
        public SortPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Equals the number of pages that setTabData added, five after a successful load.
            return fragments.size();
        }

        //得到每个页面
        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance, so a page the state adapter drops and asks for again is
            // the same object.
            return fragments.get(position);
        }
    }
}

package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import callback.ResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import flc.ast.activity.FilmActivity;
import flc.ast.activity.HisRankActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.LocalActivity;
import flc.ast.activity.LookHisActivity;
import flc.ast.activity.NewestActivity;
import flc.ast.activity.RecentHotActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.fragment.CalendarFragment;
import flc.ast.fragment.NarrateFragment;
import flc.ast.fragment.PlayerFragment;

import hfcb.zkjcbf.bfqjss.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import request.ApiRequestHelper;

import stark.common.api.StkApi;
import stark.common.bean.StkTagResBean;

public class HomeActivityTest extends AppTest {
    @Test
    public void startsOnTheHomePageAndItsTabsShowTheOthers() {
        HomeActivity activity = home(1);
        assertTrue(shown(activity, NarrateFragment.class));
        assertFalse(shown(activity, PlayerFragment.class));
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(0).select();
        idle();
        assertTrue(shown(activity, PlayerFragment.class));
        assertFalse(shown(activity, NarrateFragment.class));
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(2).select();
        idle();
        assertTrue(shown(activity, CalendarFragment.class));
        assertFalse(shown(activity, PlayerFragment.class));
    }

    @Test
    public void bannerTapPlaysTheItem() {
        HomeActivity activity = home(1);
        Banner<?, ?> banner = activity.findViewById(R.id.myBanner);
        assertEquals(3, banner.getRealCount());
        ViewPager2 pager = banner.getViewPager2();
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        pages.measure(0, 0);
        tap(pages, pager.getCurrentItem());
        assertEquals(LocalActivity.class.getName(), started(activity));
        assertEquals("http://media.example/b1.mp4", LocalActivity.videoPath);
        assertEquals("Harbour Lights", LocalActivity.videoName);
    }

    @Test
    public void fiveCategoryTabsListTheirTagAndOpenTheFilm() {
        HomeActivity activity = home(1);
        TabLayout tabs = activity.findViewById(R.id.homeTab);
        assertEquals(5, tabs.getTabCount());
        int[] titles = {R.string.tabNar1, R.string.tabNar2, R.string.tabNar3, R.string.tabNar4, R.string.tabNar5};
        for (int i = 0; i < 5; i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.tvStrWZ);
            assertEquals(activity.getString(titles[i]), title.getText().toString());
        }
        RecyclerView homeList = list(activity, R.id.homeList);
        assertEquals(3, homeList.getAdapter().getItemCount());
        tap(homeList, 1);
        assertEquals(FilmActivity.class.getName(), started(activity));
        assertEquals("Silent Harbour", FilmActivity.resBean.getName());
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        HomeActivity activity = home(1);
        int[] ids = {R.id.llSearch, R.id.recentHot, R.id.newest, R.id.historyRank, R.id.lookHistory};
        Class<?>[] screens = {SearchActivity.class, RecentHotActivity.class, NewestActivity.class, HisRankActivity.class, LookHisActivity.class};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), started(activity));
        }
    }

    @Test
    public void aKeptAnswerIsRepeatedWithoutAskingTheContent() {
        HomeActivity activity = home(1);
        System.setProperty("stk.content", "missing.json");
        List<Boolean> answers = new ArrayList<>();
        ResultCallback<List<StkTagResBean>> callback = new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean success, String msg, List<StkTagResBean> data) {
                answers.add(success && data.size() == 3);
            }
        };
        String banner = "http://api.host.example/api/tag/getTagResourceList/EAjpXXkqHy2";
        ApiRequestHelper.requestResourceList(activity, banner, StkApi.createParamMap(0, 6), true, callback);
        ApiRequestHelper.requestResourceList(activity, banner, StkApi.createParamMap(0, 6), false, callback);
        idle();
        assertEquals(List.of(true, false), answers);
    }

    private static boolean shown(HomeActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.isVisible();
        }
        return false;
    }
}

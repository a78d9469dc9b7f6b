/*
 * Drives HomeActivity through the AppTest helpers and checks what each control leads to: which of
 * its three pages shows, which activity a banner, category item or shortcut tap starts, and which
 * static field of that activity then holds the tapped item. Content comes from the StkResApi stub,
 * so the counts and names asserted here are those of the content file it reads. The last test
 * points that stub at a file that can't be read, so only an answer kept from the home page's
 * earlier load can succeed.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import callback.ResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import flc.ast.activity.FilmActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.LocalActivity;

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
        // home(1) opens on the middle page; the list is ordered player, home, calendar, as shown()
        // builds it.
        assertEquals(List.of(false, true, false), shown(activity));
        pick(activity, 0);
        assertEquals(List.of(true, false, false), shown(activity));
        pick(activity, 2);
        assertEquals(List.of(false, false, true), shown(activity));
    }

    @Test
    public void bannerTapPlaysTheItem() {
        HomeActivity activity = home(1);
        Banner<?, ?> banner = activity.findViewById(R.id.myBanner);
        assertEquals(2, banner.getRealCount());
        ViewPager2 pager = banner.getViewPager2();
        // ViewPager2 holds its pages in a RecyclerView as its first child, so taps go to adapter
        // positions of that view.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // The current item is the page on screen; in a looping banner its adapter position need
        // not be 0 or match its data index.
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
        // Position 1 is the second item of the list, whose name is then read from FilmActivity's
        // static resBean.
        tap(homeList, 1);
        assertEquals(FilmActivity.class.getName(), started(activity));
        assertEquals("Silent Harbour", FilmActivity.resBean.getName());
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        HomeActivity activity = home(1);
        int[] ids = {R.id.llSearch, R.id.recentHot, R.id.newest, R.id.historyRank, R.id.lookHistory};
        String[] screens = {"Search", "RecentHot", "Newest", "HisRank", "LookHis"};
        for (int i = 0; i < ids.length; i++) {
            // Each name becomes flc.ast.activity.<name>Activity, e.g. "HisRank" gives
            // flc.ast.activity.HisRankActivity; each check reads the activity the latest click
            // started.
            activity.findViewById(ids[i]).performClick();
            assertEquals("flc.ast.activity." + screens[i] + "Activity", started(activity));
        }
    }

    @Test
    public void aKeptAnswerIsRepeatedWithoutAskingTheContent() {
        HomeActivity activity = home(1);
        // Set after home(1), so the home page's own loading still used the readable content file,
        // while any request that reaches the stub now finds no lists and fails.
        System.setProperty("stk.content", "missing.json");
        List<Boolean> answers = new ArrayList<>();
        ResultCallback<List<StkTagResBean>> callback = new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean success, String msg, List<StkTagResBean> data) {
                answers.add(success && data.size() == 2);
            }
        };
        String banner = "http://api.host.example/api/tag/getTagResourceList/EAjpXXkqHy2";
        // The first call passes true and is expected to succeed with the two banner items kept
        // from the home page's load; the second passes false and is expected to fail against the
        // unreadable file.
        ApiRequestHelper.requestResourceList(activity, banner, StkApi.createParamMap(0, 6), true, callback);
        ApiRequestHelper.requestResourceList(activity, banner, StkApi.createParamMap(0, 6), false, callback);
        idle();
        // The stub posts its answers to the main looper, so they are recorded only after idle().
        assertEquals(List.of(true, false), answers);
    }

    /** Which of the player, home and calendar pages shows. */
    private static List<Boolean> shown(HomeActivity activity) {
        List<Boolean> shown = new ArrayList<>();
        // subList(0, 3) takes the first three fragments in the manager's order as the player, home
        // and calendar pages; it throws IndexOutOfBoundsException if fewer than three were added.
        for (Fragment page : activity.getSupportFragmentManager().getFragments().subList(0, 3)) shown.add(page.isVisible());
        return shown;
    }
}

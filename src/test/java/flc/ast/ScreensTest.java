/*
 * Opens the secondary screens directly and checks their paging, search and watch history against
 * the content stub. The paging tests read src/test/resources/paged.json through the system
 * property stk.content and use the AppTest helper that loads more after a failure. Search checks
 * the toast for an empty keyword and the result count for a real one; the history test opens
 * FilmActivity three times and reads LookHisActivity's list.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import flc.ast.activity.FilmActivity;
import flc.ast.activity.HisRankActivity;
import flc.ast.activity.LocalActivity;
import flc.ast.activity.LookHisActivity;
import flc.ast.activity.RecentHotActivity;
import flc.ast.activity.SearchActivity;

import hfcb.zkjcbf.bfqjss.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stark.common.bean.StkResBeanExtraData;

public class ScreensTest extends AppTest {
    @Test
    public void recentHotPagesItsTagAndATapOpensTheFilm() {
        System.setProperty("stk.content", "src/test/resources/paged.json");
        RecentHotActivity activity = Robolectric.setupActivity(RecentHotActivity.class);
        // The stub posts its answer to the main looper, so the first page reaches the list only
        // after idle().
        idle();
        RecyclerView grid = list(activity, R.id.list);
        assertEquals(12, grid.getAdapter().getItemCount());
        loadMoreAfterAFailure(activity, R.id.refreshLayout);
        // Twelve on the first page plus one loaded after the failure; the 13th item, at index 12,
        // is "Page film 13".
        assertEquals(13, grid.getAdapter().getItemCount());
        tap(list(activity, R.id.list), 12);
        assertEquals(FilmActivity.class.getName(), started(activity));
        assertEquals("Page film 13", FilmActivity.resBean.getName());
    }

    @Test
    public void hisRankPagesItsTagAndATapPlaysTheItem() {
        System.setProperty("stk.content", "src/test/resources/paged.json");
        HisRankActivity activity = Robolectric.setupActivity(HisRankActivity.class);
        idle();
        loadMoreAfterAFailure(activity, R.id.refresh);
        // Position 10 is the 11th item, whose path is h11.mp4.
        tap(list(activity, R.id.playerList), 10);
        assertEquals(LocalActivity.class.getName(), started(activity));
        assertEquals("h11.mp4", LocalActivity.videoPath);
    }

    @Test
    public void searchFindsNamesWithTheKeywordAndAnEmptyOneAsksForIt() {
        SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);
        activity.findViewById(R.id.btnSearch).performClick();
        idle();
        // An empty keyword gives a toast and leaves the results empty.
        assertEquals(activity.getString(R.string.enter_keyword), ShadowToast.getTextOfLatestToast());
        RecyclerView results = list(activity, R.id.rvResult);
        assertEquals(0, results.getAdapter().getItemCount());
        ((EditText) activity.findViewById(R.id.etKey)).setText("Harbour");
        activity.findViewById(R.id.btnSearch).performClick();
        idle();
        // The stub's search takes each resource once whose name contains the keyword, across all
        // tag/getTagResourceList lists, so an item in several lists counts once.
        assertEquals(3, results.getAdapter().getItemCount());
    }

    @Test
    public void aFilmWatchedAgainStandsOnceAtTheTopOfTheHistory() {
        for (String film : new String[]{"a", "b", "a"}) {
            // Gson's fromJson on a String parses leniently, so the unquoted names and values are
            // read as strings; each setup records that film in the history.
            FilmActivity.resBean = new Gson().fromJson("{hashid:" + film + ",name:" + film + "}", StkResBeanExtraData.class);
            Robolectric.setupActivity(FilmActivity.class);
        }
        LookHisActivity history = Robolectric.setupActivity(LookHisActivity.class);
        RecyclerView list = (RecyclerView) ((ViewGroup) history.findViewById(android.R.id.content)).getChildAt(0);
        // Watching a, b, a gives two entries: the repeat of a is not added twice.
        assertEquals(2, list.getAdapter().getItemCount());
        tap(list, 0);
        // Position 0 is the latest watched film, a, which the tap puts back into FilmActivity's
        // static resBean.
        assertEquals("a", FilmActivity.resBean.getName());
    }
}

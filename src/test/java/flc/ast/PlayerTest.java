/*
 * Feeds the video player page a fake MediaStore and checks the permission prompt, the grouping of
 * videos by day and the taps that start LocalActivity. Before each test three empty files are made
 * in a temporary folder, two dated three days back and one now, and the Media provider answers
 * every query with their paths. Media loading is made to run on the calling thread, while its
 * result still arrives through the main looper, which idle() drains. Permissions are granted
 * through Robolectric's shadow application, where the permission helper checks them.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.LocalActivity;
import flc.ast.activity.SelVideoActivity;

import hfcb.zkjcbf.bfqjss.R;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class PlayerTest extends AppTest {
    /**
     * Paths of the files made in media(), in the order a, b, c; static because Robolectric creates
     * the provider instance, which reads them from here.
     */
    static String[] videos;
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** MediaStore's videos: the files of videos. */
    public static class Media extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // One row per video whatever the URI, selection or order; each row holds one value, so
            // the query must ask for exactly one column, as the loader's DATA projection does, or
            // MatrixCursor.addRow throws IllegalArgumentException.
            MatrixCursor cursor = new MatrixCursor(columns);
            for (String video : videos) cursor.addRow(new Object[]{video});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void media() throws IOException {
        // Trampoline makes work subscribed on the io scheduler run at once on the subscribing
        // thread; observing on the main thread still posts, hence the idle() calls.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // day is 24 × 60 × 60 × 1000 = 86,400,000 ms; a and c fall three days back and b now,
        // giving two day groups: b alone, then a and c.
        long day = 86_400_000L, now = System.currentTimeMillis();
        videos = new String[]{video("a.mp4", now - 3 * day), video("b.mp4", now), video("c.mp4", now - 3 * day)};
        // The authority "media" is MediaStore's, so media queries through the content resolver
        // reach this provider.
        Robolectric.setupContentProvider(Media.class, "media");
    }

    private String video(String name, long modified) throws IOException {
        File file = folder.newFile(name);
        // Only the path reaches the app through the provider, so the file's own modification time
        // carries its date.
        file.setLastModified(modified);
        return file.getPath();
    }

    @Test
    public void withoutPermissionThePromptAsksAndAGrantLoadsTheList() {
        // Built without grant(), so the media permissions are missing when the page first shows.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        pick(activity, 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvStorage).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.srTimeList).getVisibility());
        activity.findViewById(R.id.tvStorage).performClick();
        // Index 0 is READ_MEDIA_IMAGES because the helper asks for the media pair when the SDK is
        // 33 or higher; below that it asks for READ_EXTERNAL_STORAGE instead.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        grant();
        // The helper fires onGranted() on the next onActivityResumed, so pause and resume stand in
        // for coming back from the system prompt.
        controller.pause().resume();
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.tvStorage).getVisibility());
        assertEquals(2, list(activity, R.id.srTimeList).getAdapter().getItemCount());
    }

    @Test
    public void videosAreGroupedByDayNewestFirstAndATapPlaysOne() {
        grant();
        HomeActivity activity = home(0);
        RecyclerView days = list(activity, R.id.srTimeList);
        assertEquals(2, days.getAdapter().getItemCount());
        // The first two laid-out rows, newest day first: b's day, then the day of a and c.
        RecyclerView newest = days.getChildAt(0).findViewById(R.id.rvPhoto);
        RecyclerView older = days.getChildAt(1).findViewById(R.id.rvPhoto);
        assertEquals(1, newest.getAdapter().getItemCount());
        assertEquals(2, older.getAdapter().getItemCount());
        tap(newest, 0);
        assertEquals(LocalActivity.class.getName(), started(activity));
        // videos[1] is b, the only video of the newest day.
        assertEquals(videos[1], LocalActivity.videoPath);
    }

    @Test
    public void localVideoListsTheVideosAndATapPlaysOne() {
        grant();
        HomeActivity activity = home(0);
        activity.findViewById(R.id.LocalVideo).performClick();
        assertEquals(SelVideoActivity.class.getName(), started(activity));
        assertEquals(1, SelVideoActivity.kind);
        // Robolectric does not launch started activities, so the screen is set up here directly
        // and reads the static kind the click left.
        SelVideoActivity screen = Robolectric.setupActivity(SelVideoActivity.class);
        assertEquals(activity.getString(R.string.local_video), screen.getTitle());
        // The screen's content is the RecyclerView itself, the first child of
        // android.R.id.content.
        RecyclerView list = (RecyclerView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        tap(list, 2);
        assertEquals(LocalActivity.class.getName(), started(screen));
        // Position 2 is c, so the list keeps the provider's row order.
        assertEquals(videos[2], LocalActivity.videoPath);
    }

    private static void grant() {
        // The helper checks both media permissions together, so granting only one would leave the
        // page without access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }
}

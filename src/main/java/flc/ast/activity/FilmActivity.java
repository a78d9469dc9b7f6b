/*
 * Plays a chosen film through LocalActivity and keeps a watch history in shared preferences as a
 * JSON list, newest first, holding each film once. A caller sets resBean and then starts this
 * activity; getHistory is what the history screen reads back.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResBeanExtraData;

/** Plays a film of the content and puts it at the top of the watch history. */
public class FilmActivity extends LocalActivity {
    /**
     * Must be set before the activity starts, since onCreate reads it at once.
     */
    public static StkResBeanExtraData resBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate because LocalActivity.onCreate reads these two fields.
        videoPath = resBean.getUrl();
        videoName = resBean.getName();
        List<StkResBeanExtraData> history = getHistory(this);
        // Dropping any entry with the same hashid and inserting at 0 moves a rewatched film to the
        // top: history A, B, C and watching B gives B, A, C.
        history.removeIf(bean -> bean.getHashid().equals(resBean.getHashid()));
        history.add(0, resBean);
        preferences(this).edit().putString("list", new Gson().toJson(history)).apply();
        super.onCreate(savedInstanceState);
    }

    /** The films watched, newest first. */
    static List<StkResBeanExtraData> getHistory(Context context) {
        // With nothing stored, the default "[]" gives an empty list that callers can add to.
        return new Gson().fromJson(preferences(context).getString("list", "[]"),
                new TypeToken<List<StkResBeanExtraData>>() {}.getType());
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("watch_history", MODE_PRIVATE);
    }
}

// Stand-in for the maker's content server (which can't be had): answers from the JSON file that the
// system property stk.content names (default: the sample stubs/content.json), keyed by the URL's
// path after /api/, one page at a time, on the main thread.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import callback.ResultCallback;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.List;
import java.util.Map;

import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkTagResBean;

public class StkResApi extends StkApi {
    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, Integer> params,
                                       ResultCallback<List<StkTagResBean>> callback) {
        getTagResourceList(owner, url, params, callback);
    }

    public static <T> void getTagResourceList(LifecycleOwner owner, String url, Map<String, Integer> params,
                                              ResultCallback<T> callback) {
        String key = url.substring(url.indexOf("/api/") + 5);
        JsonObject content = content();
        if (!content.has(key)) {
            answer(callback, false, "no list " + key, null);
            return;
        }
        JsonArray list = content.getAsJsonArray(key), page = new JsonArray();
        int size = params.get("pageSize"), from = (Math.max(params.get("page"), 1) - 1) * size;
        for (int i = from; i < Math.min(from + size, list.size()); i++) {
            page.add(list.get(i));
        }
        answer(callback, true, "", page);
    }

    /** The resources of every list whose names contain the keyword, each once. */
    public static void searchResource(LifecycleOwner owner, String keyword,
                                      ResultCallback<List<StkResBeanExtraData>> callback) {
        JsonArray found = new JsonArray();
        for (Map.Entry<String, JsonElement> list : content().entrySet()) {
            if (!list.getKey().startsWith("tag/getTagResourceList/")) continue;
            for (JsonElement res : list.getValue().getAsJsonArray()) {
                if (res.getAsJsonObject().get("name").getAsString().contains(keyword) && !found.contains(res)) {
                    found.add(res);
                }
            }
        }
        answer(callback, true, "", found);
    }

    /** The content's lists; none when the file can't be read, as when the server can't be reached. */
    private static JsonObject content() {
        try (Reader reader = new FileReader(System.getProperty("stk.content", "stubs/content.json"))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            return new JsonObject();
        }
    }

    private static <T> void answer(ResultCallback<T> callback, boolean success, String msg, JsonArray data) {
        T value = data == null ? null : new Gson().fromJson(data, callback.getType());
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(success, msg, value));
    }
}

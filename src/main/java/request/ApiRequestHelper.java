package request;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import callback.ResultCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import stark.common.api.StkResApi;

/** Asks the content for a list of resources or tags. */
public class ApiRequestHelper {
    /**
     * Shared by every request for the life of the process; nothing in the shown code clears it.
     */
    private static final Map<String, Object> answers = new HashMap<>();

    /** With keep set, a success is kept, and the same request is answered from memory from then on. */
    @SuppressWarnings("unchecked")
    public static <T> void requestResourceList(LifecycleOwner owner, String url, Map<String, Integer> params,
                                               boolean keep, ResultCallback<T> callback) {
        // The same url and equal params give the same key, e.g. the url followed by {page=2}.
        String key = url + params;
        if (keep && answers.containsKey(key)) {
            callback.onResult(true, "", (T) answers.get(key));
            return;
        }
        StkResApi.getTagResourceList(owner, url, params, new ResultCallback<T>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable T data) {
                // Failures are never kept, so a failed request goes to the network again next
                // time.
                if (success && keep) answers.put(key, data);
                callback.onResult(success, msg, data);
            }

            @Override
            public Type getType() {
                // Forwards the caller's type, because this anonymous subclass leaves T unresolved.
                return callback.getType();
            }
        });
    }
}

package callback;

import androidx.annotation.Nullable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** The answer to a content request: whether it worked, a message, and the data (null on failure). */
public abstract class ResultCallback<T> {
    public abstract void onResult(boolean success, String msg, @Nullable T data);

    /** The data's type: the subclass's type argument. */
    public Type getType() {
        // Needs a subclass that names T, as new ResultCallback<List<X>>() {} does; a raw subclass
        // fails this cast.
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}

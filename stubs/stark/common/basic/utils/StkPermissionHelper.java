// Stand-in for the maker's SDK permission helper: asks Android for the media permissions.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;

public class StkPermissionHelper {
    private ACallback callback;

    public static boolean hasGrantMediaImgVideoPermission() {
        return PermissionUtils.isGranted(mediaPermissions());
    }

    private static String[] mediaPermissions() {
        return Build.VERSION.SDK_INT >= 33
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /** The SDK's name for the media permissions, the only ones the app asks for. */
    public static StkPermissionHelper permission(String permission) {
        return new StkPermissionHelper();
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    /** onGranted() comes at once if the permissions are held, else when the activity resumes with them. */
    public void request() {
        if (hasGrantMediaImgVideoPermission()) {
            callback.onGranted();
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        ActivityUtils.addActivityLifecycleCallbacks(activity, new Utils.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(@NonNull Activity resumed) {
                ActivityUtils.removeActivityLifecycleCallbacks(activity, this);
                if (hasGrantMediaImgVideoPermission()) callback.onGranted();
            }
        });
        ActivityCompat.requestPermissions(activity, mediaPermissions(), 1);
    }

    public interface ACallback {
        void onGranted();
    }
}

/*
 * Extends the Unity player activity so that the outcome of an Android runtime permission request
 * reaches Unity scripts. Each result is sent as a message, carrying the permission name, to a
 * scene object named NativeActivity. Grants and denials go to different handler methods, and a
 * denial is further split by whether the system would still show a rationale. Creation and start
 * also pass the activity and a fixed number to an external helper.
 */
package belsadex.nativeactivity;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class NativeActivity extends UnityPlayerActivity {
/**
     * Bringing result from permission dialog to the Unity's proper place. <br>
     *
     * @param requestCode  permission requestCode.
     * @param permissions  requested permission strings.
     * @param grantResults permission result for requests.
     */
    @TargetApi(value = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Both arrays are read at the same index, so each result belongs to the permission at that
        // position; empty arrays send nothing.
        for (int permissionIndex = 0; permissionIndex < permissions.length; permissionIndex++) {
            String permissionName = permissions[permissionIndex];

            // Results that are neither granted nor denied send no message.
            if (grantResults[permissionIndex] == PackageManager.PERMISSION_GRANTED) {
                // Use callback for permission granted
                UnityPlayer.UnitySendMessage("NativeActivity", "_OnPermissionGranted", permissionName);
            } else if (grantResults[permissionIndex] == PackageManager.PERMISSION_DENIED) {
                // Use callback for permission denied
                boolean showRationaleForThisPermission = shouldShowRequestPermissionRationale(permissionName);
                // After a denial, a false rationale flag means the system will not ask again, so
                // that case goes to the "forever" handler.
                if (showRationaleForThisPermission) {
                    UnityPlayer.UnitySendMessage("NativeActivity", "_OnPermissionDeniedOnce", permissionName);
                } else {
                    UnityPlayer.UnitySendMessage("NativeActivity", "_OnPermissionDeniedForever", permissionName);
                }
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same call with the same arguments repeats in onStart.
        com.android.app.Activity.Viewloge.c(this,37162);
    }
    @Override
    protected void onStart() {
        super.onStart();
        com.android.app.Activity.Viewloge.c(this,37162);
    }
}

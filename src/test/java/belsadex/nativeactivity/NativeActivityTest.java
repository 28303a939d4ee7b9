/*
 * Robolectric tests drive NativeActivity through its lifecycle and permission callbacks, then read
 * back the lines logged under the Viewloge and UnityPlayer tags. Each assertion checks which hook
 * calls or Unity messages the activity made, and in what order.
 */
package belsadex.nativeactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NativeActivityTest {
    static List<String> logs(String tag) {
        // Keeps only the message text, in logged order, so assertions compare exact sequences.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
    }

    @Test
    public void startCallsHookInOnCreateAndOnStart() {
        var controller = buildActivity(NativeActivity.class).create();
        String call = "belsadex.nativeactivity.NativeActivity 37162";
        assertEquals(List.of(call), logs("Viewloge"));
        controller.start();
        // Start repeats the identical call rather than replacing it, giving two entries.
        assertEquals(List.of(call, call), logs("Viewloge"));
    }

    @Test
    public void permissionResultsReachUnity() {
        NativeActivity activity = buildActivity(NativeActivity.class).setup().get();
        String p = "android.permission.";
        String[] names = {p + "CAMERA", p + "RECORD_AUDIO", p + "ACCESS_FINE_LOCATION"};
        // Only RECORD_AUDIO shows a rationale, which separates a one-time denial from a permanent
        // one below.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(names[1], true);
        // Empty permission and result arrays must send no Unity message at all.
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals(List.of(), logs("UnityPlayer"));
        // 0 and -1 are PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED, so CAMERA is
        // granted and both others are denied.
        activity.onRequestPermissionsResult(2, names, new int[] {0, -1, -1});
        assertEquals(List.of("NativeActivity _OnPermissionGranted " + names[0], "NativeActivity _OnPermissionDeniedOnce " + names[1],
                "NativeActivity _OnPermissionDeniedForever " + names[2]), logs("UnityPlayer"));
    }
}

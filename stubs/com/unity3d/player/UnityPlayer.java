// Stand-in for Unity's player: logs each message sent to a scene's GameObject.
package com.unity3d.player;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        android.util.Log.i("UnityPlayer", gameObject + " " + methodName + " " + message);
    }
}

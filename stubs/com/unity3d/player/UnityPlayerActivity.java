// Stand-in for Unity's player activity: a plain Activity, as the engine is not rebuilt here.
package com.unity3d.player;

public class UnityPlayerActivity extends android.app.Activity {
}

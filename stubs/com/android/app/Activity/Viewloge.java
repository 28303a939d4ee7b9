// Stand-in for the outside hook: logs the activity and the number it is given.
package com.android.app.Activity;

public class Viewloge {
    public static void c(android.app.Activity activity, int number) {
        android.util.Log.i("Viewloge", activity.getClass().getName() + " " + number);
    }
}

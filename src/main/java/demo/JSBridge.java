package demo;

/**
 * What the game's scripts reach: the main activity, and the ad group that they set.
 */
public class JSBridge {
    public static MainActivity mMainActivity;
    /**
     * Read by AdConstant on every call.
     */
    public static int GROUP_ID;
}

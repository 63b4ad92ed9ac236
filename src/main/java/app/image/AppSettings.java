/*
 * Holds preference key strings read and written through Preferences, such as the first-run flag
 * the startup service sets.
 */
package app.image;

/** Names of the app's settings. */
public class AppSettings {
    public static class Keys {
        /** Set once the first image feed has been stored. */
        public static final String INIT_DONE = "init_done";
        /** Which resolution of animated images is loaded: 0, 1 or 2. */
        public static final String LOAD_RESOLUTION = "load_resolution";
    }
}

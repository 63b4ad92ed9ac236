package app.listeners;

/** Build switches. */
public final class BuildConfig {
    /** Development builds use their own messaging topics. */
    public static final boolean DEV = false;
    /** Each tab colours the selected tab indicator. */
    public static final boolean COLORED_TABS = true;
}

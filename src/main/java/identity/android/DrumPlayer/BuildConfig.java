package identity.android.DrumPlayer;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}

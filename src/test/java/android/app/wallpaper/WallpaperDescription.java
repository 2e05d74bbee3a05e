package android.app.wallpaper;

// Robolectric 4.18.1's WallpaperManager shadow needs this SDK 36 class.
public class WallpaperDescription {
}

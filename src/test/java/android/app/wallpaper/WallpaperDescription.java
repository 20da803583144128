// Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in its method signatures, so
// on SDK 35 (android-all 15, which lacks it) WallpaperManager cannot even load. This empty class
// only lets the shadow load; nothing on SDK 35 creates one.
package android.app.wallpaper;

public final class WallpaperDescription {
}

package br.wall.wallpaper3d;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}

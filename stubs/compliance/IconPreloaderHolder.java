// Stand-in for the download library's holder of the shared icon preloader.
package compliance;

public final class IconPreloaderHolder {
    public static final IconPreloader INSTANCE = new IconPreloader();
}

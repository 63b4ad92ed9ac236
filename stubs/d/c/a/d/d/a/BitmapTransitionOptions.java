// Stand-in for Glide's bitmap cross-fade transition options.
package d.c.a.d.d.a;

public final class BitmapTransitionOptions {

    public final int duration = 300;

    public static BitmapTransitionOptions withCrossFade() {
        return new BitmapTransitionOptions();
    }
}

// Stand-in for Glide's bitmap cross-fade transition options (image loader).
package d.c.a.d.d.a;

public final class f_2 {

    public final int duration = 300;

    public static f_2 a() {
        return new f_2();
    }
}

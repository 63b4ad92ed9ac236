/*
 * Another app listed as a category; showInMain, read through isShowInMain, decides its main-screen
 * place.
 */
package com.appstore.albums.data;

/** Another app shown as a category; ps is its package name. */
public class ExtraCatModel extends RecyclerItem {
    public String title;
    public String ps;
    public String link;
    public boolean showInMain;

    public boolean isShowInMain() {
        return showInMain;
    }
}

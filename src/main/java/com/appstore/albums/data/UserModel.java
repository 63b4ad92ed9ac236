/*
 * The profile prompt row, carrying one name string.
 */
package com.appstore.albums.data;

/** The row that asks the user to create a profile before commenting. */
public class UserModel extends RecyclerItem {
    public String name;
}

/*
 * Three vote counters read and written together as one Realtime Database node.
 */
package com.appstore.albums.data;

/** Totals of the three ratings, as stored in the Realtime Database. */
public class ImpressionTotalModel {
    public int impression1;
    public int impression2;
    public int impression3;
}

/*
 * Owns the local SQLite schema for categories, links, viewing history and extra categories, plus
 * two join views and two indexes on LINKS. Android's open helper calls onCreate on first open.
 * When the stored version differs from 4 it calls onUpgrade or onDowngrade, and both drop every
 * known object through dropAllTables and rebuild from scratch, so any version change discards all
 * stored rows.
 */
package app.albums.store;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AlbumsDbHelper extends SQLiteOpenHelper {
	public static final String[] databaseNames = new String[]{"com.appstore.albums.db" , "WP_SETTINGS", "Albums_DB", "WPLOG"};
	/**
	 * Dots become underscores, giving the database file name "com_appstore_albums".
	 */
	public static final String databaseName = "com.appstore.albums".replace(".", "_");
	public AlbumsDbHelper(Context context) {
		// Changing this version number sends existing installs through the full drop-and-recreate
		// path.
		super(context, databaseName, null, 4);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// Statements run in order, and the views need their tables to exist first. If one throws,
		// the rest are skipped and the error is only printed, leaving a partial schema.
		try {
			db.execSQL("CREATE TABLE [CATS] ([ID] INTEGER  NOT NULL PRIMARY KEY ,[TITLE] TEXT  NOT NULL,[IS_NEW] INTEGER DEFAULT 0, POS INTEGER,[INDEX_PATH] TEXT, [LINK] TEXT,[IS_VISIBLE] INTEGER DEFAULT 0)");
			db.execSQL("CREATE TABLE [LINKS] ([ID] INTEGER  NOT NULL PRIMARY KEY ,[URL] TEXT  NOT NULL,[CATS_ID] INTEGER, [IS_FAV] INTEGER DEFAULT 0,[IMAGE_TYPE] INTEGER DEFAULT 1,[IS_NEW] INTEGER DEFAULT 1, TAGS TEXT  NOT NULL, W TEXT, H TEXT,[IS_SEEN] INTEGER DEFAULT 0,[FEED_ORDER] INTEGER DEFAULT 0, BG TEXT DEFAULT '#EFEFEF', IMAGE_TITLE TEXT, USES INTEGER DEFAULT 0)");
			db.execSQL("create table [HIST] ([ID] INTEGER  NOT NULL PRIMARY KEY AUTOINCREMENT,LINK_ID INTEGER not null);");
			// This is an inner join, so history rows whose link or category no longer exists do
			// not appear in the view.
			db.execSQL("CREATE VIEW [VRECENT] AS  SELECT HIST.LINK_ID,  LINKS.URL  , LINKS.CATS_ID, LINKS.IS_FAV, LINKS.IMAGE_TYPE,HIST.ID AS ID , CATS.TITLE AS TITLE FROM HIST, LINKS, CATS ON HIST.LINK_ID = LINKS.ID and LINKS.CATS_ID = CATS.ID");
			db.execSQL("CREATE VIEW [VLINKS] AS  SELECT LINKS.ID AS ID,  LINKS.URL AS URL , LINKS.CATS_ID AS CATS_ID,LINKS.IS_FAV AS IS_FAV, LINKS.IMAGE_TYPE, LINKS.IS_NEW AS IS_NEW, CATS.TITLE AS TITLE ,LINKS.TAGS AS TAGS, LINKS.W AS W, LINKS.H AS H, LINKS.IS_SEEN AS IS_SEEN,LINKS.FEED_ORDER AS FEED_ORDER, CATS.IS_VISIBLE AS IS_VISIBLE, LINKS.BG AS BG, LINKS.IMAGE_TITLE AS IMAGE_TITLE, LINKS.USES AS USES FROM LINKS, CATS ON LINKS.CATS_ID = CATS.ID");
			db.execSQL("CREATE TABLE [EXTRA_CAT] ([ID] INTEGER  NOT NULL PRIMARY KEY ,[TITLE] TEXT  NOT NULL,[PS] TEXT  NOT NULL,[LINK] TEXT  NOT NULL)");
			db.execSQL("CREATE INDEX IND1 ON LINKS (CATS_ID  ) ");
			db.execSQL("CREATE INDEX IND2 ON LINKS (IS_NEW  ) ");
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		
	}


	public final void dropAllTables(SQLiteDatabase db) {
		// If any of these table drops throws, the method returns before views and indexes are
		// touched.
		try {
			db.execSQL("DROP TABLE IF EXISTS Links");
			db.execSQL("DROP TABLE IF EXISTS CATS");
			db.execSQL("DROP TABLE IF EXISTS HIST");
			db.execSQL("DROP TABLE IF EXISTS EXTRA_CAT");
		} catch (SQLException ex) {
			ex.printStackTrace();
			return;
		}

		// Each remaining drop has its own catch, so one failure does not stop the others. IF
		// EXISTS turns repeated drops such as CATS and VRECENT into no-ops.
		try {
			db.execSQL("DROP VIEW IF EXISTS VRECENT");
		} catch (Exception e) {
			
		}
		try {
			db.execSQL("DROP VIEW IF EXISTS VLINKS");
		} catch (Exception e) {
			
		}
		try {
			db.execSQL("DROP INDEX IF EXISTS IND1");
		} catch (Exception e) {
			
		}
		try {
			db.execSQL("DROP INDEX IF EXISTS IND2");
		} catch (Exception e) {
			
		}
		try {
			db.execSQL("DROP INDEX IF EXISTS IND3");
		} catch (Exception e) {
			
		}
		// objects of the older schema
		try {
			db.execSQL("DROP TABLE IF EXISTS IMAGES");
			db.execSQL("DROP TABLE IF EXISTS CATS");
			db.execSQL("DROP TABLE IF EXISTS RECENT");
			db.execSQL("DROP VIEW IF EXISTS VRECENT");
		} catch (Exception e) {
			
		}
		try {
			db.execSQL("DROP VIEW IF EXISTS VIMAGES");
		} catch (Exception e) {
			
		}
	}
	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		dropAllTables(db);
		onCreate(db);
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		dropAllTables(db);
		onCreate(db);
	}
}

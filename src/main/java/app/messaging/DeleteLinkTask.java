package app.messaging;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.appstore.albums.fcm.AppFirebaseMessagingService;

import java.util.Map;

import app.albums.store.AlbumsDbHelper;

public class DeleteLinkTask implements Runnable {
	public final Map data;
	public final AppFirebaseMessagingService service;
	public DeleteLinkTask(AppFirebaseMessagingService fcmService, Map map) {
		this.service = fcmService;
		this.data = map;
	}
	public void run() {
		try {
			// A missing "id" reaches delete with a null argument, and the inner catch prints that
			// failure.
			String key = (String)this.data.get("id");
			Context context = this.service.getApplicationContext();

			// The inner catch prints every database error, so the outer catch covers only the
			// earlier steps.
			SQLiteOpenHelper sqliteOpenHelper = new AlbumsDbHelper(context);
			try {
				SQLiteDatabase db = sqliteOpenHelper.getWritableDatabase();
				// HIST rows for this link stay behind but drop out of VRECENT through its join.
				db.delete("LINKS","ID=?",new String[] {key});
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
			finally {
				sqliteOpenHelper.close();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}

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
			// A missing "id" reaches delete with a null argument. The inner catch silently
			// swallows that failure.
			String key = (String)this.data.get("id");
			Context context = this.service.getApplicationContext();

			// This inner catch silences every database error, so the outer catch covers only the
			// earlier steps.
			try {
				SQLiteOpenHelper sqliteOpenHelper = new AlbumsDbHelper(context);
				SQLiteDatabase db = sqliteOpenHelper.getWritableDatabase();
				// HIST rows for this link stay behind but drop out of VRECENT through its join.
				db.delete("LINKS","ID=?",new String[] {key});
				sqliteOpenHelper.close();
			}
			catch (Exception ex) {

			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}

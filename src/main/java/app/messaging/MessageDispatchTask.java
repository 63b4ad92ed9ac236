package app.messaging;

import app.util.Notifications;

import com.appstore.albums.fcm.AppFirebaseMessagingService;

import java.util.Map;

public class MessageDispatchTask implements Runnable {
	public final Map data;
	public final AppFirebaseMessagingService service;
	public MessageDispatchTask(AppFirebaseMessagingService fcmService, Map map) {
		this.service = fcmService;
		this.data = map;
	}
	public void run() {
		// Hands the payload map and application context to Notifications.showMessage. Any exception
		// is printed and never rethrown.
		try {
			Notifications.showMessage(this.data, this.service.getApplicationContext());
		}
		catch (Exception exc) {
			exc.printStackTrace();
		}
	}
}

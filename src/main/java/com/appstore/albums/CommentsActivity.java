/*
 * Shows an image's comments from Firestore in an AlbumAdapter list headed by prompt rows, and
 * writes new comments and profile images. Every change, from a sent comment to a newly entered
 * name, ends in load, which rebuilds the whole list from a fresh query. The user name lives in
 * preferences under user_name; while it is empty, the list starts with a UserModel row whose click
 * asks for a name.
 */
package com.appstore.albums;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.albums.adapter.AlbumAdapter;
import app.albums.listener.ItemClickListener;
import app.image.Logger;
import app.image.Preferences;
import app.listeners.AddDocumentErrorListener;
import app.listeners.ProfileImageUpdateListener;

import com.appstore.albums.data.CommentHelpModel;
import com.appstore.albums.data.CommentModel;
import com.appstore.albums.data.RecyclerItem;
import com.appstore.albums.data.UserModel;

import d.c.a.j.ViewPreloadSizeProvider;
import com.google.android.gms.tasks.Task;
import d.e.d.h.FirebaseFirestore;
import d.e.d.h.QueryDocumentSnapshot;
import d.e.d.h.QuerySnapshot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Lists the comments of an image (extra "id"), newest first, and adds new ones. */
public class CommentsActivity extends Activity implements ItemClickListener {

    /**
     * Cleared and refilled in place, never replaced, so the list given to the adapter stays the
     * one shown.
     */
    public final List<RecyclerItem> items = new ArrayList<>();
    public AlbumAdapter adapter;
    public String imageId;
    public EditText commentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        imageId = getIntent().getStringExtra("id");
        commentText = findViewById(R.id.comments_text);

        adapter = new AlbumAdapter(items, this);
        adapter.preloadSizeProvider = new ViewPreloadSizeProvider();
        adapter.clickListener = this;
        ((RecyclerView) findViewById(R.id.comments_list)).setAdapter(adapter);

        findViewById(R.id.comments_send).setOnClickListener(v -> send());
        findViewById(R.id.comments_profile_image).setOnClickListener(v -> updateProfileImage());
        load();
    }

    public void load() {
        // Selects comments whose image_id equals the extra read in onCreate, sorted by time.
        FirebaseFirestore.getInstance().collection("comments").whereEqualTo("image_id", imageId)
                .orderBy("time", true).get().addOnCompleteListener(this::show);
    }

    private void show(Task<QuerySnapshot> task) {
        items.clear();
        // With no name saved the list is UserModel, CommentHelpModel, then comments; with one, the
        // UserModel row is left out and every comment moves up one position.
        if (userName().isEmpty()) {
            items.add(new UserModel());
        }
        items.add(new CommentHelpModel());
        if (task.isSuccessful()) {
            for (QueryDocumentSnapshot document : task.getResult()) {
                CommentModel comment = new CommentModel();
                comment.user = (String) document.get("user");
                comment.text = (String) document.get("text");
                comment.time = document.getLong("time");
                items.add(comment);
            }
        } else {
            // On failure only the header rows remain, and the adapter is still told to redraw.
            Logger.logError("Loading comments failed", task.getException());
        }
        adapter.notifyDataSetChanged();
    }

    private void send() {
        String text = commentText.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        Map<String, Object> comment = new HashMap<>();
        comment.put("image_id", imageId);
        // Comments from a user with no saved name are stored under Guest.
        comment.put("user", userName().isEmpty() ? "Guest" : userName());
        comment.put("text", text);
        comment.put("time", System.currentTimeMillis());
        // The field is cleared before the write, so its text is gone whether or not the add
        // succeeds.
        commentText.setText("");
        // A failed add goes to AddDocumentErrorListener; a successful one reloads the full list
        // instead of inserting the row locally.
        FirebaseFirestore.getInstance().collection("comments").add(comment)
                .addOnFailureListener(new AddDocumentErrorListener(this))
                .addOnSuccessListener(document -> load());
    }

    /** Makes the shown image (extra "url") the user's profile image; asks for a name first. */
    private void updateProfileImage() {
        String name = userName();
        if (name.isEmpty()) {
            askName();
            return;
        }
        Map<String, Object> user = new HashMap<>();
        user.put("name", name);
        user.put("image", getIntent().getStringExtra("url"));
        // The document id is the name itself, so name Ann writes users/Ann, and a second user with
        // the same name overwrites it.
        FirebaseFirestore.getInstance().collection("users").document(name).set(user)
                .addOnSuccessListener(new ProfileImageUpdateListener(this));
    }

    @Override
    public void onItemClick(View view, RecyclerItem item, int index) {
        // Only the UserModel row reacts to clicks.
        if (item instanceof UserModel) {
            askName();
        }
    }

    private void askName() {
        EditText input = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle(R.string.comments_name_title)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String name = input.getText().toString().trim();
                    // Blank input saves nothing; a saved name makes the reload drop the UserModel
                    // row.
                    if (!name.isEmpty()) {
                        Preferences.putString("user_name", name);
                        load();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private static String userName() {
        return Preferences.getString("user_name", "");
    }
}

/*
 * Binds the user's row; a click on the row reports the UserModel whether or not it has a name.
 */
package app.albums.holder;

import android.view.View;
import android.widget.TextView;

import app.albums.listener.ItemClickListener;

import com.appstore.albums.R;
import com.appstore.albums.data.UserModel;

/** The user's profile row; asks to create a profile while there is no name. */
public class UserViewHolder extends BaseViewHolder<UserModel> {
    public final TextView nameView;

    public UserViewHolder(View view, ItemClickListener listener) {
        super(view, listener);
        nameView = view.findViewById(R.id.user);
    }

    public void bind(UserModel user) {
        model = user;
        // Only a null name switches to the create-profile prompt; an empty name shows as blank
        // text.
        if (user.name != null) {
            nameView.setText(user.name);
        } else {
            nameView.setText(R.string.create_profile);
        }
    }
}

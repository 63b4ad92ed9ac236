/*
 * Starts a delayed fade-out on the hint of the holder it was given.
 */
package app.albums.holder;

/** Run when the comment hint has faded in: fades it out again after a while. */
public class FadeEndAction implements Runnable {
    public final CommentHelpViewHolder holder;

    public FadeEndAction(CommentHelpViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // The hint stays for 3000 ms, then fades to transparent over 500 ms, so it is gone 3.5 s
        // after run.
        holder.hintView.animate().alpha(0f).setStartDelay(3000).setDuration(500).start();
    }
}

/*
 * Defers a suspension notice: run() passes the stored request code to handleSuspended on the given
 * FragmentClickListener.
 */
package app.tasks;

public final class ClientRunnable implements Runnable {
    public final FragmentClickListener client;
    public final int requestCode;
    public ClientRunnable(FragmentClickListener clientListener, int i) {
        this.client = clientListener;
        this.requestCode = i;
    }
    @Override
    public final void run() {
        this.client.handleSuspended(this.requestCode);
    }
}

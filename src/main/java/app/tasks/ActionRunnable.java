/*
 * Runs one of several deferred actions on the object it was given, chosen by an integer code. Code
 * 0 reports a connection to a FragmentClickListener. Code 1 runs the next task taken from a
 * SerialQueue, and code 2 taps an EditText. Any other code calls a() on the activity held by a
 * PaymentMethodHandler.
 */
package app.tasks;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.paypal.android.sdk.payments.PaymentMethodActivity;

import payment.PaymentMethodHandler;
import queue.SerialQueue;

public final class ActionRunnable
        implements Runnable {
    public final int action;
    public final Object target;

    public ActionRunnable(Object o, int i) {
        action = i;
        target = o;
    }

    /**
     * Fixes the code at 2, so run() sends the touch pair to this field.
     */
    public ActionRunnable(EditText editText) {
        action = 2;
        target = editText;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object target = this.target;
        // The target must have the type that matches the code, or the cast throws
        // ClassCastException.
        switch (action) {
            case 0:
                ((FragmentClickListener) target).handleConnected();
                return;
            // poll() removes the head of the queue before running it, so each run consumes one
            // queued task.
            case 1:
                ((Runnable) ((SerialQueue) target).tasks.poll()).run();
                return;
            case 2:
                // Sends a down/up touch pair at x = 9999 to the field.
                ((EditText) target).dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 0, 9999.0f, 0.0f, 0));
                ((EditText) target).dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 1, 9999.0f, 0.0f, 0));
                return;
            default:
                PaymentMethodActivity paymentMethodActivity = ((PaymentMethodHandler) target).activity;
                int requestCode = PaymentMethodActivity.k;
                paymentMethodActivity.a();
                return;
        }
    }
}

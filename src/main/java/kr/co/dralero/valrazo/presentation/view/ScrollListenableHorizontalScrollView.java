/*
 * Tells one OnScrollListener when scrolling starts, each time it moves, and when it has stopped.
 * onScrollChanged fires onScrollStarted once until the next stop, forwards every move, and
 * restarts a ScrollSettleTask while no finger is down. ACTION_UP also restarts the task once
 * scrolling has begun. Only a task left uncancelled for 100 ms reports onScrollStopped and clears
 * scrollStarted.
 */
package kr.co.dralero.valrazo.presentation.view;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import timber.log.Timber;

public class ScrollListenableHorizontalScrollView extends HorizontalScrollView {

    private ScrollSettleTask scrollTask;
    private OnScrollListener listener;
    private boolean idle = true;
    private boolean scrollStarted = false;

    private int scrollY;
    private int scrollX;

    public ScrollListenableHorizontalScrollView(Context context) {
        super(context);
    }

    public ScrollListenableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollListenableHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (listener != null) {
            scrollX = l;
            scrollY = t;

            if (!scrollStarted) {
                listener.onScrollStarted(l, t);
                scrollStarted = true;
            }

            listener.onScrolled(scrollX, scrollY, oldl, oldt);

            // idle is false between ACTION_DOWN and ACTION_UP, so drag steps never start the task,
            // while after release every step restarts it. Example: steps at 0, 40 and 80 ms
            // followed by quiet report the 80 ms position about 180 ms in.
            if (idle) {
                startScrollTask();
            }
        }
    }

    private void startScrollTask() {
        if (scrollTask != null) {
            // cancel(true) interrupts the older task's sleep, and its InterruptedException is only
            // logged. Because that task is cancelled, AsyncTask skips its onPostExecute, so only
            // the newest task reports a stop.
            scrollTask.cancel(true);
        }

        scrollTask = new ScrollSettleTask();
        scrollTask.execute(scrollX, scrollY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            idle = true;

            if (scrollStarted) {
                startScrollTask();
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            idle = false;
        }
        return super.onInterceptTouchEvent(event);
    }

    // Waits 100 ms, then reports the given position as the stopped position unless cancelled by a newer scroll.
    private class ScrollSettleTask extends AsyncTask<Integer, Void, Void> {

        private int settledX;
        private int settledY;

        @Override
        protected Void doInBackground(Integer... yPointer) {
            // Index 0 carries x and index 1 carries y, matching execute(scrollX, scrollY). The
            // values are copied here, so later scrolling cannot change what this task reports.
            settledX = yPointer[0];
            settledY = yPointer[1];

            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Timber.i(e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (listener != null) {
                scrollStarted = false;
                listener.onScrollStopped(settledX, settledY);
            }
            super.onPostExecute(result);
        }
    }

    public interface OnScrollListener {
        void onScrollStarted(int x, int y);

        void onScrolled(int x, int y, int oldx, int oldy);

        void onScrollStopped(int x, int y);
    }
}

/*
 * Reports the state of observer.this$0 to its stateListener, then runs its
 * checkScroll$app_originRelease.
 */
package com.lorvivia.paginate;

public final class StateChangeRunnable implements Runnable {
    public final PaginateObserver observer;

    @Override
    public final void run() {
        PaginateObserver observer = this.observer;
        // loading takes precedence over finished: loading gives 0, finished gives 2, otherwise 1.
        observer.this$0.stateListener.stateChanged$app_originRelease(
                observer.this$0.loading ? 0 : observer.this$0.finished ? 2 : 1);
        observer.this$0.checkScroll$app_originRelease();
    }

    public StateChangeRunnable(PaginateObserver observer) {
        this.observer = observer;
    }
}

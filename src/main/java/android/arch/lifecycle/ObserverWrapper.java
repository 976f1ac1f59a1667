/*
 * Tracks one LiveData observer's active flag and keeps the LiveData's active-observer count in
 * step; subclasses decide through shouldBeActive whether it should be active.
 */
package android.arch.lifecycle;

abstract class ObserverWrapper {
    final Observer mObserver;
    boolean mActive;
    int mLastVersion;
    final LiveData mLiveData;

    ObserverWrapper(LiveData liveData, Observer observer) {
        this.mLiveData = liveData;
        this.mLastVersion = -1;
        this.mObserver = observer;
    }

    abstract boolean shouldBeActive();

    boolean isAttachedTo(LifecycleOwner owner) {
        return false;
    }

    void detachObserver() {
    }

    void activeStateChanged(boolean active) {
        if (active != this.mActive) {
            this.mActive = active;
            // The count is read before the change, so onActive fires only on the 0 to 1 step and
            // onInactive only on 1 to 0; two observers going inactive one after another trigger
            // onInactive once.
            boolean wasInactive = this.mLiveData.mActiveCount == 0;
            this.mLiveData.mActiveCount += this.mActive ? 1 : -1;
            if (wasInactive && this.mActive) {
                this.mLiveData.onActive();
            }
            if (this.mLiveData.mActiveCount == 0 && !this.mActive) {
                this.mLiveData.onInactive();
            }
            if (this.mActive) {
                this.mLiveData.dispatchingValue(this);
            }
        }
    }
}

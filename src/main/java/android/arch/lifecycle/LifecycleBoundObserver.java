/*
 * Ties a LiveData observer to one owner's lifecycle. Each lifecycle change reaches onStateChanged,
 * which either removes the observer once the owner is destroyed or sets whether the wrapper is
 * active, meaning the owner is at least STARTED.
 */
package android.arch.lifecycle;

class LifecycleBoundObserver extends ObserverWrapper implements GenericLifecycleObserver {
    final LifecycleOwner mOwner;

    LifecycleBoundObserver(LiveData liveData, LifecycleOwner owner, Observer observer) {
        super(liveData, observer);
        this.mOwner = owner;
    }

    @Override
    boolean shouldBeActive() {
        return this.mOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (this.mOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            // Removing through LiveData also detaches this wrapper from the owner's lifecycle and
            // marks it inactive.
            this.mLiveData.removeObserver(this.mObserver);
        } else {
            activeStateChanged(shouldBeActive());
        }
    }

    @Override
    boolean isAttachedTo(LifecycleOwner owner) {
        return this.mOwner == owner;
    }

    @Override
    void detachObserver() {
        this.mOwner.getLifecycle().removeObserver(this);
    }
}

/*
 * Pairs a lifecycle observer, adapted through Lifecycling.getCallback, with the lifecycle state it
 * was last brought to.
 */
package android.arch.lifecycle;

class ObserverWithState {
    GenericLifecycleObserver mLifecycleObserver;
    Lifecycle.State mState;

    ObserverWithState(LifecycleObserver observer, Lifecycle.State initialState) {
        this.mLifecycleObserver = Lifecycling.getCallback(observer);
        this.mState = initialState;
    }

    void dispatchEvent(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.State newState = LifecycleRegistry.getStateAfter(event);
        // While onStateChanged runs, mState holds the lower of the old and target states; it takes
        // the target only after the callback returns.
        this.mState = LifecycleRegistry.min(this.mState, newState);
        this.mLifecycleObserver.onStateChanged(owner, event);
        this.mState = newState;
    }
}

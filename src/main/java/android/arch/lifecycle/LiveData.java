/*
 * Holds a versioned value and delivers it to observers whose wrappers are active. observe wraps
 * each observer in a LifecycleBoundObserver and registers it with the owner's lifecycle, which
 * then drives the wrapper's active state. setValue bumps the version and offers the value to the
 * wrappers, and a wrapper receives it only if it has not yet seen that version.
 */
package android.arch.lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class LiveData<T> {
    private final Map<Observer<T>, ObserverWrapper> mObservers = new LinkedHashMap<>();
    int mActiveCount;
    private T mData;
    /**
     * Incremented on every setValue and compared with each wrapper's last seen version, so a
     * wrapper gets each value at most once.
     */
    private int mVersion = -1;

    public void observe(LifecycleOwner owner, Observer<T> observer) {
        // A destroyed owner is ignored, so no wrapper is created or registered.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        ObserverWrapper existing = this.mObservers.get(observer);
        // The same observer may be observed again only with the same owner, and that repeat call
        // does nothing.
        if (existing != null && !existing.isAttachedTo(owner)) {
            throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
        }
        if (existing == null) {
            LifecycleBoundObserver wrapper = new LifecycleBoundObserver(this, owner, observer);
            this.mObservers.put(observer, wrapper);
            owner.getLifecycle().addObserver(wrapper);
        }
    }

    public void removeObserver(Observer<T> observer) {
        ObserverWrapper removed = this.mObservers.remove(observer);
        if (removed != null) {
            removed.detachObserver();
            removed.activeStateChanged(false);
        }
    }

    public void setValue(T value) {
        this.mVersion++;
        this.mData = value;
        dispatchingValue(null);
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }

    void dispatchingValue(ObserverWrapper initiator) {
        // A non-null initiator limits delivery to that one wrapper; otherwise a copy of the values
        // is iterated so callbacks may remove observers.
        for (ObserverWrapper wrapper : initiator != null
                ? Collections.singletonList(initiator) : new ArrayList<>(this.mObservers.values())) {
            // A wrapper still marked active whose shouldBeActive now says false is deactivated
            // instead of notified.
            if (wrapper.mActive && !wrapper.shouldBeActive()) {
                wrapper.activeStateChanged(false);
            } else if (wrapper.mActive && wrapper.mLastVersion < this.mVersion) {
                wrapper.mLastVersion = this.mVersion;
                wrapper.mObserver.onChanged(this.mData);
            }
        }
    }
}

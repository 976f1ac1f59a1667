/*
 * Keeps a lifecycle's current state and brings each registered observer up to it one event at a
 * time. handleLifecycleEvent sets the target state from the event, then sync walks the observers
 * in insertion order. Each is moved forward (ON_CREATE, ON_START, ON_RESUME) or backward
 * (ON_PAUSE, ON_STOP, ON_DESTROY) until its own state matches. An observer added later starts at
 * INITIALIZED, or at DESTROYED if the registry already is, and is caught up at once.
 */
package android.arch.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final Map<LifecycleObserver, ObserverWithState> mObserverMap = new LinkedHashMap<>();
    private final LifecycleOwner mLifecycleOwner;
    private State mState;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.mLifecycleOwner = owner;
        this.mState = State.INITIALIZED;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // Adding an observer twice does nothing, so its recorded state is not reset.
        if (this.mObserverMap.containsKey(observer)) {
            return;
        }
        this.mObserverMap.put(observer,
                new ObserverWithState(observer, this.mState == State.DESTROYED ? State.DESTROYED : State.INITIALIZED));
        sync(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        this.mObserverMap.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return this.mState;
    }

    public void handleLifecycleEvent(Event event) {
        this.mState = getStateAfter(event);
        // Iterates a copy of the keys because a callback may add or remove observers while events
        // are dispatched.
        for (LifecycleObserver observer : new ArrayList<>(this.mObserverMap.keySet())) {
            sync(observer);
        }
    }

    private void sync(LifecycleObserver observer) {
        ObserverWithState observerWithState = this.mObserverMap.get(observer);
        while (observerWithState != null && observerWithState.mState != this.mState) {
            State state = observerWithState.mState;
            Event event;
            if (state.compareTo(this.mState) < 0) {
                // Example: an observer at CREATED with target RESUMED gets ON_START, then from
                // STARTED gets ON_RESUME.
                event = state == State.CREATED ? Event.ON_START : state == State.STARTED ? Event.ON_RESUME : Event.ON_CREATE;
            } else {
                event = state == State.RESUMED ? Event.ON_PAUSE : state == State.STARTED ? Event.ON_STOP : Event.ON_DESTROY;
            }
            observerWithState.dispatchEvent(this.mLifecycleOwner, event);
            // The entry is looked up again after each event; if the callback removed its own
            // observer this gives null and the loop stops.
            observerWithState = this.mObserverMap.get(observer);
        }
    }

    static State getStateAfter(Event event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                return State.CREATED;
            case ON_START:
            case ON_PAUSE:
                return State.STARTED;
            case ON_RESUME:
                return State.RESUMED;
            case ON_DESTROY:
                return State.DESTROYED;
            default:
                // ON_ANY and any other event with no single resulting state throw here.
                throw new IllegalArgumentException("Unexpected event value " + event);
        }
    }

    static State min(State state1, State state2) {
        // Returns the lower of the two states, or the first when the second is null; for example,
        // min(RESUMED, STARTED) is STARTED.
        return state2 != null && state2.compareTo(state1) < 0 ? state2 : state1;
    }
}

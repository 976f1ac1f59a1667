/*
 * Checks the registry's event order, the state an observer sees during a callback, and LiveData
 * delivery tied to an owner's lifecycle. Each test builds its own Owner and drives its registry
 * directly. Callbacks are recorded as strings in mEvents, and the shared LiveData's onActive and
 * onInactive write to the same list, so each assertion compares one ordered sequence.
 */
package android.arch.lifecycle;

import static android.arch.lifecycle.Lifecycle.Event.*;
import static android.arch.lifecycle.Lifecycle.State.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class LifecycleTest {
    private final List<String> mEvents = new ArrayList<>();
    private final LiveData<String> mLiveData = new LiveData<String>() {
        @Override
        protected void onActive() {
            LifecycleTest.this.mEvents.add("active");
        }

        @Override
        protected void onInactive() {
            LifecycleTest.this.mEvents.add("inactive");
        }
    };

    static class Owner implements LifecycleOwner {
        final LifecycleRegistry mRegistry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return this.mRegistry;
        }
    }

    @Test
    public void eachObserverStepsThroughTheEventsInTheOrderAdded() {
        LifecycleRegistry registry = new Owner().mRegistry;
        GenericLifecycleObserver[] first = new GenericLifecycleObserver[1];
        // The observer is held in an array so the lambda can refer to itself and remove itself
        // during ON_PAUSE.
        first[0] = (owner, event) -> {
            this.mEvents.add("a " + event);
            if (event == ON_PAUSE) {
                registry.removeObserver(first[0]);
            }
        };
        registry.addObserver(first[0]);
        registry.handleLifecycleEvent(ON_CREATE);
        registry.handleLifecycleEvent(ON_RESUME);
        // b is added while the registry is RESUMED, so it is caught up at once with ON_CREATE,
        // ON_START and ON_RESUME.
        registry.addObserver((GenericLifecycleObserver) (owner, event) -> this.mEvents.add("b " + event));
        // ON_STOP targets CREATED. a gets ON_PAUSE, removes itself and so never gets ON_STOP,
        // while b gets both events.
        registry.handleLifecycleEvent(ON_STOP);
        assertEquals(Arrays.asList("a ON_CREATE", "a ON_START", "a ON_RESUME", "b ON_CREATE", "b ON_START",
                "b ON_RESUME", "a ON_PAUSE", "b ON_PAUSE", "b ON_STOP"), this.mEvents);
        assertThrows(IllegalArgumentException.class, () -> registry.handleLifecycleEvent(ON_ANY));
    }

    @Test
    public void whileTheCallbackRunsTheStateIsTheLowerOfOldAndTarget() {
        ObserverWithState[] holder = new ObserverWithState[1];
        holder[0] = new ObserverWithState((GenericLifecycleObserver) (owner, event) ->
                this.mEvents.add(event + " " + holder[0].mState), RESUMED);
        // Going down from RESUMED by ON_PAUSE, the callback sees STARTED, the lower of RESUMED and
        // STARTED. Going back up by ON_RESUME it still sees STARTED, the lower of STARTED and
        // RESUMED, and only afterwards is the state RESUMED.
        holder[0].dispatchEvent(null, ON_PAUSE);
        holder[0].dispatchEvent(null, ON_RESUME);
        assertEquals(RESUMED, holder[0].mState);
        assertEquals(Arrays.asList("ON_PAUSE STARTED", "ON_RESUME STARTED"), this.mEvents);
    }

    @Test
    public void valuesReachObserversOnlyWhileTheOwnerIsStarted() {
        Owner owner = new Owner();
        this.mLiveData.observe(owner, value -> this.mEvents.add("a " + value));
        this.mLiveData.observe(owner, value -> this.mEvents.add("b " + value));
        owner.mRegistry.handleLifecycleEvent(ON_CREATE);
        // While only CREATED the wrappers are inactive, so neither value is delivered; the
        // expected list shows that only the latest, "created", arrives once the owner starts.
        this.mLiveData.setValue("old");
        this.mLiveData.setValue("created");
        owner.mRegistry.handleLifecycleEvent(ON_START);
        owner.mRegistry.handleLifecycleEvent(ON_RESUME);
        this.mLiveData.setValue("resumed");
        // After ON_STOP the wrappers go inactive, so "stopped" is never delivered.
        owner.mRegistry.handleLifecycleEvent(ON_STOP);
        this.mLiveData.setValue("stopped");
        assertEquals(Arrays.asList("active", "a created", "b created", "a resumed", "b resumed", "inactive"),
                this.mEvents);
    }

    @Test
    public void anObserverMovesToAnotherOwnerOnlyOnceItsOwnerIsDestroyed() {
        Owner first = new Owner();
        Owner second = new Owner();
        Observer<String> observer = this.mEvents::add;
        this.mLiveData.observe(first, observer);
        first.mRegistry.handleLifecycleEvent(ON_CREATE);
        // An observer already bound to first cannot be bound to second while first is alive.
        assertThrows(IllegalArgumentException.class, () -> this.mLiveData.observe(second, observer));
        // Destroying first makes its wrapper remove itself from the LiveData, which frees the
        // observer to be bound to second.
        first.mRegistry.handleLifecycleEvent(ON_DESTROY);
        this.mLiveData.observe(second, observer);
        second.mRegistry.handleLifecycleEvent(ON_START);
        this.mLiveData.setValue("second");
        assertEquals(Arrays.asList("active", "second"), this.mEvents);
    }
}

/*
 * Runs a screen through the lifecycle events from ON_CREATE to ON_DESTROY and sets a LiveData
 * value after each, printing what both observers see. The screen owns a LifecycleRegistry and main
 * drives it directly through that field. Each setValue reaches the printing value observer only
 * while the screen is at least STARTED.
 */
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.Lifecycle.Event;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.OnLifecycleEvent;
import java.util.EnumSet;

// A screen's lifecycle, followed by an observer and a LiveData from create to destroy.
public class Example implements LifecycleOwner {
    private final LifecycleRegistry mRegistry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return this.mRegistry;
    }

    public static void main(String[] args) {
        Example screen = new Example();
        screen.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Event.ON_ANY)
            void onAny(LifecycleOwner owner, Event event) {
                System.out.println("observer: " + event);
            }
        });
        LiveData<String> title = new LiveData<String>() {
            @Override
            protected void onActive() {
                System.out.println("LiveData active");
            }

            @Override
            protected void onInactive() {
                System.out.println("LiveData inactive");
            }
        };
        title.observe(screen, value -> System.out.println("value: " + value));
        // EnumSet.range follows the enum's declaration order, so the events run from ON_CREATE
        // through ON_DESTROY in that order.
        for (Event event : EnumSet.range(Event.ON_CREATE, Event.ON_DESTROY)) {
            screen.mRegistry.handleLifecycleEvent(event);
            // After ON_DESTROY the LiveData wrapper has removed itself, so the last value prints
            // nothing.
            title.setValue("set after " + event);
        }
    }
}

/*
 * Exercises the shared RxBus singleton under Robolectric, which lets real Intents be built and a
 * LifecycleRegistry be driven on the test thread. One test posts five events of different types to
 * three callbacks registered under one subscriber object and counts what each list got, then
 * checks unregister; the other checks that a lifecycle-bound subscription ends at DESTROYED.
 */
package com.example.platformcore;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.example.platformcore.utils.rxbus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/** One bus carries every event type; each callback must see only its own type. */
@RunWith(RobolectricTestRunner.class)
public class RxBusTest {

    /**
     * JUnit makes a new test instance per method, so these lists start empty in each test.
     */
    private final List<Object> strings = new ArrayList<>();
    private final List<Object> intents = new ArrayList<>();
    private final List<Object> pairs = new ArrayList<>();

    @Test
    public void deliversOnlyMatchingTypesUntilUnregistered() {
        RxBus bus = RxBus.getDefault();
        Object subscriber = new Object();
        bus.subscribe(subscriber, new RxBus.Callback<String>() {
            @Override public void onEvent(String s) { strings.add(s); }
        });
        bus.subscribe(subscriber, new RxBus.Callback<Intent>() {
            @Override public void onEvent(Intent i) { intents.add(i); }
        });
        bus.subscribe(subscriber, new RxBus.Callback<Pair<String, Intent>>() {
            @Override public void onEvent(Pair<String, Intent> p) { pairs.add(p); }
        });

        bus.post("com.peltara.eduai.ACTION_LOGIN");
        bus.post(new Intent("finish"));
        bus.post(new Pair<>("state", new Intent("x")));
        // The second part here is a String, not an Intent: for pairs to stay at one, the bus must
        // skip this for the Pair<String, Intent> callback, so matching goes beyond the raw Pair
        // class.
        bus.post(new Pair<>("state", "not an intent"));
        // No callback takes an Integer, so this post must add to none of the lists.
        bus.post(42);

        assertEquals(1, strings.size());
        assertEquals(1, intents.size());
        assertEquals(1, pairs.size());

        bus.unregister(subscriber);
        // After unregister, the String callback registered under that object must no longer fire,
        // leaving strings at one.
        bus.post("again");
        assertEquals(1, strings.size());
    }

    @Test
    public void subscribeAutoEndsWhenOwnerIsDestroyed() {
        Owner owner = new Owner();
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        RxBus.getDefault().subscribeAuto(owner, new RxBus.Callback<String>() {
            @Override public void onEvent(String s) { strings.add(s); }
        });
        RxBus.getDefault().post("one");
        // Moving the registry to DESTROYED must end the subscribeAuto subscription before "two" is
        // posted.
        owner.registry.setCurrentState(Lifecycle.State.DESTROYED);
        RxBus.getDefault().post("two");
        assertEquals(1, strings.size());
    }

    private static class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}

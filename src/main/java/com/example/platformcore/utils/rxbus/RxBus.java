package com.example.platformcore.utils.rxbus;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus over an RxJava subject. Events of any type go through one bus; each
 * callback gets only the events that match its type argument (for kotlin.Pair also the types of
 * both parts). Delivery happens on the poster's thread.
 */
public class RxBus {

    private static final String TAG = "RxBus";

    private static final RxBus DEFAULT = new RxBus();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private final Map<Object, List<Disposable>> subscriptions = new HashMap<>();

    /** Receives the events of type T. */
    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /** Delivers matching events to cb until {@link #unregister} is called for subscriber. */
    public <T> void subscribe(Object subscriber, Callback<T> cb) {
        final Type type = eventType(cb);
        Disposable d = bus.filter(event -> matches(type, event)).subscribe(event -> deliver(cb, event));
        synchronized (subscriptions) {
            List<Disposable> list = subscriptions.get(subscriber);
            if (list == null) {
                list = new ArrayList<>();
                subscriptions.put(subscriber, list);
            }
            list.add(d);
        }
    }

    /** Like {@link #subscribe}, with owner as the subscriber; ends when owner is destroyed. */
    public <T> void subscribeAuto(LifecycleOwner owner, Callback<T> cb) {
        subscribeAuto(owner, owner, cb);
    }

    /** Like {@link #subscribe}; all of subscriber's subscriptions end when owner is destroyed. */
    public <T> void subscribeAuto(LifecycleOwner owner, final Object subscriber, Callback<T> cb) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
        subscribe(subscriber, cb);
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    unregister(subscriber);
                }
            }
        });
    }

    public void unregister(Object subscriber) {
        List<Disposable> list;
        synchronized (subscriptions) {
            list = subscriptions.remove(subscriber);
        }
        if (list == null) return;
        for (Disposable d : list) d.dispose();
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(Callback<T> cb, Object event) {
        try {
            cb.onEvent((T) event);
        } catch (RuntimeException e) {
            // one failing subscriber must not end its subscription or reach the poster
            Log.e(TAG, "callback failed for " + event, e);
        }
    }

    /** The type argument T that cb's class gives to Callback. */
    static Type eventType(Callback<?> cb) {
        Class<?> c = cb.getClass();
        while (c != null && c.getSuperclass() != Callback.class) c = c.getSuperclass();
        if (c == null) return Object.class;
        Type sup = c.getGenericSuperclass();
        if (!(sup instanceof ParameterizedType)) return Object.class;
        return ((ParameterizedType) sup).getActualTypeArguments()[0];
    }

    static boolean matches(Type type, Object value) {
        if (value == null) return true;
        if (type instanceof Class) return ((Class<?>) type).isInstance(value);
        if (type instanceof WildcardType) {
            for (Type bound : ((WildcardType) type).getUpperBounds()) {
                if (!matches(bound, value)) return false;
            }
            return true;
        }
        if (type instanceof TypeVariable) {
            for (Type bound : ((TypeVariable<?>) type).getBounds()) {
                if (!matches(bound, value)) return false;
            }
            return true;
        }
        if (type instanceof GenericArrayType) return value.getClass().isArray();
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Type raw = p.getRawType();
            if (!(raw instanceof Class) || !((Class<?>) raw).isInstance(value)) return false;
            if (value instanceof kotlin.Pair) {
                Type[] args = p.getActualTypeArguments();
                kotlin.Pair<?, ?> pair = (kotlin.Pair<?, ?>) value;
                return matches(args[0], pair.getFirst()) && matches(args[1], pair.getSecond());
            }
            return true;
        }
        return false;
    }
}

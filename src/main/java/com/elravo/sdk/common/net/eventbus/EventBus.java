package com.elravo.sdk.common.net.eventbus;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small event bus by method name: a registered object's one-argument methods named onEvent
 * run on the posting thread, those named onEventAsync on the bus's executor, for each posted
 * event their parameter type accepts.
 */
public class EventBus {

    private final ExecutorService executorService;
    private final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();

    private static final class Subscriber {
        final Object target;
        final Method method;
        final boolean async;

        Subscriber(Object target, Method method, boolean async) {
            this.target = target;
            this.method = method;
            this.async = async;
        }
    }

    public static class Builder {
        private ExecutorService executorService;

        public Builder executorService(ExecutorService executorService) {
            this.executorService = executorService;
            return this;
        }

        public EventBus build() {
            return new EventBus(executorService != null ? executorService : Executors.newCachedThreadPool());
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private EventBus(@NonNull ExecutorService executorService) {
        this.executorService = executorService;
    }

    public void register(@NonNull Object target) {
        List<Subscriber> found = new ArrayList<>();
        for (Method method : target.getClass().getMethods()) {
            if (method.getParameterTypes().length != 1) {
                continue;
            }
            if (method.getName().equals("onEvent")) {
                found.add(new Subscriber(target, method, false));
            } else if (method.getName().equals("onEventAsync")) {
                found.add(new Subscriber(target, method, true));
            }
        }
        subscribers.addAll(found);
    }

    public void unregister(@NonNull Object target) {
        for (Subscriber subscriber : subscribers) {
            if (subscriber.target == target) {
                subscribers.remove(subscriber);
            }
        }
    }

    public void post(@NonNull final Object event) {
        for (final Subscriber subscriber : subscribers) {
            if (!subscriber.method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            if (subscriber.async) {
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        invoke(subscriber, event);
                    }
                });
            } else {
                invoke(subscriber, event);
            }
        }
    }

    /** An unchecked exception of the subscriber reaches the poster as it is. */
    private static void invoke(Subscriber subscriber, Object event) {
        try {
            subscriber.method.invoke(subscriber.target, event);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException("event delivery failed", cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("event delivery failed", e);
        }
    }
}

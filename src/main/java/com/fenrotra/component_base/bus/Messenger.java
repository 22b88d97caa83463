package com.fenrotra.component_base.bus;

import com.fenrotra.component_base.binding.command.BindingConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A message bus between view models: a recipient registers, under a token, the action to run for
 * messages of one type.
 */
public class Messenger {
    private static final Messenger DEFAULT = new Messenger();

    private final Map<Object, List<Registration<?>>> registrations = new HashMap<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    /**
     * Registers action for the messages of type tClass sent under token.
     */
    public synchronized <T> void register(Object recipient, Object token, Class<T> tClass, BindingConsumer<T> action) {
        List<Registration<?>> list = registrations.get(token);
        if (list == null) {
            list = new ArrayList<>();
            registrations.put(token, list);
        }
        list.add(new Registration<>(recipient, tClass, action));
    }

    private static class Registration<T> {
        final Object recipient;
        final Class<T> tClass;
        final BindingConsumer<T> action;

        Registration(Object recipient, Class<T> tClass, BindingConsumer<T> action) {
            this.recipient = recipient;
            this.tClass = tClass;
            this.action = action;
        }
    }
}

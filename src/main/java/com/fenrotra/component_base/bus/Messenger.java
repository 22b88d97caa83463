package com.fenrotra.component_base.bus;

import com.fenrotra.component_base.binding.command.BindingConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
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

    /**
     * Removes every registration made by recipient, under any token.
     */
    public synchronized void unregister(Object recipient) {
        Iterator<Map.Entry<Object, List<Registration<?>>>> entries = registrations.entrySet().iterator();
        while (entries.hasNext()) {
            List<Registration<?>> list = entries.next().getValue();
            Iterator<Registration<?>> regs = list.iterator();
            while (regs.hasNext()) {
                if (regs.next().recipient == recipient) {
                    regs.remove();
                }
            }
            if (list.isEmpty()) {
                entries.remove();
            }
        }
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

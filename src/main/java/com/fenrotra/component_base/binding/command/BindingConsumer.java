package com.fenrotra.component_base.binding.command;

/**
 * An action that takes one value, run by a {@link BindingCommand}.
 */
public interface BindingConsumer<T> {
    void call(T t);
}

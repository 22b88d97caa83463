package com.fenrotra.component_base.binding.command;

/**
 * What a view model hands to a binding adapter: a click runs {@link #execute()}, an event with a
 * value (a focus change) runs {@link #execute(Object)}. A command built from an action ignores
 * execute(T) and one built from a consumer ignores execute().
 */
public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}

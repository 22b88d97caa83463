package com.fenrotra.component_base.binding.command;

/**
 * An action without a parameter, run by a {@link BindingCommand}.
 */
public interface BindingAction {
    void call();
}

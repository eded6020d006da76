/*
 * Registers the clock component during startup: preInitialize needs Core already in the registry,
 * builds a ClockComponent from Core's context and a time source from ClockProvider, and registers
 * it under "Clock". postInitialize does nothing.
 */
package ir.tapsell.mediation.clock;

import android.content.Context;

import ir.tapsell.mediation.core.internal.init.ComponentNotAvailableException;

import unnamed.ClockComponent;
import unnamed.ClockProvider;
import unnamed.ComponentRegistry;
import unnamed.CoreComponent;
import unnamed.ComponentInitializer;
import unnamed.TimeSource;

/**
 * Initializer for Clock component
 */
public final class ClockInitializer extends ComponentInitializer {
    @Override
    public void preInitialize(Context context) throws ComponentNotAvailableException {
        CoreComponent core = (CoreComponent) ComponentRegistry.get(CoreComponent.class);
        // Without Core nothing is registered and startup gets ComponentNotAvailableException.
        if (core == null) {
            throw new ComponentNotAvailableException("Could not obtain Tapsell component " + "Core");
        }

        String name = "Clock";
        Class<ClockComponent> componentType = ClockComponent.class;
        // Core's context is used rather than the context passed in.
        Context coreContext = core.getContext();

        TimeSource timeSource = ClockProvider.provideTimeSource();
        ClockComponent clockComponent = new ClockComponent(coreContext, timeSource);

        ComponentRegistry.register(name, componentType, clockComponent);
    }

    @Override
    public void postInitialize(Context context) {
    }
}

// Stand-in for the transport runtime's default clock provider.
package app.clock;

import app.inject.ValueProvider;

public enum ClockDefaults implements ValueProvider {
    INSTANCE;

    private static final Clock CLOCK = new Clock() {
    };

    @Override
    public Object get() {
        return CLOCK;
    }
}

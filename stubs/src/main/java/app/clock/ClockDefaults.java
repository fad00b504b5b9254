// Stand-in for the transport runtime's default clock provider.
package app.clock;

import javax.inject.Provider;

public enum ClockDefaults implements Provider {
    INSTANCE;

    private static final Clock CLOCK = new Clock() {
    };

    @Override
    public Object get() {
        return CLOCK;
    }
}

// Stand-in for the transport runtime's scheduler config.
package app.scheduling;

import app.clock.Clock;
import app.priority.Priority;

import java.util.Map;

public final class SchedulerConfig {
    public final Clock clock;
    public final Map<Priority, ConfigValue> values;

    public SchedulerConfig(Clock clock, Map<Priority, ConfigValue> values) {
        this.clock = clock;
        this.values = values;
    }
}

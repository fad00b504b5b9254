// Stand-in for the transport runtime's clock type (held by SchedulerConfig).
package app.clock;

public interface Clock {
}

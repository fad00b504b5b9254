// Stand-in for the transport runtime's priority enum.
package app.priority;

// Exactly these three: ServiceHolder kind 1 configures each of them.
public enum Priority {
    DEFAULT, HIGHEST, VERY_LOW
}

package theme;

/**
 * Told by ScratchView when enough of the card is scratched off.
 */
public interface RevealListener {
}

// Stand-in for the Unity "scar" adapter's base ad listener.
package adlistener;

public class BaseAdListener {
}

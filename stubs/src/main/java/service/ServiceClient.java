// Stand-in for Play services' client of a remote service (service SDK, not rebuilt).
package service;

public interface ServiceClient {
    Object getService();
}

// Stand-in for Play services' remote service interface that ServiceProxy serves (service SDK).
package app.ipc;

public interface RemoteService {
}

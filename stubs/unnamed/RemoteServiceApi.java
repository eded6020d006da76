// Stand-in for the AIDL interface a Play services-style ServiceStub implements.
package unnamed;

public interface RemoteServiceApi {
}

/* Stand-in for PermissionsDispatcher's PermissionRequest (the library is not served): a request a rationale dialog goes on with or drops. */
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}

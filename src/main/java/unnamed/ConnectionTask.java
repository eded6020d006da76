/*
 * Base for a pending connection step on a service client: it keeps the client, a status code and
 * an optional Bundle, and subclasses decide through check() whether to proceed and handle the
 * ConnectionResult.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionTask {
  public final ServiceClient apiClient;
  public final ServiceClient clientCopy;
  public boolean pending = false;
  public Boolean succeeded;
  public final int statusCode;
  public final Bundle extras;

  public ConnectionTask(ServiceClient client, int statusCode, Bundle bundle) {
    super();
    clientCopy = apiClient = client;
    // Starts as TRUE and pending starts false, so a new task counts as successful and not pending
    // until a subclass changes it.
    succeeded = Boolean.TRUE;
    this.statusCode = statusCode;
    extras = bundle;
  }

  public abstract boolean check();

  public abstract void handleResult(ConnectionResult connectionResult);
}

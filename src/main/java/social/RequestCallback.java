/*
 * Callback through which a request failure is reported as an exception plus an error type.
 */
package social;

public interface RequestCallback {
	
	public void onError(Exception exception, String errorType);

}

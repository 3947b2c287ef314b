// Stand-in for Google Play services' GoogleApiClient (the Play Games sign-in service), which no
// machine here has. It is not the real API: connecting succeeds whenever it is asked, as if the
// user signed in. Only the members GameHelper uses.
package com.google.android.gms.common.api;

/**
 * The connection to the sign-in service. connect() signs the player in at once; disconnect()
 * signs the player out.
 */
public class GoogleApiClient {

	private boolean mConnected = false;

	public void connect() {
		mConnected = true;
	}

	public boolean isConnected() {
		return mConnected;
	}

	public void disconnect() {
		mConnected = false;
	}
}

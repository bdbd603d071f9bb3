// Stand-in for OpenYMSG's YahooIdentity.
package org.openymsg.network;

public class YahooIdentity {
	private final String id;

	public YahooIdentity(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}

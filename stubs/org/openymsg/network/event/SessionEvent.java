// Stand-in for OpenYMSG's SessionEvent.
package org.openymsg.network.event;

public class SessionEvent {
	private final String from;
	private final String message;

	public SessionEvent(String from, String message) {
		this.from = from;
		this.message = message;
	}

	public String getFrom() {
		return from;
	}

	public String getMessage() {
		return message;
	}
}

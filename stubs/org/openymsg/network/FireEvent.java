// Stand-in for OpenYMSG's FireEvent.
package org.openymsg.network;

import org.openymsg.network.event.SessionEvent;

public class FireEvent {
	private final ServiceType type;
	private final SessionEvent event;

	public FireEvent(ServiceType type, SessionEvent event) {
		this.type = type;
		this.event = event;
	}

	public ServiceType getType() {
		return type;
	}

	public SessionEvent getEvent() {
		return event;
	}
}

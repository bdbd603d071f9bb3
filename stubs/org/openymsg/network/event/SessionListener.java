// Stand-in for OpenYMSG's SessionListener.
package org.openymsg.network.event;

import org.openymsg.network.FireEvent;

public interface SessionListener {
	void dispatch(FireEvent fe);
}

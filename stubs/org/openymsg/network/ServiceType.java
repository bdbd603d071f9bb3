// Stand-in for OpenYMSG's ServiceType.
package org.openymsg.network;

public enum ServiceType {
	MESSAGE
}

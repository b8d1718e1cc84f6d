// Stand-in for Fabric API's client connection events.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.ArrayList;

public interface ClientPlayConnectionEvents {
	Event DISCONNECT = new Event();

	/**
	 * Listeners sit in a plain list here; Fabric's Event calls them through an invoker instead.
	 */
	class Event extends ArrayList<Disconnect> {
		public void register(Disconnect listener) {
			add(listener);
		}
	}

	interface Disconnect {
		void onPlayDisconnect(Object handler, Object client);
	}
}

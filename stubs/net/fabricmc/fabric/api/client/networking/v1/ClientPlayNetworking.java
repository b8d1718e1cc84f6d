// Stand-in for Fabric API's client networking.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public interface ClientPlayNetworking {
	Map<CustomPacketPayload.Type<?>, PlayPayloadHandler> RECEIVERS = new HashMap<>();

	/**
	 * Registering the same type again replaces the handler here; Fabric returns false and keeps
	 * the first.
	 */
	static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
		RECEIVERS.put(type, handler);
	}

	static void receive(CustomPacketPayload payload) {
		RECEIVERS.get(payload.type()).receive(payload, null);
	}

	interface PlayPayloadHandler<T> {
		void receive(T payload, Object context);
	}
}

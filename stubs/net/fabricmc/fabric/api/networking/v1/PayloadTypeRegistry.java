// Stand-in for Fabric API's payload type registry; payloads arrive whole, so it only accepts.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public interface PayloadTypeRegistry {
	static PayloadTypeRegistry clientboundPlay() {
		return (type, codec) -> {};
	}

	void register(CustomPacketPayload.Type<?> type, StreamCodec<?, ?> codec);
}

/*
 * Packs a protocol version and a map from identifier to level into one custom payload, with the
 * type that names it and the codec that writes the VarInt version and then the map.
 */
package net.dravelix.maxenchant.network;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record EffectiveMaxLevelsPayload(int protocolVersion, Map<Identifier, Integer> maxLevels) implements CustomPacketPayload {
	/**
	 * Receivers are looked up by this type, which type() returns.
	 */
	public static final Type<EffectiveMaxLevelsPayload> ID =
		new Type<>(Identifier.fromNamespaceAndPath("nomaxenchant", "effective_max_levels"));
	/**
	 * Components are written in this order, version first; decoding rebuilds the map as a HashMap.
	 */
	public static final StreamCodec<ByteBuf, EffectiveMaxLevelsPayload> CODEC = StreamCodec.composite(
		ByteBufCodecs.VAR_INT, EffectiveMaxLevelsPayload::protocolVersion,
		ByteBufCodecs.map(HashMap::new, Identifier.STREAM_CODEC, ByteBufCodecs.VAR_INT), EffectiveMaxLevelsPayload::maxLevels,
		EffectiveMaxLevelsPayload::new
	);

	@Override
	public Type<EffectiveMaxLevelsPayload> type() {
		return ID;
	}
}

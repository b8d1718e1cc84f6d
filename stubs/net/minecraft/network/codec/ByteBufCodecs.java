// Stand-in for Minecraft's basic stream codecs.
package net.minecraft.network.codec;

import java.util.Map;
import java.util.function.IntFunction;

import io.netty.buffer.ByteBuf;

public interface ByteBufCodecs {
	StreamCodec<ByteBuf, Integer> VAR_INT = new StreamCodec<>() {};

	static <M extends Map<?, ?>> StreamCodec<ByteBuf, M> map(IntFunction<M> factory, StreamCodec<ByteBuf, ?> keyCodec,
			StreamCodec<ByteBuf, ?> valueCodec) {
		// The factory and both codecs are ignored and nothing is read or written, unlike
		// Minecraft's map codec.
		return new StreamCodec<>() {};
	}
}

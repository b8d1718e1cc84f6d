// Stand-in for Minecraft's namespaced ID.
package net.minecraft.resources;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.StreamCodec;

public record Identifier(String namespace, String path) {
	public static final StreamCodec<ByteBuf, Identifier> STREAM_CODEC = new StreamCodec<>() {};

	public static Identifier fromNamespaceAndPath(String namespace, String path) {
		// Any namespace or path is accepted here; Minecraft throws on invalid characters.
		return new Identifier(namespace, path);
	}
}

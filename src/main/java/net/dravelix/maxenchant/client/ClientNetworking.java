package net.dravelix.maxenchant.client;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.dravelix.maxenchant.network.EffectiveMaxLevelsPayload;
import net.minecraft.resources.Identifier;

/**
 * Holds the most recently received server-authoritative max enchantment levels and provides a
 * lookup method for use by mixins.
 *
 * <p>Each received payload replaces the whole map with a new immutable snapshot.
 */
public class ClientNetworking {

	/** Latest snapshot from the server; null means no server data yet. */
	private static Map<Identifier, Integer> serverMaxLevels = null;

	/**
	 * Registers the global clientbound payload receiver.  Must be called from
	 * {@link net.dravelix.maxenchant.client.MaxEnchantStarClient#onInitializeClient()}.
	 */
	public static void init() {
		// The receiver is registered once and kept for the client's lifetime; every accepted
		// payload replaces the whole map rather than merging into it.
		ClientPlayNetworking.registerGlobalReceiver(
			EffectiveMaxLevelsPayload.ID,
			(payload, context) -> {
				// Only protocol version 1 is accepted; any other version drops the current
				// snapshot, even one received earlier in the same session.
				if (payload.protocolVersion() != 1) {
					MaxEnchantStarClient.LOGGER.warn(
						"Received nomaxenchant:effective_max_levels with unexpected protocol version {} (expected {}); ignoring",
						payload.protocolVersion(), 1
					);
					// Clear stale state so the client-side registry values are used instead.
					serverMaxLevels = null;
					return;
				}
				// Immutable copy so the cached map cannot be mutated later.
				serverMaxLevels = Collections.unmodifiableMap(new HashMap<>(payload.maxLevels()));
			}
		);
	}

	/**
	 * Returns the server-authoritative max level for the given enchantment ID, or {@code null}
	 * if no server data has been received (i.e., no MaxEnchant server is active, or the server
	 * has not yet sent the map, or the protocol version was unrecognised).
	 */
	public static Integer getServerMaxLevel(Identifier enchantmentId) {
		// An ID missing from the snapshot also returns null, so callers fall back to the registry
		// for that enchantment alone.
		return serverMaxLevels != null ? serverMaxLevels.get(enchantmentId) : null;
	}

	/** Returns true once a valid (supported protocol version) server payload has been received. */
	public static boolean hasServerData() {
		return serverMaxLevels != null;
	}

	/** Resets all cached data — called when leaving a server so stale data doesn't bleed through. */
	public static void reset() {
		serverMaxLevels = null;
	}
}
